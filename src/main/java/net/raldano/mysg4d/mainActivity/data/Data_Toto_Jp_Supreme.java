package net.raldano.mysg4d.mainActivity.data;

/**
 * The Toto Jp Supreme record that its parser last read.
 */
public class Data_Toto_Jp_Supreme {
    public static String gid, dno, ddt, ddy;
    public static String n1, n2, n3, n4, n5, n6, jp1, jp2;
    public static boolean todayNew;
    public static int notificationOn;
}
