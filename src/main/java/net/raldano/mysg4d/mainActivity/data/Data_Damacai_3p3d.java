package net.raldano.mysg4d.mainActivity.data;

/**
 * The Damacai 3p3d record that its parser last read.
 */
public class Data_Damacai_3p3d {
    public static String gid, dno, ddt, ddy;
    public static String p1, p2, p3, ps1, ps2, ps3, ps4, ps5, ps6, ps7, ps8, ps9, ps10, pc1, pc2,
            pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10, jp1, jp2, jp3, zodiac1, zodiac2, zodiac3;
    public static boolean todayNew;
    public static int notificationOn;
}
