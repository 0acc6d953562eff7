/*
 * Moves one Magnum 4d draw, with three top prizes and ten ps and ten pc entries, from its JSON
 * record into Data_Magnum_4d and decides todayNew. The draw date is first rewritten by
 * MyFunction.getDateString so that the caller's formatter can parse it and compare it with
 * todayDay.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Magnum_4d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the game "7" record into the static fields of Data_Magnum_4d.
 */
public class Parse_Magnum_4d {

    /**
     * Writes straight into static fields, so any reader of Data_Magnum_4d sees each value as soon
     * as it is set, before the remaining fields are filled.
     */
    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Magnum_4d.gid = jsonObject.getString("game_id");
            Data_Magnum_4d.dno = jsonObject.getString("draw_no");
            Data_Magnum_4d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            Data_Magnum_4d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Magnum_4d.p1 = jsonObject.getString("p1");
            Data_Magnum_4d.p2 = jsonObject.getString("p2");
            Data_Magnum_4d.p3 = jsonObject.getString("p3");
            // The ps and pc keys run from 1 to 10 with no gaps; a missing one ends the rest of the
            // copy through JSONException.
            Data_Magnum_4d.ps1 = jsonObject.getString("ps1");
            Data_Magnum_4d.ps2 = jsonObject.getString("ps2");
            Data_Magnum_4d.ps3 = jsonObject.getString("ps3");
            Data_Magnum_4d.ps4 = jsonObject.getString("ps4");
            Data_Magnum_4d.ps5 = jsonObject.getString("ps5");
            Data_Magnum_4d.ps6 = jsonObject.getString("ps6");
            Data_Magnum_4d.ps7 = jsonObject.getString("ps7");
            Data_Magnum_4d.ps8 = jsonObject.getString("ps8");
            Data_Magnum_4d.ps9 = jsonObject.getString("ps9");
            Data_Magnum_4d.ps10 = jsonObject.getString("ps10");
            Data_Magnum_4d.pc1 = jsonObject.getString("pc1");
            Data_Magnum_4d.pc2 = jsonObject.getString("pc2");
            Data_Magnum_4d.pc3 = jsonObject.getString("pc3");
            Data_Magnum_4d.pc4 = jsonObject.getString("pc4");
            Data_Magnum_4d.pc5 = jsonObject.getString("pc5");
            Data_Magnum_4d.pc6 = jsonObject.getString("pc6");
            Data_Magnum_4d.pc7 = jsonObject.getString("pc7");
            Data_Magnum_4d.pc8 = jsonObject.getString("pc8");
            Data_Magnum_4d.pc9 = jsonObject.getString("pc9");
            Data_Magnum_4d.pc10 = jsonObject.getString("pc10");

            try {
                // Equal Dates mean the draw is dated today; a draw from the day before, 15/12/2026
                // against 16/12/2026, gives a negative result and todayNew false.
                Data_Magnum_4d.todayNew = (todayDay.compareTo(sdf.parse(Data_Magnum_4d.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            // JSON errors are only logged; the Data fields keep whatever mix of old and new values
            // they held at that point.
            e.printStackTrace();
        }

    }
}
