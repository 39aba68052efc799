// Stand-in for the Facebook SDK's share dialog: a plain AlertDialog shows the link in place of
// Facebook's share screen, and nothing is posted.
package com.facebook.share.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    // A link can always be shared through the web dialog.
    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    /**
     * Only link content is accepted here; the SDK's show takes any share content.
     */
    public void show(ShareLinkContent content) {
        Log.i("ShareDialog", "show " + content.getContentUrl());
        new AlertDialog.Builder(activity)
                .setTitle(content.getContentTitle())
                .setMessage(content.getContentDescription() + "\n" + content.getContentUrl())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
