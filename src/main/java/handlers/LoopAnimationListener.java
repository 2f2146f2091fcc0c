/*
 * Keeps one image view and one animation set for listening. Only onAnimationEnd acts: it hands the
 * same set back to the view, so the finished motion begins again.
 */
package handlers;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

/**
 * Starts the set again on the view each time it ends, so the motion loops.
 */
public final class LoopAnimationListener implements Animation.AnimationListener {
    public final ImageView imageView;
    public final AnimationSet animationSet;

    public LoopAnimationListener(ImageView imageView, AnimationSet animationSet) {
        this.imageView = imageView;
        this.animationSet = animationSet;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // startAnimation resets the set's start time, so the same set object stays attached and
        // runs a fresh cycle from the next frame.
        this.imageView.startAnimation(this.animationSet);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
