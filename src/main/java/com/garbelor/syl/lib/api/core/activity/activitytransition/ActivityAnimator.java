/*
 * Each method is one overridePendingTransition call, pairing an enter anim for the incoming
 * activity with an exit anim for the outgoing one. The appear and disappear variants use fade_in
 * or fade_out for the side that does not move. The pair only applies when called right after
 * startActivity or finish.
 */
package com.garbelor.syl.lib.api.core.activity.activitytransition;

import android.app.Activity;

import com.garbelor.syl.lib.R;

/**
 * Activity transitions, looked up by JwActivity by name ("fade" + "Animation"); each plays an
 * enter/exit pair of anim resources through overridePendingTransition.
 */
public class ActivityAnimator {

    /**
     * Renaming any of these methods changes the name it is found by.
     */
    public void fadeAnimation(Activity a) {
        a.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void flipHorizontalAnimation(Activity a) {
        a.overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);
    }

    public void flipVerticalAnimation(Activity a) {
        a.overridePendingTransition(R.anim.flip_vertical_in, R.anim.flip_vertical_out);
    }

    public void disappearTopLeftAnimation(Activity a) {
        a.overridePendingTransition(R.anim.fade_in, R.anim.disappear_top_left_out);
    }

    public void appearTopLeftAnimation(Activity a) {
        a.overridePendingTransition(R.anim.appear_top_left_in, R.anim.fade_out);
    }

    public void appearBottomRightAnimation(Activity a) {
        a.overridePendingTransition(R.anim.appear_bottom_right_in, R.anim.fade_out);
    }

    public void disappearBottomRightAnimation(Activity a) {
        a.overridePendingTransition(R.anim.fade_in, R.anim.disappear_bottom_right_out);
    }

    public void unzoomAnimation(Activity a) {
        a.overridePendingTransition(R.anim.unzoom_in, R.anim.unzoom_out);
    }
}
