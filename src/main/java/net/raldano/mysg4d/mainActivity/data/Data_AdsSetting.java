/*
 * Static fields shared across the app: the ad unit strings, the current app version, the rate-us
 * switch and per-placement banner and interstitial switches, all null or false until first set.
 */
package net.raldano.mysg4d.mainActivity.data;

/**
 * The app and ad settings of the "ads" record, as Parse_AdsSetting last set them.
 */
public class Data_AdsSetting {
    public static String adM1, adM2, appCurrentVersion;
    public static boolean canUseAds, askToRateUs;
    /**
     * One switch per banner slot, named by number and by page.
     */
    public static boolean allowAdsBanner01_toto, allowAdsBanner02_toto, allowAdsBanner03_toto,
            allowAdsBanner04_toto, allowAdsBanner05_toto, allowAdsBanner06_magnum,
            allowAdsBanner07_magnum, allowAdsBanner08_magnum, allowAdsBanner09_magnum,
            allowAdsBanner10_singapore, allowAdsBanner11_damacai_big, allowAdsBanner12_sarawak_big,
            allowAdsBanner13_sabah88_big, allowAdsBanner14_stc_big, allowAdsBanner15_singapore_big,
            allowAdsBanner16_gd, allowAdsBanner17_gd_big;
    public static boolean allowAdsInterstitial1, allowAdsInterstitial2;
}
