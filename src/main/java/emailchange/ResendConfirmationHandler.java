/*
 * A click handler for the resend button. It stores the button on the fragment so
 * ProfileChangedObserver can show the loading state, then launches ResendConfirmationCoroutine on
 * the view model's dispatcher.
 */
package emailchange;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailFragment;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Resend button of ProfileChangedEmailFragment: it shows the progress, then resends the confirmation. */
public final class ResendConfirmationHandler implements Function1<View, Unit> {
    public final ProfileChangedEmailFragment fragment;

    public ResendConfirmationHandler(ProfileChangedEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        View root = fragment.getView();
        // Set before the launch, so the first loading post already finds the button. With no view,
        // the field becomes null and loading is not shown.
        fragment.actionButton = (ProgressButtonView) (root == null ? null : root.findViewById(R.id.resendConfirmationBtn));
        ProfileChangedEmailViewModel model = fragment.getViewModel();
        // The null continuation makes this instance a template; launch starts a fresh copy through
        // create.
        model.launchInScope(model.getDispatcher(), new ResendConfirmationCoroutine(model, null));
        return Unit.INSTANCE;
    }
}
