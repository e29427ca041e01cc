/*
 * Id of the single navigation resource, held as a compile-time constant.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$navigation {
    public static final int mobile_navigation = 2131755008;
    private R$navigation() {
    }
}
