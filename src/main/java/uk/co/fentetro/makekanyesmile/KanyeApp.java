/*
 * Prepares Facebook support once per process at start-up, before any activity runs.
 */
package uk.co.fentetro.makekanyesmile;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;

public class KanyeApp extends Application {

    @Override
    public void onCreate(){
        super.onCreate();
        // The core SDK is initialized first; the wrapper then takes its app id and namespace from
        // the built configuration.
        FacebookSdk.sdkInitialize(getApplicationContext());
        SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration.Builder()
                .setAppId("YOUR_FACEBOOK_APP_ID")
                .setNamespace("YOUR_APP_NAMESPACE")
                .build();
        SimpleFacebook.setConfiguration(configuration);
    }
}
