/*
 * View ids as compile-time int constants, listed by name with values that rise in the same order.
 * Because the fields are static final, Java copies their values into any class that reads them.
 * They can therefore serve as switch case labels, and a changed value reaches only recompiled
 * code. Several names here also appear in other resource classes with different values.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$id {
    public static final int action_card = 2131361928;
    public static final int action_edit = 2131361932;
    /**
     * R$string has action_search too, at 2131951643 against 2131361939 here, so the qualifying
     * class decides which kind of resource is meant.
     */
    public static final int action_search = 2131361939;
    public static final int ad_button = 2131361944;
    public static final int ad_card = 2131361945;
    public static final int ad_container = 2131361946;
    public static final int ad_container_1 = 2131361947;
    public static final int ad_description = 2131361950;
    public static final int ad_icon = 2131361951;
    public static final int ad_media_view = 2131361952;
    public static final int ad_tips = 2131361954;
    public static final int ad_title = 2131361955;
    public static final int appbar_main = 2131361970;
    public static final int barcode_image = 2131361982;
    public static final int bottom = 2131361990;
    public static final int category_icon = 2131362007;
    public static final int category_list = 2131362008;
    public static final int category_name = 2131362009;
    public static final int category_spinner = 2131362010;
    public static final int ccp = 2131362011;
    public static final int chat_url = 2131362020;
    public static final int close = 2131362035;
    public static final int confirm = 2131362040;
    public static final int container = 2131362043;
    public static final int content = 2131362044;
    public static final int copy_container = 2131362049;
    public static final int dialog_tips = 2131362072;
    public static final int editText_carrierNumber = 2131362097;
    public static final int generate_barcode = 2131362181;
    public static final int group_desc = 2131362188;
    public static final int group_detail = 2131362189;
    public static final int group_extra = 2131362191;
    public static final int group_header = 2131362192;
    public static final int group_list = 2131362193;
    public static final int group_name = 2131362194;
    public static final int group_url = 2131362195;
    /**
     * R$mipmap.hand is 2131689473 while this one is 2131362199; the two are not interchangeable.
     */
    public static final int hand = 2131362199;
    /**
     * R$mipmap.icon, 2131689479, shares this name but not this value.
     */
    public static final int icon = 2131362228;
    public static final int image = 2131362235;
    public static final int join_container = 2131362262;
    public static final int join_group = 2131362263;
    public static final int media_view = 2131362307;
    public static final int message = 2131362308;
    /**
     * R$navigation.mobile_navigation holds 2131755008, a different value from this id.
     */
    public static final int mobile_navigation = 2131362311;
    public static final int native_ad_card = 2131362347;
    public static final int native_ad_view = 2131362349;
    public static final int navigation_add_group = 2131362364;
    public static final int navigation_dashboard = 2131362371;
    public static final int navigation_home = 2131362373;
    /**
     * open_whatsapp, join_group, share_barcode and submit also exist in R$string with other
     * values, such as 2131951878 for open_whatsapp there.
     */
    public static final int open_whatsapp = 2131362389;
    public static final int progress_bar = 2131362414;
    public static final int refreshLayout = 2131362423;
    public static final int root = 2131362436;
    public static final int share = 2131362465;
    public static final int share_barcode = 2131362466;
    public static final int share_url_container = 2131362467;
    /**
     * star_1 to star_5 happen to be consecutive, 2131362505 to 2131362509, with stars next at
     * 2131362510. Elsewhere the values skip, as from ad_container_1 at 2131361947 to
     * ad_description at 2131361950, so each id must be named rather than derived by adding to
     * another.
     */
    public static final int star_1 = 2131362505;
    public static final int star_2 = 2131362506;
    public static final int star_3 = 2131362507;
    public static final int star_4 = 2131362508;
    public static final int star_5 = 2131362509;
    public static final int stars = 2131362510;
    public static final int submit = 2131362522;
    public static final int tab_layout = 2131362528;
    public static final int text_notifications = 2131362561;
    public static final int title = 2131362570;
    public static final int toolbar = 2131362574;
    public static final int top = 2131362575;
    public static final int txtAppName = 2131362586;
    public static final int view_pager = 2131362595;
    public static final int whatsapp = 2131362604;
    public static final int whatsapp_business = 2131362605;
    public static final int whatsapp_container = 2131362606;
    public static final int whatsappbusiness_container = 2131362607;

    /**
     * Private so that no instance is ever made.
     */
    private R$id() {
    }
}
