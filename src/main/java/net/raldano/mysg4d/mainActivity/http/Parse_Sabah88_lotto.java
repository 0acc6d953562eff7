/*
 * Stores one JSON record into Data_Sabah88_lotto: header fields, six n values, one b value and one
 * jp value, then todayNew from the draw date. A missing key ends the copy early through the caught
 * JSONException. Later fields and todayNew then keep their values from the previous call.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_lotto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "18" record into the static fields of Data_Sabah88_lotto.
 */
public class Parse_Sabah88_lotto {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Sabah88_lotto.gid = jsonObject.getString("game_id");
            Data_Sabah88_lotto.dno = jsonObject.getString("draw_no");
            Data_Sabah88_lotto.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps only the three leading characters, e.g. "Wednesday" becomes "Wed". Shorter
            // text throws an unchecked exception that passes both catch blocks.
            Data_Sabah88_lotto.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Sabah88_lotto.n1 = jsonObject.getString("n1");
            Data_Sabah88_lotto.n2 = jsonObject.getString("n2");
            Data_Sabah88_lotto.n3 = jsonObject.getString("n3");
            Data_Sabah88_lotto.n4 = jsonObject.getString("n4");
            Data_Sabah88_lotto.n5 = jsonObject.getString("n5");
            Data_Sabah88_lotto.n6 = jsonObject.getString("n6");
            Data_Sabah88_lotto.b1 = jsonObject.getString("b1");
            Data_Sabah88_lotto.jp1 = jsonObject.getString("jp1");

            try {
                // Tests equality (compareTo of 0) rather than ordering, so an older draw date
                // gives false, just as a later one does.
                Data_Sabah88_lotto.todayNew = (todayDay.compareTo(sdf.parse(Data_Sabah88_lotto.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
