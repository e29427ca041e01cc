/*
 * Theme attribute ids as compile-time int constants, which Java copies into any code that reads
 * them; the private constructor stops instantiation.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$attr {
    public static final int borderColor = 2130968691;
    public static final int bottom_menu_color = 2130968701;
    public static final int bottom_menu_color_checked = 2130968702;
    public static final int bottom_nav_color = 2130968703;
    public static final int cardBackgroundColor = 2130968731;
    public static final int dividerColor = 2130969001;
    public static final int spinner_bg_color = 2130969647;
    private R$attr() {
    }
}
