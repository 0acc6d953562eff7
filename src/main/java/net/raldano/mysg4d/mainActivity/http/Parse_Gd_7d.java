/*
 * Copies a Gd 7d record, five prize fields plus b1, into Data_Gd_7d, then sets todayNew when the
 * converted draw date parses to todayDay. It reads the same keys in the same order as the Gd 6d
 * parser, with b1 added.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Gd_7d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "27" record into the static fields of Data_Gd_7d.
 */
public class Parse_Gd_7d {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Gd_7d.gid = jsonObject.getString("game_id");
            Data_Gd_7d.dno = jsonObject.getString("draw_no");
            Data_Gd_7d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // substring(0,3) cuts draw_day to its first three characters; with fewer it throws an
            // exception that the JSONException catch does not handle.
            Data_Gd_7d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Gd_7d.p1 = jsonObject.getString("p1");
            Data_Gd_7d.p2 = jsonObject.getString("p2");
            Data_Gd_7d.p3 = jsonObject.getString("p3");
            Data_Gd_7d.p4 = jsonObject.getString("p4");
            Data_Gd_7d.p5 = jsonObject.getString("p5");
            Data_Gd_7d.b1 = jsonObject.getString("b1");

            try {
                Data_Gd_7d.todayNew = (todayDay.compareTo(sdf.parse(Data_Gd_7d.ddt)) == 0);
            } catch (ParseException e) {
                // When ddt cannot be parsed, such as a draw_date not in yyyy-MM-dd that
                // getDateString returns unchanged, todayNew is left as it was.
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
