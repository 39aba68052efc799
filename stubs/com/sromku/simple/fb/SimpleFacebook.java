// Stand-in for SimpleFacebook (a Facebook sign-in wrapper that can't be had here).
package com.sromku.simple.fb;

import android.util.Log;

public class SimpleFacebook {
    private static SimpleFacebookConfiguration configuration;

    public static void setConfiguration(SimpleFacebookConfiguration configuration) {
        SimpleFacebook.configuration = configuration;
        Log.i("SimpleFacebook", "setConfiguration");
    }
}
