/*
 * Turns a click into a resend of the confirmation email. The progress button first switches to its
 * loading state. The fragment's MainViewModel then runs the resend through performComplexRequest,
 * with its refreshEvent and loading holders and three callbacks for the request, success and
 * failure.
 */
package com.torvevo.show4me.interaction.client;

import android.view.View;


import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.main.client.MainViewModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProgressClickHandler extends Lambda implements l_2 {
    public final ProgressButtonView progressButton;
    public final InteractionFragment fragment;

    @Override
    public Object d(Object o1) {
        View it = (View) o1;
        // ProgressDismissListener.showButton is the counterpart call that brings the plain button
        // back when a dialog closes.
        this.progressButton.showLoading();
        InteractionFragment interactionFragment =
                fragment;
        final int defaultValue = InteractionFragment.DEFAULT_INDEX;
        MainViewModel model = interactionFragment.getMainViewModel();
        // The success callback only returns Unit, so a successful resend triggers nothing here
        // beyond what performComplexRequest does itself.
        model.performComplexRequest(model.refreshEvent, model.loading, c -> model.repository.resendConfirmationEmail(), (d, c) -> kotlin.Unit.INSTANCE, (error, c) -> {
            // A failed resend goes to the error message, which closes the sheet and shows the text.
            model.postError((app.feed3.ErrorData) error, model.errorMessage);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    public ProgressClickHandler(ProgressButtonView view, InteractionFragment fragment) {
        // Arity 1 matches d, which takes the clicked view as its single argument.
        super(1);
        this.progressButton = view;
        this.fragment = fragment;
    }
}
