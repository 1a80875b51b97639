/*
 * Bottom sheet dialog for the report flow whose back button first returns from the description
 * page to the reason list, and closes the dialog only when the list is already shown.
 */
package com.torvevo.show4me.report.client.abuse;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

public final class ReportAbuseDialog extends BottomSheetDialog {
    public final ReportAbuseDialogFragment fragment;

    @Override
    public void onBackPressed() {
        if (fragment.isDescriptionShown) {
            fragment.backToReasons();
        } else {
            super.onBackPressed();
        }

    }

    public ReportAbuseDialog(ReportAbuseDialogFragment fragment, Context context) {
        super(context, R.style.DialogStyle);
        this.fragment = fragment;
    }
}
