/*
 * Sets up a full-screen dialog with a resend-confirmation button and a cancel-this-change button.
 * Resend goes through a throttled click listener. Cancel records its button in actionButton and
 * launches ProfileChangedEmailCoroutine on the view model. The user flow, the changed-e-mail event
 * and the loading state go to ProfileChangedObserver with indices 0 to 2, and error messages go to
 * ResultErrorHandler.
 */
package com.torvevo.show4me.profile.client.settings.change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import profile2.ProfileChangedEmailCoroutine;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import app.model.ViewExtensionsKt;

import emailchange.ProfileChangedObserver;
import emailchange.ResendConfirmationHandler;

import app.splash.ResultErrorHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringProvider;

import app.ui.FullScreenDialog;
import androidx.lifecycle.FlowLiveDataConversions;

public final class ProfileChangedEmailFragment extends FullScreenDialog {
    public final Lazy viewModel = LazyKt.lazy(new ProfileChangedEmailFragment$ChangedEmailViewModelProvider(this, null, null));
    /**
     * Null until the cancel button is tapped. After that it holds the button, looked up again from
     * the current view.
     */
    public ProgressButtonView actionButton;

    public ProfileChangedEmailFragment() {
        super(0, 1, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        ((ToolbarView) (view2 == null ? null : view2.findViewById(R.id.changedEmailToolbar))).bindStringProvider(getStringProvider());
        View resendBut = getView();
        ((ProgressButtonView) (resendBut == null ? null : resendBut.findViewById(R.id.resendConfirmationBtn)))
                .setText((CharSequence) getStringProvider().getStringValue(R.string.profile_resend_confirmation));
        View cancelBut = getView();
        ((ProgressButtonView) (cancelBut == null ? null : cancelBut.findViewById(R.id.cancelConfirmationBtn)))
                .setText((CharSequence) getStringProvider().getStringValue(R.string.profile_cancel_this_change));
        View view4 = getView();
        View toolbar = view4 == null ? null : view4.findViewById(R.id.changedEmailToolbar);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Tagging the toolbar with the NavController lets Navigation.findNavController, called on
        // it or its children, find this controller.
        toolbar.setTag(R.id.nav_controller_view_tag, navController);
        StringProvider strings = getStringProvider();
        View view6 = getView();
        View resendButton;
        if (view6 == null) {
            resendButton = null;
        } else {
            resendButton = view6.findViewById(R.id.resendConfirmationBtn);
        }
        // Throws here if the resend button is absent, rather than inside the listener helper.
        Intrinsics.checkNotNullExpressionValue(resendButton, "resendConfirmationBtn");
        // Resend uses setThrottledClickListener with the string provider. The cancel button stores
        // itself as the progress button, then declines the pending change.
        ViewExtensionsKt.setThrottledClickListener(resendButton, null, new ResendConfirmationHandler(this), strings);
        View cancelBut2 = getView();
        ((ProgressButtonView) (cancelBut2 == null ? null : cancelBut2.findViewById(R.id.cancelConfirmationBtn)))
                .setOnClickListener(v -> {
                    // Looked up at tap time, so actionButton points at the current view's button
                    // even after the view has been recreated.
                    View root = getView();
                    actionButton = (ProgressButtonView) (root == null ? null : root.findViewById(R.id.cancelConfirmationBtn));
                    ProfileChangedEmailViewModel model = getViewModel();
                    // The cancel coroutine is launched in the view model's scope on its dispatcher
                    // and gets only the view model.
                    model.launchInScope(model.getDispatcher(), new ProfileChangedEmailCoroutine(model, null));
                });
        // asLiveData collects the user flow while the LiveData has an active observer. A new
        // LiveData is made each time the view is created.
        FlowLiveDataConversions.asLiveData(getViewModel().repository.observeUser()).observe(getViewLifecycleOwner(), new ProfileChangedObserver(this, 0));
        // Indices 0 to 2 choose the handling inside ProfileChangedObserver: user, changed-e-mail
        // event, loading. Keep them paired with their sources.
        getViewModel().emailChangedEvent.observe(getViewLifecycleOwner(), new ProfileChangedObserver(this, 1));
        getViewModel().loading.observe(getViewLifecycleOwner(), new ProfileChangedObserver(this, 2));
        // Error messages go to the shared error handler rather than a screen-specific one.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultErrorHandler.PROFILE_CHANGED_EMAIL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_profile_changed_email, container, false);
    }

    public final ProfileChangedEmailViewModel getViewModel() {
        return (ProfileChangedEmailViewModel) viewModel.getValue();
    }
}
