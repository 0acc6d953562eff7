package net.raldano.mysg4d.mainActivity.data;

/**
 * The Sabah88 3d record that its parser last read.
 */
public class Data_Sabah88_3d {
    public static String gid, dno, ddt, ddy;
    public static String p1, p2, p3;
    public static boolean todayNew;
}
