package net.raldano.mysg4d.mainActivity.data;

/**
 * The Toto Jp Star record that its parser last read.
 */
public class Data_Toto_Jp_Star {
    public static String gid, dno, ddt, ddy;
    public static String n1, n2, n3, n4, n5, n6, b1, jp1, jp2;
    public static boolean todayNew;
}
