package net.raldano.mysg4d.mainActivity.data;

/**
 * The Magnum Life record that its parser last read.
 */
public class Data_Magnum_Life {
    public static String gid, dno, ddt, ddy;
    public static String n1, n2, n3, n4, n5, n6, n7, n8, b1, b2;
    public static boolean todayNew;
    public static int notificationOn;
}
