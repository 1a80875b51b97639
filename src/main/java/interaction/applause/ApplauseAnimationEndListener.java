package interaction.applause;

import android.animation.ValueAnimator;

import com.torvevo.show4me.interaction.client.views.ApplauseView;

/**
 * Counts the applause once the applause animation has run to its end, before ApplauseAnimatorListener marks the view
 * applauded.
 */
public final class ApplauseAnimationEndListener implements ValueAnimator.AnimatorUpdateListener {
    public final ApplauseView applauseView;

    public ApplauseAnimationEndListener(ApplauseView applauseView) {
        this.applauseView = applauseView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedFraction() >= 1f && !applauseView.getSelfApplaused()) {
            applauseView.setApplauseCounterValue(applauseView.getApplauseCounterValue() + 1);
        }
    }
}
