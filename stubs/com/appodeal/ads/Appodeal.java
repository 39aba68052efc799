// Stand-in for the Appodeal ad SDK (an ad service that can't be reached here): it logs each ad
// type that it is asked to show and shows none.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {
    private static String appKey;

    public static void initialize(Activity activity, String appKey) {
        Appodeal.appKey = appKey;
        Log.i("Appodeal", "initialize");
    }

    public static void show(Activity activity, int adType) {
        Log.i("Appodeal", "show " + adType);
    }
}
