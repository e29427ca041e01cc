/*
 * Ids for five style resources as compile-time constants, with values rising in name order, in a
 * class that cannot be instantiated.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$style {
    public static final int AlphaButtonStyle = 2132017154;
    public static final int AppTheme_NoActionBar_SplashTheme = 2132017161;
    public static final int Theme_WaGroup = 2132017838;
    public static final int Theme_WaGroup_AppBarOverlay = 2132017839;
    public static final int Theme_WaGroup_PopupOverlay = 2132017840;
    private R$style() {
    }
}
