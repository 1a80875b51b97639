/*
 * Serves several buttons of ReportAbuseDialogFragment with one listener class, where actionId
 * picks the action. Value 0 goes back to the reasons list. Values 1 and 2 record which progress
 * button (reportAbuseBtn or reportOtherAbuseBtn) was pressed and start reportAbuse on the view
 * model. Any other value dismisses the dialog. The progressButton recorded here is the one
 * ReportAbuseObserver later switches between its loading and normal states.
 */
package report.abuse.ui;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.report.client.abuse.ReportAbuseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReportAbuseClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final ReportAbuseDialogFragment fragment;

    public ReportAbuseClickListener(ReportAbuseDialogFragment reportAbuseDialogFragment, int i) {
        this.actionId = i;
        this.fragment = reportAbuseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportAbuseDialogFragment reportAbuseDialogFragment;
        int i = this.actionId;
        ReportAbuseDialogFragment reportAbuseDialogFragment2 = null;
        // The first switch performs the action for 0 to 2; for the default case it only captures
        // the fragment so the second switch can dismiss it.
        switch (i) {
            case 0:
                ReportAbuseDialogFragment reportAbuseDialogFragment3 = this.fragment;
                int companion = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment3, "this$0");
                reportAbuseDialogFragment3.backToReasons();
                break;
            case 1:
                reportAbuseDialogFragment = this.fragment;
                int companion2 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment, "this$0");
                View view2 = reportAbuseDialogFragment.getView();
                // This is set before reportAbuse so the loading state drives the button that was
                // pressed; if the fragment has no view, the field becomes null and the loading
                // updates skip it.
                reportAbuseDialogFragment.progressButton = (ProgressButtonView) (view2 == null ? null : view2.findViewById(R.id.reportAbuseBtn));
                reportAbuseDialogFragment.getViewModel().reportAbuse();
                break;
            case 2:
                reportAbuseDialogFragment = this.fragment;
                int companion3 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment, "this$0");
                View view3 = reportAbuseDialogFragment.getView();
                reportAbuseDialogFragment.progressButton = (ProgressButtonView) (view3 == null ? null : view3.findViewById(R.id.reportOtherAbuseBtn));
                reportAbuseDialogFragment.getViewModel().reportAbuse();
                break;
            default:
                ReportAbuseDialogFragment reportAbuseDialogFragment4 = this.fragment;
                int companion4 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment4, "this$0");
                reportAbuseDialogFragment2 = reportAbuseDialogFragment4;
                break;
        }
        // Only the default case gets past this switch, so reportAbuseDialogFragment2 is used only
        // on the path that assigned it; cases 0 to 2 return while it is still null.
        switch (i) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                reportAbuseDialogFragment2.dismiss();
                return;
        }
    }
}
