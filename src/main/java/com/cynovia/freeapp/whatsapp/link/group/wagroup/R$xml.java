/*
 * Id of the one xml resource, held as a compile-time constant.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$xml {
    public static final int provider_paths = 2132148225;
    private R$xml() {
    }
}
