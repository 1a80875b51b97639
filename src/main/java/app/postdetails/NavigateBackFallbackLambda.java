package app.postdetails;

import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import functions.Callback0;

import lambdas.AbstractLambda;

import androidx.navigation.fragment.NavHostFragment;

import values.NoValue;

/**
 * Negative action of the missing-content dialog. It navigates up the same way as
 * NavigateBackLambda.
 */
public final class NavigateBackFallbackLambda extends AbstractLambda implements Callback0 {
    public final PostDetailsFragment this$0;

    public NavigateBackFallbackLambda(PostDetailsFragment postDetailsFragment) {
        super(0);
        this.this$0 = postDetailsFragment;
    }

    @Override
    public Object invoke() {
        NavHostFragment.findNavController(this.this$0).navigateUp();
        return NoValue.VALUE;
    }
}
