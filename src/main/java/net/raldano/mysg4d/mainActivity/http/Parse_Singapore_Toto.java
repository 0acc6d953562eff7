/*
 * Copies one JSON record into Data_Singapore_Toto: header fields, six n values and one b value,
 * then todayNew. The outer catch prints the JSONException and returns. An absent key therefore
 * leaves later fields and todayNew unchanged.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Singapore_Toto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "19" record into the static fields of Data_Singapore_Toto.
 */
public class Parse_Singapore_Toto {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Singapore_Toto.gid = jsonObject.getString("game_id");
            Data_Singapore_Toto.dno = jsonObject.getString("draw_no");
            Data_Singapore_Toto.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps only the first three characters. A draw_day of fewer than three throws an
            // unchecked exception that propagates to the caller.
            Data_Singapore_Toto.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Singapore_Toto.n1 = jsonObject.getString("n1");
            Data_Singapore_Toto.n2 = jsonObject.getString("n2");
            Data_Singapore_Toto.n3 = jsonObject.getString("n3");
            Data_Singapore_Toto.n4 = jsonObject.getString("n4");
            Data_Singapore_Toto.n5 = jsonObject.getString("n5");
            Data_Singapore_Toto.n6 = jsonObject.getString("n6");
            Data_Singapore_Toto.b1 = jsonObject.getString("b1");

            try {
                // On ParseException, todayNew keeps its earlier value while the new fields remain.
                Data_Singapore_Toto.todayNew = (todayDay.compareTo(sdf.parse(Data_Singapore_Toto.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
