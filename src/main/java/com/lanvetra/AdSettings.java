/*
 * Holds one ad-config entry; Splash_Screen fills every public field, each a String, from the JSON
 * key of the same name.
 */
package com.lanvetra;

/** One entry of the ad settings list, res/raw/ad_settings.json. */
public class AdSettings {
    public String check_ad_banner, check_ad_native, check_ad_inter, check_ad_teaminter;
    public String admob_bannrid, admob_nativeid, admob_interid, MOPUB_BANNER, MOPUB_NATIVE, MOPUB_FULLSCREEN;
}
