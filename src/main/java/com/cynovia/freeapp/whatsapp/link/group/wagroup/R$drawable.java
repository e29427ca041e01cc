/*
 * Drawable resource ids as compile-time constants, ordered by name with rising values. The values
 * have gaps, as with ic_join at 2131231264 and ic_launcher_foreground at 2131231266, so no id
 * should be computed from another.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$drawable {
    public static final int app_icon = 2131230817;
    public static final int bg_ad_choice = 2131230858;
    public static final int business = 2131230872;
    public static final int circle_btn_bg = 2131230874;
    public static final int confirm_btn_bg = 2131230894;
    public static final int dating_love = 2131230895;
    public static final int dialog_bg = 2131230901;
    public static final int edittext_drawable = 2131230902;
    public static final int ic_action_search = 2131231251;
    public static final int ic_add_group = 2131231252;
    public static final int ic_category = 2131231255;
    public static final int ic_close = 2131231258;
    public static final int ic_copy = 2131231259;
    public static final int ic_dashboard_black_24dp = 2131231260;
    public static final int ic_group = 2131231261;
    public static final int ic_happy = 2131231262;
    public static final int ic_home_black_24dp = 2131231263;
    public static final int ic_join = 2131231264;
    /**
     * R$mipmap has a field of the same name with another value, 2131689477, so the two are not
     * interchangeable.
     */
    public static final int ic_launcher_foreground = 2131231266;
    public static final int ic_link = 2131231267;
    public static final int ic_notifications_black_24dp = 2131231275;
    public static final int ic_science = 2131231276;
    public static final int ic_share = 2131231277;
    public static final int ic_tel_icon = 2131231278;
    public static final int ic_telegram = 2131231279;
    public static final int ic_whatsapp = 2131231280;
    public static final int primary_btn_bg = 2131231327;
    public static final int star_selector = 2131231332;
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$drawable() {
    }
}
