package net.raldano.mysg4d.mainActivity.data;

/**
 * The Toto 5d record that its parser last read.
 */
public class Data_Toto_5d {
    public static String gid, dno, ddt, ddy;
    public static String p1, p2, p3, p4, p5, p6;
    public static boolean todayNew;
    public static int notificationOn;
}
