/*
 * Ids of two menu resources as compile-time constants.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$menu {
    public static final int bottom_nav_menu = 2131623936;
    public static final int menu_main = 2131623938;
    private R$menu() {
    }
}
