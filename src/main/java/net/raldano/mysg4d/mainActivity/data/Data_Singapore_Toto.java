package net.raldano.mysg4d.mainActivity.data;

/**
 * The Singapore Toto record that its parser last read.
 */
public class Data_Singapore_Toto {
    public static String gid, dno, ddt, ddy;
    public static String n1, n2, n3, n4, n5, n6, b1;
    public static boolean todayNew;
    public static int notificationOn;
}
