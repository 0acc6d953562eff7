package net.raldano.mysg4d;

/**
 * Screen figures that MainActivity.setAdSize stores, and the no-ads flag.
 */
public class MyConstants {
    public static int SCREEN_WIDTH_DP;
    public static float SCREEN_WIDTH_PIXEL;
    public static float SCREEN_DENSITY;
    // Nothing in this app buys the ads away.
    public static final boolean NO_ADS = false;
}
