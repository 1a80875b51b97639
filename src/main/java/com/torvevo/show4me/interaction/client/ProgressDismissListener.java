/*
 * Calls showButton on the given progress button whenever the dialog this listener is registered on
 * is dismissed, so the button's normal state returns however the dialog closes.
 */
package com.torvevo.show4me.interaction.client;

import android.content.DialogInterface;

import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

public final class ProgressDismissListener implements DialogInterface.OnDismissListener {

    public final ProgressButtonView progressButton;

    public ProgressDismissListener(final ProgressButtonView progressButton) {
        this.progressButton = progressButton;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.progressButton.showButton();
    }
}
