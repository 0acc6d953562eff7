package net.raldano.mysg4d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date helpers shared by the result parsers.
 */
public class MyFunction {

    /**
     * The server's draw_date, such as "2026-12-16", as "16/12/2026", the form the parsers read
     * back with their dd/MM/yyyy formatter. A value in another form is returned as it is, so the
     * parser's date check fails and todayNew stays false.
     */
    public static String getDateString(String drawDate) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(drawDate);
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e) {
            return drawDate;
        }
    }

    /**
     * Today's day in Kuala Lumpur, the zone of MainActivity's calendar, as the Date that a
     * dd/MM/yyyy formatter in the default zone gives for it. It compares equal to a draw dated
     * today.
     */
    public static Date getTodayDateDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat malaysia = new SimpleDateFormat("dd/MM/yyyy");
        malaysia.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        try {
            return sdf.parse(malaysia.format(new Date()));
        } catch (ParseException e) {
            return new Date();
        }
    }
}
