package net.raldano.mysg4d.mainActivity.data;

/**
 * The Sabah88 lotto record that its parser last read.
 */
public class Data_Sabah88_lotto {
    public static String gid, dno, ddt, ddy;
    public static String n1, n2, n3, n4, n5, n6, b1, jp1;
    public static boolean todayNew;
}
