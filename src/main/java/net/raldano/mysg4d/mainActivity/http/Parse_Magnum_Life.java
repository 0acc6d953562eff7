/*
 * Copies one JSON result record into the static fields of Data_Magnum_Life: eight n values and two
 * b values, besides the shared game_id, draw_no, draw_date and draw_day. It then sets todayNew by
 * comparing the reformatted draw date with todayDay. If a key is missing, assignments made before
 * the failing getString stay in place. The class then holds partly updated values.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_Life;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "21" record into the static fields of Data_Magnum_Life.
 */
public class Parse_Magnum_Life {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Magnum_Life.gid = jsonObject.getString("game_id");
            Data_Magnum_Life.dno = jsonObject.getString("draw_no");
            Data_Magnum_Life.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps the first three characters, so "Saturday" becomes "Sat". A draw_day under
            // three characters throws StringIndexOutOfBoundsException, which neither catch block
            // handles.
            Data_Magnum_Life.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Magnum_Life.n1 = jsonObject.getString("n1");
            Data_Magnum_Life.n2 = jsonObject.getString("n2");
            Data_Magnum_Life.n3 = jsonObject.getString("n3");
            Data_Magnum_Life.n4 = jsonObject.getString("n4");
            Data_Magnum_Life.n5 = jsonObject.getString("n5");
            Data_Magnum_Life.n6 = jsonObject.getString("n6");
            Data_Magnum_Life.n7 = jsonObject.getString("n7");
            Data_Magnum_Life.n8 = jsonObject.getString("n8");
            Data_Magnum_Life.b1 = jsonObject.getString("b1");
            Data_Magnum_Life.b2 = jsonObject.getString("b2");

            try {
                Data_Magnum_Life.todayNew = (todayDay.compareTo(sdf.parse(Data_Magnum_Life.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
