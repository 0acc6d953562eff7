/*
 * Copies one game entry into the static fields of Data_Damacai_3d4d. This covers draw details,
 * prize numbers, jackpot values, and copies of p1 to p3 with their first character dropped. It
 * then sets todayNew when the draw date matches the given today. Fields are written in order, so a
 * missing key stops the copy at that point. Earlier fields then hold the new values, later ones
 * keep their old values, and todayNew is not recomputed. The JSONException is logged, not passed
 * on.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3d4d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Damacai_3d4d {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {
            Data_Damacai_3d4d.gid = jsonObject.getString("game_id");
            // Drops the first 8 characters, so a 12-character draw_no keeps its last 4. A value
            // shorter than 8 characters throws StringIndexOutOfBoundsException, which the catch
            // below does not handle.
            Data_Damacai_3d4d.dno = jsonObject.getString("draw_no").substring(8);
            // The stored text must follow the caller's dd/MM/yyyy pattern, or the comparison below
            // cannot parse it.
            Data_Damacai_3d4d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps the first three characters, so "Wednesday" becomes "Wed". Shorter input throws
            // StringIndexOutOfBoundsException.
            Data_Damacai_3d4d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Damacai_3d4d.p1 = jsonObject.getString("p1");
            // The same number without its first character, so "1234" becomes "234".
            Data_Damacai_3d4d._3dp1 = jsonObject.getString("p1").substring(1);
            Data_Damacai_3d4d.p2 = jsonObject.getString("p2");
            Data_Damacai_3d4d._3dp2 = jsonObject.getString("p2").substring(1);
            Data_Damacai_3d4d.p3 = jsonObject.getString("p3");
            Data_Damacai_3d4d._3dp3 = jsonObject.getString("p3").substring(1);
            Data_Damacai_3d4d.ps1 = jsonObject.getString("ps1");
            Data_Damacai_3d4d.ps2 = jsonObject.getString("ps2");
            Data_Damacai_3d4d.ps3 = jsonObject.getString("ps3");
            Data_Damacai_3d4d.ps4 = jsonObject.getString("ps4");
            Data_Damacai_3d4d.ps5 = jsonObject.getString("ps5");
            Data_Damacai_3d4d.ps6 = jsonObject.getString("ps6");
            Data_Damacai_3d4d.ps7 = jsonObject.getString("ps7");
            Data_Damacai_3d4d.ps8 = jsonObject.getString("ps8");
            Data_Damacai_3d4d.ps9 = jsonObject.getString("ps9");
            Data_Damacai_3d4d.ps10 = jsonObject.getString("ps10");
            Data_Damacai_3d4d.pc1 = jsonObject.getString("pc1");
            Data_Damacai_3d4d.pc2 = jsonObject.getString("pc2");
            Data_Damacai_3d4d.pc3 = jsonObject.getString("pc3");
            Data_Damacai_3d4d.pc4 = jsonObject.getString("pc4");
            Data_Damacai_3d4d.pc5 = jsonObject.getString("pc5");
            Data_Damacai_3d4d.pc6 = jsonObject.getString("pc6");
            Data_Damacai_3d4d.pc7 = jsonObject.getString("pc7");
            Data_Damacai_3d4d.pc8 = jsonObject.getString("pc8");
            Data_Damacai_3d4d.pc9 = jsonObject.getString("pc9");
            Data_Damacai_3d4d.pc10 = jsonObject.getString("pc10");
            Data_Damacai_3d4d.jp1 = jsonObject.getString("jp1");
            Data_Damacai_3d4d.jp2 = jsonObject.getString("jp2");
            Data_Damacai_3d4d._3djp1 = jsonObject.getString("_3djp1");

            try {
                // A parsed dd/MM/yyyy date is midnight of that day in the default time zone, so
                // compareTo gives 0 only when todayDay is that same instant. If parsing fails, the
                // flag keeps the false value set by the caller's reset.
                Data_Damacai_3d4d.todayNew = (todayDay.compareTo(sdf.parse(Data_Damacai_3d4d.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


}
