/*
 * Layout resource ids as compile-time constants with values rising in name order. A value such as
 * activity_main, 2131558430, only identifies a layout; it does not hold the layout's content.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$layout {
    public static final int activity_category = 2131558428;
    public static final int activity_group_detail = 2131558429;
    public static final int activity_main = 2131558430;
    public static final int activity_splash = 2131558431;
    public static final int ad_native = 2131558432;
    public static final int ad_native_medium = 2131558433;
    /**
     * The numbers skip from ad_native_medium at 2131558433 to 2131558435 here, so ids cannot be
     * assumed consecutive.
     */
    public static final int barcode_dialog = 2131558435;
    public static final int dialog_rate = 2131558454;
    public static final int dialog_wa_grid = 2131558455;
    public static final int fragment_add_group = 2131558469;
    public static final int fragment_dashboard = 2131558470;
    public static final int fragment_home = 2131558471;
    public static final int fragment_notifications = 2131558472;
    public static final int fragment_tool = 2131558473;
    public static final int item_ad = 2131558480;
    public static final int item_category = 2131558481;
    public static final int item_category_ad = 2131558482;
    public static final int item_group = 2131558483;
    public static final int item_small_ad = 2131558484;
    public static final int loading_dialog = 2131558494;
    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {
    }
}
