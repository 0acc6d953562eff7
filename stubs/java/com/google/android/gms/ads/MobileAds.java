// Stand-in for the Google Mobile Ads SDK entry point, for running the app here; no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion at once with an empty status.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
