/*
 * Drives MainActivity under Robolectric with the choreographer paused, so animation moves only
 * when play lets main-looper time pass. Each test gets a fresh activity from start(), which has
 * already played about 112 ms. Tapping game, the mouth's parent, switches between paused and
 * running. Ad shows are counted from the log lines the Appodeal stub writes, and sharing is
 * checked through the file and intents it leaves.
 */
package uk.co.fentetro.makekanyesmile;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View game;
    private View mouth;

    @Before
    public void start() {
        // Frames come only as app time passes, as on a device.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        mouth = activity.findViewById(R.id.kaynemouth);
        // Taps go to the mouth's parent, whose click handler the tests treat as the pause toggle.
        game = (View) mouth.getParent();
        play(100);
    }

    /**
     * Steps in whole 16 ms frames, rounding up: play(100) runs 7 steps (time 0 to 96), so 112 ms
     * pass, and play(700) runs 44 steps, 704 ms.
     */
    private void play(int millis) {
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Counts the Appodeal stub's log lines reading show followed by adType, so each Appodeal.show
     * call with that type adds one.
     */
    private int adsShown(int adType) {
        return (int) ShadowLog.getLogsForTag("Appodeal").stream()
                .filter(item -> item.msg.equals("show " + adType)).count();
    }

    @Test
    public void startShowsTheGameUnderTheToolbarWithABanner() {
        assertTrue(activity.getApplication() instanceof KanyeApp);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Make Kanye Smile", toolbar.getTitle());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_share));
        for (int id : new int[] {R.id.kanyemain, R.id.kaynemouth, R.id.tvScore, R.id.tvBestScore}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Exactly one type-8 show is logged across setup and the first 112 ms.
        assertEquals(1, adsShown(8));
    }

    @Test
    public void tapsPauseScoreKeepTheBestAndResume() {
        TextView score = activity.findViewById(R.id.tvScore);
        TextView best = activity.findViewById(R.id.tvBestScore);
        // The first tap pauses: the score is abs(translationX) of the mouth, and as the first
        // score it also becomes the best.
        game.performClick();
        String far = score.getText().toString();
        assertEquals(String.valueOf(Math.abs(mouth.getTranslationX())), far);
        assertEquals("Best: " + far, best.getText().toString());
        play(100);
        assertEquals(far, String.valueOf(Math.abs(mouth.getTranslationX())));

        game.performClick();
        // After 704 ms of movement the stop must land nearer, and that lower score replaces the
        // best, so lower is better.
        play(700);
        game.performClick();
        String near = score.getText().toString();
        assertTrue(Float.parseFloat(near) < Float.parseFloat(far));
        assertEquals("Best: " + near, best.getText().toString());

        game.performClick();
        play(800);
        game.performClick();
        assertTrue(Float.parseFloat(score.getText().toString()) > Float.parseFloat(near));
        assertEquals("Best: " + near, best.getText().toString());

        // Closing the screen (a turn, Back) stops the mouth.
        game.performClick();
        // Tearing down while running must stop the animation, so 112 ms more play leaves
        // translationX exactly as it was (delta 0).
        controller.pause().stop().destroy();
        float left = mouth.getTranslationX();
        play(100);
        assertEquals(left, mouth.getTranslationX(), 0);
    }

    @Test
    public void everySeventhPauseShowsAnInterstitial() {
        // Each loop pauses then resumes; after pause k the type-1 count is k/7 by integer
        // division: 0 for pauses 1 to 6, 1 for 7 to 13, 2 at 14.
        for (int pause = 1; pause <= 14; pause++) {
            game.performClick();
            assertEquals(pause / 7, adsShown(1));
            game.performClick();
        }
    }

    @Test
    public void shareOffersTheScreenshotAndText() {
        File file = new File(Environment.getExternalStorageDirectory(), "share.png");
        // With a folder in its place the screenshot isn't written or shared.
        assertTrue(file.mkdirs());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // delete removes the still empty folder, clearing the path for the second share.
        assertTrue(file.delete());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertTrue(file.length() > 0);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser wraps the SEND intent and is started for result with code 111.
        assertEquals(111, chooser.requestCode);
        assertEquals("Share Score", chooser.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookShareShowsTheLinkDialog() {
        shadowOf(activity).clickMenuItem(R.id.action_fb);
        // The Facebook path writes the screenshot too, then shows the link through the ShareDialog
        // stub's AlertDialog instead of starting an activity.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "share.png").length() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Make Kanye Smile :)", shadowOf(dialog).getTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
