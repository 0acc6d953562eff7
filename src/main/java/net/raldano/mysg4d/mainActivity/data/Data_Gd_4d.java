package net.raldano.mysg4d.mainActivity.data;

/**
 * The Gd 4d record that its parser last read.
 */
public class Data_Gd_4d {
    public static String gid, dno, ddt, ddy;
    public static String p1, p2, p3, ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10, pc1, pc2,
            pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10;
    public static boolean todayNew;
    public static int notificationOn;
}
