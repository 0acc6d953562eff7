/*
 * Fills Data_Sabah88_3d from one JSON record with the common game_id, draw_no, draw_date and
 * draw_day fields plus p1 to p3, then sets todayNew. A JSONException stops the copy at the first
 * absent key. The remaining fields and todayNew keep the values they had.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Sabah88_3d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "5" record into the static fields of Data_Sabah88_3d.
 */
public class Parse_Sabah88_3d {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Sabah88_3d.gid = jsonObject.getString("game_id");
            Data_Sabah88_3d.dno = jsonObject.getString("draw_no");
            Data_Sabah88_3d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Sabah88_3d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Sabah88_3d.p1 = jsonObject.getString("p1");
            Data_Sabah88_3d.p2 = jsonObject.getString("p2");
            Data_Sabah88_3d.p3 = jsonObject.getString("p3");

            try {
                // ddt must already hold the reformatted date here. A ParseException leaves
                // todayNew at its previous value while the copied fields stay.
                Data_Sabah88_3d.todayNew = (todayDay.compareTo(sdf.parse(Data_Sabah88_3d.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
