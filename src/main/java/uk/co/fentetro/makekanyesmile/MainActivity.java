/*
 * Hosts the game screen with a toolbar, a banner ad and a menu whose two items both lead into
 * takeScreenshot. That method captures the whole window as an image on external storage. It then
 * either opens the Facebook share dialog with a fixed store link or, when the image was written,
 * offers the image to other apps through a chooser. Facebook app events are activated and
 * deactivated in step with onResume and onPause.
 */
package uk.co.fentetro.makekanyesmile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity {



    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Appodeal is initialized with the app key string before any show call, so the banner
        // request comes after it.
        Appodeal.initialize(this, getString(R.string.appKey));
        // 8: Appodeal ad type flag for the bottom banner
        Appodeal.show(this, 8);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Paired with deactivateApp in onPause, so Facebook app events bracket the time this
        // activity is in the foreground.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause(){
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Both menu items take the same capture path and differ only in the flag; any other id
        // falls through to the default handling.
        switch (id) {
            case R.id.action_share:
                takeScreenshot(false);
                return true;
            case R.id.action_fb:
                takeScreenshot(true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the window and writes it to share.png under external storage, then shares. With
     * isFB true it opens the Facebook link dialog whatever the write did; with false it sends the
     * image only if compress succeeded.
     */
    public void takeScreenshot(boolean isFB) {
            String path = Environment.getExternalStorageDirectory().toString() + "/share.png";

            // create bitmap screen capture

            View rootView = this.findViewById(android.R.id.content).getRootView();
            // The view's drawing cache is switched on just for the capture and off again once the
            // bitmap has been taken from it.
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            OutputStream fout = null;

            File imageFile = new File(path);
            // Stays false if the file cannot be opened, compress fails or flush throws, since
            // those exceptions are swallowed; the non-Facebook branch checks it.
            boolean saved = false;

            try {
                fout = new FileOutputStream(imageFile);
                // Quality 90 on the 0 to 100 scale; compress returns whether the bitmap was
                // written to the stream.
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                fout.flush();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } finally {
                // Closing in finally releases the file even after a failed write; a failing close
                // is ignored and does not change saved.
                try {
                    if (fout != null) {
                        fout.close();
                    }
                } catch (Exception ignored) {
                }
            }

            if (isFB) {
                // When the dialog cannot show link content, nothing is shared and no other path
                // runs.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentTitle("Make Kanye Smile :)")
                            .setContentDescription(
                                    "I've made Kanye Smile. Download the app for Android")
                            .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=uk.co.fentetro.makekanyesmile"))
                            .setImageUrl(Uri.parse("https://lh3.googleusercontent.com/9u-uSXlWhLu7qIsD9E39iqOv5qF7Nfin8qNINSZ0UIePKyBKb-t6dFwG-77LzHQn2qMO=w300-rw"))
                            .build();
                    // The dialog is bound to this activity and shows the link content with its
                    // title, description, store link and image link.
                    ShareDialog shareDialog = new ShareDialog(this);
                    shareDialog.show(linkContent);
                }
            } else if (saved) {
                // Only a written screenshot is shared.
                // EXTRA_STREAM points at the file just written, and the MIME type matches the JPEG
                // format passed to compress. 111 is the request code for the chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM,
                        Uri.fromFile(imageFile));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
                share.setType("image/jpeg");
                startActivityForResult(
                        Intent.createChooser(share, "Share Score"), 111);
            }



    }

    private void FBPost(Bitmap bitmap) {
        ShareOpenGraphObject object = new ShareOpenGraphObject.Builder()
                .putString("og:type", "game.achievement")
                .putString("og:title", "Make Kanye Smile :)")
                .putString("og:description", getString(R.string.share_text))
                .putString("og:url", "http://play.google.com/store/apps/details?id=uk.co.fentetro.makekanyesmile")
                .build();

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .setUserGenerated(false)
                .build();




        ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
                .setActionType("game.")
                .putObject("share", object)
                .putPhoto("photo", photo)
                .build();

        ShareOpenGraphContent content = new ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("Share FB")
                .setAction(action)
                .build();
    }
}
