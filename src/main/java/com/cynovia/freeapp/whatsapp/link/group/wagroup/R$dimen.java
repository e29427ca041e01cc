/*
 * Dimension resource ids as compile-time constants. Java inlines static final int values into the
 * classes that read them, so a changed value reaches only code that is recompiled.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int app_icon_corner = 2131165268;
    public static final int button_height = 2131165280;
    public static final int button_margin_bottom = 2131165281;
    public static final int card_corner = 2131165282;
    public static final int card_elevation = 2131165283;
    public static final int card_margin = 2131165284;
    public static final int dialog_corner = 2131165348;
    public static final int group_icon_big_size = 2131165398;
    public static final int group_icon_normal_size = 2131165399;
    public static final int margin = 2131165595;
    public static final int star_padding = 2131165853;
    /**
     * Private so the class only holds constants.
     */
    private R$dimen() {
    }
}
