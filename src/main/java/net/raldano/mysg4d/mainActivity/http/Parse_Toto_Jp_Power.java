/*
 * Copies one JSON record into Data_Toto_Jp_Power: header fields, six n values, jp1 and jp2, then
 * todayNew. No b key is read, so a record lacking b1 still copies fully. An absent key among those
 * read stops the copy and leaves todayNew unchanged.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Toto_Jp_Power;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "15" record into the static fields of Data_Toto_Jp_Power.
 */
public class Parse_Toto_Jp_Power {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Toto_Jp_Power.gid = jsonObject.getString("game_id");
            Data_Toto_Jp_Power.dno = jsonObject.getString("draw_no");
            // The result of getDateString is what sdf.parse reads below. Both formats must agree,
            // or todayNew is left unset.
            Data_Toto_Jp_Power.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Toto_Jp_Power.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Toto_Jp_Power.n1 = jsonObject.getString("n1");
            Data_Toto_Jp_Power.n2 = jsonObject.getString("n2");
            Data_Toto_Jp_Power.n3 = jsonObject.getString("n3");
            Data_Toto_Jp_Power.n4 = jsonObject.getString("n4");
            Data_Toto_Jp_Power.n5 = jsonObject.getString("n5");
            Data_Toto_Jp_Power.n6 = jsonObject.getString("n6");
            Data_Toto_Jp_Power.jp1 = jsonObject.getString("jp1");
            Data_Toto_Jp_Power.jp2 = jsonObject.getString("jp2");

            try {
                // Uses exact equality, so todayNew is false for any draw dated before todayDay.
                Data_Toto_Jp_Power.todayNew = (todayDay.compareTo(sdf.parse(Data_Toto_Jp_Power.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
