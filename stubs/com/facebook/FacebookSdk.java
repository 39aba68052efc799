// Stand-in for the Facebook SDK (a sign-in and sharing service that can't be reached here).
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {
    private static Context applicationContext;

    /**
     * Reads no app ID from the manifest, unlike the SDK.
     */
    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        Log.i("FacebookSdk", "sdkInitialize");
    }
}
