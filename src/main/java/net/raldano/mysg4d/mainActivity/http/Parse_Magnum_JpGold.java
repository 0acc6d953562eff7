/*
 * Copies a Magnum JpGold draw, six numbers n1 to n6 and two jackpot values, into
 * Data_Magnum_JpGold and sets todayNew by comparing the reformatted draw date with todayDay.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_JpGold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "16" record into the static fields of Data_Magnum_JpGold.
 */
public class Parse_Magnum_JpGold {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Magnum_JpGold.gid = jsonObject.getString("game_id");
            Data_Magnum_JpGold.dno = jsonObject.getString("draw_no");
            // ddt goes through getDateString to get the dd/MM/yyyy form that sdf reads below.
            Data_Magnum_JpGold.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Magnum_JpGold.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Magnum_JpGold.n1 = jsonObject.getString("n1");
            Data_Magnum_JpGold.n2 = jsonObject.getString("n2");
            Data_Magnum_JpGold.n3 = jsonObject.getString("n3");
            Data_Magnum_JpGold.n4 = jsonObject.getString("n4");
            Data_Magnum_JpGold.n5 = jsonObject.getString("n5");
            Data_Magnum_JpGold.n6 = jsonObject.getString("n6");
            // jp1 and jp2 are kept as the strings the server sent, with no parsing into numbers.
            Data_Magnum_JpGold.jp1 = jsonObject.getString("jp1");
            Data_Magnum_JpGold.jp2 = jsonObject.getString("jp2");

            try {
                // A draw on the same day compares equal; any other day, earlier or later, leaves
                // todayNew false.
                Data_Magnum_JpGold.todayNew = (todayDay.compareTo(sdf.parse(Data_Magnum_JpGold.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
