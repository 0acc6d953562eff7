/*
 * Copies one game entry into the static fields of Data_Damacai_3p3d. This covers draw details,
 * prize numbers, three jackpot values and three z values. It then sets todayNew when the draw date
 * matches the given today. Fields are written in order, so a missing key stops the copy at that
 * point. Earlier fields then hold the new values, later ones keep their old values, and todayNew
 * is not recomputed. The JSONException is logged and not passed to the caller.
 */
package net.raldano.mysg4d.mainActivity.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.raldano.mysg4d.MyFunction;
import net.raldano.mysg4d.mainActivity.data.Data_Damacai_3p3d;

import org.json.JSONException;
import org.json.JSONObject;

public class Parse_Damacai_3p3d {

    public static void jsonParse(JSONObject jsonObject, SimpleDateFormat sdf, Date todayDay) {
        try {

            Data_Damacai_3p3d.gid = jsonObject.getString("game_id");
            // Drops only the first character, so "X123" gives "123". An empty draw_no throws
            // StringIndexOutOfBoundsException, which the catch below does not handle.
            Data_Damacai_3p3d.dno = jsonObject.getString("draw_no").substring(1);
            // The stored text must follow the caller's dd/MM/yyyy pattern, or the date comparison
            // below cannot parse it.
            Data_Damacai_3p3d.ddt = MyFunction.getDateString(jsonObject.getString("draw_date"));
            // Keeps the first three characters, so "Saturday" becomes "Sat".
            Data_Damacai_3p3d.ddy = jsonObject.getString("draw_day").substring(0,3);
            Data_Damacai_3p3d.p1 = jsonObject.getString("p1");
            Data_Damacai_3p3d.p2 = jsonObject.getString("p2");
            Data_Damacai_3p3d.p3 = jsonObject.getString("p3");
            Data_Damacai_3p3d.ps1 = jsonObject.getString("ps1");
            Data_Damacai_3p3d.ps2 = jsonObject.getString("ps2");
            Data_Damacai_3p3d.ps3 = jsonObject.getString("ps3");
            Data_Damacai_3p3d.ps4 = jsonObject.getString("ps4");
            Data_Damacai_3p3d.ps5 = jsonObject.getString("ps5");
            Data_Damacai_3p3d.ps6 = jsonObject.getString("ps6");
            Data_Damacai_3p3d.ps7 = jsonObject.getString("ps7");
            Data_Damacai_3p3d.ps8 = jsonObject.getString("ps8");
            Data_Damacai_3p3d.ps9 = jsonObject.getString("ps9");
            Data_Damacai_3p3d.ps10 = jsonObject.getString("ps10");
            Data_Damacai_3p3d.pc1 = jsonObject.getString("pc1");
            Data_Damacai_3p3d.pc2 = jsonObject.getString("pc2");
            Data_Damacai_3p3d.pc3 = jsonObject.getString("pc3");
            Data_Damacai_3p3d.pc4 = jsonObject.getString("pc4");
            Data_Damacai_3p3d.pc5 = jsonObject.getString("pc5");
            Data_Damacai_3p3d.pc6 = jsonObject.getString("pc6");
            Data_Damacai_3p3d.pc7 = jsonObject.getString("pc7");
            Data_Damacai_3p3d.pc8 = jsonObject.getString("pc8");
            Data_Damacai_3p3d.pc9 = jsonObject.getString("pc9");
            Data_Damacai_3p3d.pc10 = jsonObject.getString("pc10");
            Data_Damacai_3p3d.jp1 = jsonObject.getString("jp1");
            Data_Damacai_3p3d.jp2 = jsonObject.getString("jp2");
            Data_Damacai_3p3d.jp3 = jsonObject.getString("jp3");
            // The z1 to z3 keys are stored under the zodiac fields.
            Data_Damacai_3p3d.zodiac1 = jsonObject.getString("z1");
            Data_Damacai_3p3d.zodiac2 = jsonObject.getString("z2");
            Data_Damacai_3p3d.zodiac3 = jsonObject.getString("z3");

            try {
                // The same test as in the 3d4d parser: the result is 0 only when todayDay is
                // exactly midnight of the parsed date. If parsing fails, the flag keeps the value
                // from the caller's reset.
                Data_Damacai_3p3d.todayNew = (todayDay.compareTo(sdf.parse(Data_Damacai_3p3d.ddt)) == 0);
            } catch (ParseException e) {
                e.printStackTrace();
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
