/*
 * Mipmap resource ids as compile-time constants; the eleven values here run consecutively from
 * 2131689472 to 2131689482 in name order.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$mipmap {
    public static final int gb_icon = 2131689472;
    /**
     * R$id.hand has the same name with value 2131362199.
     */
    public static final int hand = 2131689473;
    public static final int ic_launcher = 2131689474;
    public static final int ic_launcher_adaptive_back = 2131689475;
    public static final int ic_launcher_adaptive_fore = 2131689476;
    public static final int ic_launcher_foreground = 2131689477;
    public static final int ic_launcher_round = 2131689478;
    public static final int icon = 2131689479;
    public static final int star_fill = 2131689480;
    public static final int star_gray = 2131689481;
    public static final int telegramx_icon = 2131689482;
    private R$mipmap() {
    }
}
