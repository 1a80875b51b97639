/*
 * Sets up the resend-confirmation bottom sheet when BottomSheetDialogHelper invokes it with the
 * dialog and its inflated view. It fills the description with the user's email, labels the resend
 * button and attaches a throttled click handler. It also resets the button's progress state when
 * the dialog is dismissed.
 */
package com.torvevo.show4me.interaction.client;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import app.model.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.DateFormatter;

public final class ResendDialogInit extends Lambda implements Function2 {

    @Override
	public Object invoke(Object dialogObj, Object viewObj) {
        Dialog dialog = (BottomSheetDialog) dialogObj;
        View dialogView = (View) viewObj;
        // Both arguments are cast before these checks, so a value of the wrong type fails with
        // ClassCastException before the null checks run.
        Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(dialogView, "dialogView");
        // The localized resend text is used as a String.format pattern, with the email from the
        // main view model's repository as its argument.
        View descriptionTv = dialogView.findViewById(R.id.descriptionTv);
        Intrinsics.checkNotNullExpressionValue(descriptionTv, "dialogView.findViewById(R.id.descriptionTv)");
				((AppCompatTextView)descriptionTv).setText(String.format(interactionFragment.getSettings().getStringValue(R.string.resend_email_text), interactionFragment.getMainViewModel().repository.getEmail()));

				View resendBtn = dialogView.findViewById(R.id.resendBtn);
				Intrinsics.checkNotNullExpressionValue(resendBtn, "dialogView.findViewById(R.id.resendBtn)");
				((ProgressButtonView)resendBtn).setText(interactionFragment.getSettings().getStringValue(R.string.resend));
				// Repeated clicks are throttled for the interval secondsToMs(60L) returns. The
				// handler receives the button so it can show progress, and the fragment so it can
				// reach its view models.
				ViewExtensionsKt.setThrottledClickListener(
            (ProgressButtonView) resendBtn,
            DateFormatter.INSTANCE.secondsToMs(60L),
            new ProgressClickHandler((ProgressButtonView) resendBtn, interactionFragment),
            interactionFragment.getSettings()
        );

				// The dismiss listener gets the same button, so its state can be reset when the
				// sheet closes.
				dialog.setOnDismissListener(new ProgressDismissListener((ProgressButtonView) resendBtn));
        return Unit.INSTANCE;
    }

    /**
     * Read each time the dialog is built, so the fragment must still be attached then for its
     * settings and main view model to be reachable.
     */
    public final InteractionFragment interactionFragment;

    public ResendDialogInit(final InteractionFragment fragment) {
        super(2);
        this.interactionFragment = fragment;
    }

}
