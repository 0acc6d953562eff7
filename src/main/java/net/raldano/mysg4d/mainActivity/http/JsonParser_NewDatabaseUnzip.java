/*
 * Parses the latest-results response and spreads each game's entry into its static Data_ class
 * through the matching Parse_ helper. Every todayNew flag is first reset to false. The outer
 * object is then read, the inner json_result text is parsed as an array, and each element is
 * routed by its game_id string. One date format and one today value are built once and passed to
 * every helper, so all games are compared against the same day.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3d4d;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3p3d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_6d;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_7d;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_JpGold;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_Life;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_3d;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_lotto;
import net.raldano.mysg4d.mainActivity.data.Data_Sarawak_3d4d;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_Toto;
import net.raldano.mysg4d.mainActivity.data.Data_Stc_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_4d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_5d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_6d;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Power;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Star;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Supreme;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser_NewDatabaseUnzip {

    /**
     * Expected shape: {"body":[{"json_result":"<array text>"}]}. json_result is itself JSON held
     * in a string, so it is parsed a second time below. Returns false when the response could not
     * be read through to its end.
     */
    public static boolean jsonParse(String json_str) {
        // The helpers use this pattern to parse each stored draw date, and this one instance is
        // shared by every helper call in this parse.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date todayDay = MyFunction.getTodayDateDate();

        // All 21 flags are cleared first. A game that is absent from this response, or whose date
        // fails to parse, therefore ends with todayNew false rather than a value left from an
        // earlier run.
        Data_Singapore_4d.todayNew = false;
        Data_Singapore_Toto.todayNew = false;
        Data_Toto_4d.todayNew = false;
        Data_Toto_5d.todayNew = false;
        Data_Toto_6d.todayNew = false;
        Data_Toto_Jp_Star.todayNew = false;
        Data_Toto_Jp_Power.todayNew = false;
        Data_Toto_Jp_Supreme.todayNew = false;
        Data_Sabah88_3d.todayNew = false;
        Data_Sabah88_4d.todayNew = false;
        Data_Sabah88_lotto.todayNew = false;
        Data_Magnum_4d.todayNew = false;
        Data_Magnum_JpGold.todayNew = false;
        Data_Magnum_Life.todayNew = false;
        Data_Damacai_3d4d.todayNew = false;
        Data_Damacai_3p3d.todayNew = false;
        Data_Sarawak_3d4d.todayNew = false;
        Data_Stc_4d.todayNew = false;
        Data_Gd_4d.todayNew = false;
        Data_Gd_6d.todayNew = false;
        Data_Gd_7d.todayNew = false;

        try {

            JSONObject jo = new JSONObject(json_str);
            JSONArray jsonArray = jo.getJSONArray("body");
            // Only the first element of body is read. An empty body array throws JSONException,
            // and the method returns false.
            JSONObject json2 = jsonArray.getJSONObject(0);

            String json_result = json2.getString("json_result");
            JSONArray ja = new JSONArray(json_result);

            for (int i = 0; i < ja.length(); i++) {
                JSONObject jsonObject = ja.getJSONObject(i);
                // A missing game_id throws and ends the whole loop with false. Entries handled
                // before it have already been written to their Data_ classes.
                String game_id = jsonObject.getString("game_id");

                // Ids are compared as exact strings, so "7" matches but "07" does not. An id with
                // no case, such as "8", is skipped without error.
                switch (game_id) {
                    // The ads entry is passed no date arguments, because its helper only copies
                    // settings.
                    case "ads":
                        Parse_AdsSetting.jsonParse(jsonObject);
                        break;
                    case "1":
                        Parse_Singapore_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "2":
                        Parse_Toto_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "3":
                        Parse_Toto_5d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "4":
                        Parse_Toto_6d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "5":
                        Parse_Sabah88_3d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "6":
                        Parse_Sabah88_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "7":
                        Parse_Magnum_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "9":
                        Parse_Damacai_3d4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "11":
                        Parse_Sarawak_3d4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "12":
                        Parse_Stc_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "14":
                        Parse_Toto_Jp_Supreme.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "15":
                        Parse_Toto_Jp_Power.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "16":
                        Parse_Magnum_JpGold.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "18":
                        Parse_Sabah88_lotto.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "19":
                        Parse_Singapore_Toto.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "20":
                        Parse_Toto_Jp_Star.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "21":
                        Parse_Magnum_Life.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "22":
                        Parse_Damacai_3p3d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "25":
                        Parse_Gd_4d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "26":
                        Parse_Gd_6d.jsonParse(jsonObject, sdf, todayDay);
                        break;
                    case "27":
                        Parse_Gd_7d.jsonParse(jsonObject, sdf, todayDay);
                        break;

                }

            }
            // Reached once every element has been routed. Each game helper catches its own
            // JSONException, so a bad field inside one game does not turn this result into false.
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    } // End public static boolean jsonParse


}
