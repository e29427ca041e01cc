/*
 * String resource ids as compile-time constants, listed by name with rising values. Each value is
 * the int handle that a lookup such as Resources.getString takes, so the text itself is not stored
 * in this class. Since the fields are static final, Java copies their values into reading classes,
 * and a change here reaches only recompiled code.
 */
package com.cynovia.freeapp.whatsapp.link.group.wagroup;

public final class R$string {
    /**
     * action_search is also an R$id field, 2131361939 there, so the class name must be kept when
     * referring to it.
     */
    public static final int action_search = 2131951643;
    public static final int add_group = 2131951644;
    public static final int add_group_native_ad = 2131951645;
    public static final int add_group_native_ad_2 = 2131951646;
    public static final int app_name = 2131951648;
    public static final int bad = 2131951652;
    public static final int banner_ad_1 = 2131951653;
    public static final int cancel = 2131951656;
    public static final int category_list_native_ad = 2131951657;
    public static final int choose_apps_to_join_group = 2131951662;
    public static final int com_crashlytics_android_build_id = 2131951665;
    public static final int copy_to_clipboard = 2131951685;
    public static final int copy_url = 2131951687;
    public static final int default_web_client_id = 2131951688;
    public static final int excellent = 2131951692;
    public static final int exist_group_error = 2131951693;
    public static final int feedback_welcome = 2131951752;
    public static final int firebase_database_url = 2131951753;
    /**
     * full_ad through full_ad_5 run from 2131951754 to 2131951759, and full_reward_ad_4 follows at
     * 2131951760, by name order rather than by the digits in the names.
     */
    public static final int full_ad = 2131951754;
    public static final int full_ad_1 = 2131951755;
    public static final int full_ad_2 = 2131951756;
    public static final int full_ad_3 = 2131951757;
    public static final int full_ad_4 = 2131951758;
    public static final int full_ad_5 = 2131951759;
    public static final int full_reward_ad_4 = 2131951760;
    public static final int gcm_defaultSenderId = 2131951761;
    public static final int generate_link = 2131951762;
    public static final int good = 2131951763;
    /**
     * Like every field here, it holds only a resource id, not the value stored under that name.
     */
    public static final int google_api_key = 2131951764;
    public static final int google_app_id = 2131951765;
    public static final int google_crash_reporting_api_key = 2131951766;
    public static final int google_storage_bucket = 2131951767;
    public static final int great = 2131951768;
    public static final int group_add_ok = 2131951769;
    public static final int group_list_native_ad = 2131951770;
    public static final int group_url_invalid = 2131951771;
    public static final int home_native_ad = 2131951773;
    public static final int join_group = 2131951780;
    public static final int main_native_ad = 2131951806;
    public static final int main_native_ad_1 = 2131951807;
    public static final int not_good = 2131951867;
    public static final int noting_group_error = 2131951869;
    /**
     * AppOpenManager reads open_ad through the R class it imports from another package, not
     * through this constant, so that lookup does not use the value 2131951877 here.
     */
    public static final int open_ad = 2131951877;
    public static final int open_whatsapp = 2131951878;
    public static final int project_id = 2131951885;
    public static final int qr_code_tips = 2131951886;
    public static final int rate = 2131951887;
    public static final int reward_ad = 2131951888;
    public static final int reward_ad_1 = 2131951889;
    public static final int search_hint = 2131951897;
    public static final int search_native_ad = 2131951899;
    public static final int share_barcode = 2131951901;
    public static final int share_url = 2131951902;
    public static final int share_via = 2131951903;
    public static final int submit = 2131951914;
    public static final int title_dashboard = 2131951916;
    public static final int title_home = 2131951917;
    public static final int title_notifications = 2131951918;
    public static final int title_untility = 2131951919;
    public static final int wa_group_detail_native_ad = 2131951922;
    public static final int wa_group_url_hint = 2131951923;
    /**
     * Private so no instance is made.
     */
    private R$string() {
    }
}
