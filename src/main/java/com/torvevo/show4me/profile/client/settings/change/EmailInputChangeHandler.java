/*
 * Reacts to each change of the e-mail input text: the progress button is enabled only while the
 * text is longer than 7 characters, and if the fragment has its pendingConfirmation flag set, the
 * dialog's error icon is hidden and the flag is cleared. As a Kotlin one-argument function object,
 * it is called with the current text and returns Unit.
 */
package com.torvevo.show4me.profile.client.settings.change;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmailInputChangeHandler extends Lambda implements Function1 {

    public final ProgressButtonView button;

    public final ProfileChangeEmailFragment fragment;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public EmailInputChangeHandler(ProgressButtonView button, ProfileChangeEmailFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        // Arity 1 matches Function1: the single argument is the new input text.
        super(1);
        this.button = button;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        button.setEnabled(it.length() > 7);
        if (fragment.pendingConfirmation) {
            ViewUtils.setVisible((ImageView) dialog.findViewById(com.torvevo.show4me.R.id.change_pass_error), false);
            // With the flag cleared, later edits skip this lookup while the flag stays false.
            fragment.pendingConfirmation = false;
        }
        return Unit.INSTANCE;
    }
}
