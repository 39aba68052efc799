/*
 * Runs a timing game: an image slides left and right, and each tap on the screen freezes or
 * restarts it. On a freezing tap the distance from the centre becomes the score, and the lowest
 * score so far is kept as best. Every seventh freeze also shows an interstitial ad. The animator
 * is created in onViewCreated, updates the position field on each frame, and is cancelled in
 * onDestroyView.
 */
package uk.co.fentetro.makekanyesmile;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

public class MainActivityFragment extends Fragment {
    private static final int CLICK_FULLSCREEN_AD = 6;
    private ImageView movingObject;
    private ImageView baseObject;
    private ObjectAnimator animation;
    /**
     * Absolute horizontal offset of the moving image, 0 to 400, refreshed by the update listener;
     * it is also the score, so lower is better.
     */
    private Float imageXPosition;
    private View view;
    private boolean paused;
    private TextView scoreView;
    /**
     * Counts freezing taps since the last interstitial: it rises from 0 to 6 over six taps, and
     * the seventh tap finds 6, shows the ad and resets to 0.
     */
    private int clickTimes = 0;
    private Float bestScore;
    private TextView bestScoreView;

    public MainActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main, container, false);
        scoreView = (TextView) view.findViewById(R.id.tvScore);
        bestScoreView = (TextView) view.findViewById(R.id.tvBestScore);
        movingObject = (ImageView) view.findViewById(R.id.kaynemouth);
        baseObject = (ImageView) view.findViewById(R.id.kanyemain);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             if (paused) {
                    animation.resume();
                }
                else {
                    animation.pause();
                    scoreView.setText(imageXPosition.toString());
                    // A null best means no round yet, so the first freeze always sets it; for
                    // example, 120.5 replaces a best of 180.0, but 200.0 does not.
                    if (bestScore == null || imageXPosition < bestScore) {
                        bestScore = imageXPosition;
                        bestScoreView.setText("Best: " + imageXPosition.toString());
                    }
                    if (clickTimes == CLICK_FULLSCREEN_AD) {
                        // 1: Appodeal ad type flag for the interstitial
                        Appodeal.show(getActivity(), 1);
                        clickTimes = 0;
                    }
                    else {
                        clickTimes += 1;
                    }
                }
                // Toggled after either branch, so taps alternate between pause and resume,
                // starting with pause.
                paused = !paused;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Moves from -400 to 400 in 2000 ms and, with REVERSE and INFINITE, swings back and forth
        // until cancelled.
        animation = ObjectAnimator.ofFloat(movingObject, "TranslationX", -400f, 400f);
        animation.setDuration(2000);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.start();
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                imageXPosition = Math.abs((Float) animation.getAnimatedValue());
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The endless animator ends with its view; onViewCreated makes the next.
        animation.cancel();
    }

}
