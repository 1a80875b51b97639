/*
 * Acts when the applause animation on an ApplauseView ends: it marks the view as applauded by the
 * user, calls the view's applause click listener with true, and replaces the Lottie view's image
 * with a static white applause drawable. The cancel, repeat and start callbacks are empty, so only
 * the end event changes anything.
 */
package interaction.applause;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

public final class ApplauseAnimatorListener implements Animator.AnimatorListener {
    public final ApplauseView applauseView;

    public ApplauseAnimatorListener(ApplauseView applauseView) {
        this.applauseView = applauseView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The flag is set before the listener runs, so the callback already sees the view as
        // applauded.
        this.applauseView.setSelfApplaused(true);
        this.applauseView.getApplauseClickListener().invoke(Boolean.TRUE);
        ((LottieAnimationView) this.applauseView.findViewById(R.id.applause_image)).setImageResource(R.drawable.ic_applause_white);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
