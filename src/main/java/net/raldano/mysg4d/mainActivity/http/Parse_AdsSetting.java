/*
 * Copies the ad and app settings entry of the response into the static fields of Data_AdsSetting.
 * The use_ads key is read first into canUseAds. Each banner and interstitial flag is then true
 * only when its own key is "1" and canUseAds is true. The rate-us flag and the current version are
 * taken without that gate. A missing key throws JSONException, which is caught and logged here,
 * and fields after it keep their previous values.
 */
package net.raldano.mysg4d.mainActivity.http;

import net.raldano.mysg4d.mainActivity.data.Data_AdsSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_AdsSetting {

    public static void jsonParse(JSONObject jsonObject) {

        try {
            Data_AdsSetting.adM1 = jsonObject.getString("ad_message1");
            Data_AdsSetting.adM2 = jsonObject.getString("ad_message2");
            // Must be assigned before the flags below, which read it. With use_ads set to "0",
            // every ad flag becomes false whatever its own key says.
            Data_AdsSetting.canUseAds = jsonObject.getString("use_ads").equals("1");

            // Example: ad1 "1" with use_ads "1" gives true, while ad1 "1" with use_ads "0" gives
            // false. Values are compared as exact text, so "1 " or "true" count as off.
            Data_AdsSetting.allowAdsBanner01_toto = jsonObject.getString("ad1").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner02_toto = jsonObject.getString("ad2").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner03_toto = jsonObject.getString("ad3").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner04_toto = jsonObject.getString("ad4").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner05_toto = jsonObject.getString("ad5").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner06_magnum = jsonObject.getString("ad6").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner07_magnum = jsonObject.getString("ad7").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner08_magnum = jsonObject.getString("ad8").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner09_magnum = jsonObject.getString("ad9").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner11_damacai_big = jsonObject.getString("ad11").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner12_sarawak_big = jsonObject.getString("ad12").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner13_sabah88_big = jsonObject.getString("ad13").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner14_stc_big = jsonObject.getString("ad14").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner15_singapore_big = jsonObject.getString("ad15").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner16_gd = jsonObject.getString("ad16").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsBanner17_gd_big = jsonObject.getString("ad17").equals("1") && Data_AdsSetting.canUseAds;

            Data_AdsSetting.allowAdsInterstitial2 = jsonObject.getString("ad20").equals("1") && Data_AdsSetting.canUseAds;
            Data_AdsSetting.allowAdsInterstitial1 = jsonObject.getString("ad19").equals("1") && Data_AdsSetting.canUseAds;

            // Not gated by canUseAds, so the rate-prompt setting applies even when ads are off.
            Data_AdsSetting.askToRateUs = jsonObject.getString("ask_to_rate_us").equals("1");
            Data_AdsSetting.appCurrentVersion = jsonObject.getString("app_current_version");

        } catch (JSONException e) {
            // Not rethrown, so the caller's parse still returns true when this entry is
            // incomplete.
            e.printStackTrace();
        }

    }
}
