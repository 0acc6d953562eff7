package net.raldano.mysg4d.mainActivity.data;

/**
 * The Gd 7d record that its parser last read.
 */
public class Data_Gd_7d {
    public static String gid, dno, ddt, ddy;
    public static String p1, p2, p3, p4, p5, b1;
    public static boolean todayNew;
    public static int notificationOn;
}
