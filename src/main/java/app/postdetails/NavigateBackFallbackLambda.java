/*
 * Zero-argument callback that navigates up one level from the fragment it holds.
 * PostDetailsObserver sets it as the negative action of the missing-content dialog, so that button
 * also leaves the screen.
 */
package app.postdetails;

import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

public final class NavigateBackFallbackLambda extends Lambda implements Function0 {
    public final PostDetailsFragment this$0;

    public NavigateBackFallbackLambda(PostDetailsFragment postDetailsFragment) {
        super(0);
        this.this$0 = postDetailsFragment;
    }

    @Override
    public Object invoke() {
        NavHostFragment.findNavController(this.this$0).navigateUp();
        return Unit.INSTANCE;
    }
}
