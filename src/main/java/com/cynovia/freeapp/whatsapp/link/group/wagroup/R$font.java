/*
 * Ids for three font resources as compile-time constants in a class that cannot be instantiated.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$font {
    public static final int lato_black = 2131296256;
    public static final int lato_bold = 2131296257;
    public static final int lato_regular = 2131296258;
    private R$font() {
    }
}
