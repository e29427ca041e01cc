/*
 * Color resource ids, one static final int per name, in a class that cannot be instantiated.
 * Values rise with the alphabetical order of the names but skip numbers, as between black at
 * 2131099696 and bottom_nav at 2131099698.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$color {
    public static final int alpha_text_color = 2131099675;
    public static final int black = 2131099696;
    public static final int bottom_nav = 2131099698;
    /**
     * The same name in R$attr has a different value, 2130968703 against 2131099699 here, so the
     * class decides which resource is meant.
     */
    public static final int bottom_nav_color = 2131099699;
    public static final int color_green = 2131099717;
    public static final int color_green_alpha = 2131099718;
    public static final int color_green_dark = 2131099719;
    public static final int color_green_light = 2131099720;
    public static final int dark_bg = 2131099732;
    public static final int dark_window = 2131099733;
    public static final int ic_launcher_background = 2131099808;
    public static final int light_card_bg_color = 2131099809;
    public static final int main_color = 2131100128;
    public static final int primary_color_dark = 2131100290;
    public static final int purple_200 = 2131100299;
    public static final int purple_500 = 2131100300;
    public static final int purple_700 = 2131100301;
    public static final int teal_200 = 2131100315;
    public static final int teal_700 = 2131100316;
    public static final int text_color = 2131100321;
    public static final int white = 2131100324;
    public static final int white_text = 2131100325;
    public static final int window_bg_color = 2131100326;
    private R$color() {
    }
}
