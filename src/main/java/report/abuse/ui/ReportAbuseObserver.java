/*
 * Serves several view-model streams of ReportAbuseDialogFragment with one observer class, where
 * actionId picks how each value is handled. Case 0 switches the stored progress button between
 * loading and normal. Case 1 shows an error snackbar or, for any other message type, hides the
 * keyboard, shows an info message and dismisses the dialog. Case 2 submits reason rows to the
 * adapter and hides the skeleton, case 3 enables or disables both report buttons, case 4 switches
 * to the description page for the chosen reason, and any other value dismisses the dialog.
 * progressButton, skeletonScreen and isDescriptionShown are fragment fields shared with other
 * code; ReportAbuseClickListener is what sets progressButton.
 */
package report.abuse.ui;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;
import com.torvevo.show4me.report.client.abuse.ReportAbuseDialogFragment;

import reportui.AbuseReasonItem;

import java.util.List;

import app.ui.util.ViewUtil;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.refresh.InfoView;

import app.feed3.Message2;

import com.ethanhua.skeleton.SkeletonScreen;

public final class ReportAbuseObserver implements Observer {
    // Selects which observed value this observer handles.
    public final int actionId;
    public final ReportAbuseDialogFragment fragment;

    public ReportAbuseObserver(ReportAbuseDialogFragment reportAbuseDialogFragment, int i) {
        this.actionId = i;
        this.fragment = reportAbuseDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.actionId;
        View view = null;
        switch (i) {
            case 0:
                ReportAbuseDialogFragment reportAbuseDialogFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int companion = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment, "this$0");
                // A null value changes nothing.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // If no report button was recorded, progressButton is null and no loading
                        // state is shown.
                        ProgressButtonView progressButtonView = reportAbuseDialogFragment.progressButton;
                        if (progressButtonView != null) {
                            progressButtonView.showLoading();
                        }
                    } else {
                        ProgressButtonView progressButtonView2 = reportAbuseDialogFragment.progressButton;
                        if (progressButtonView2 != null) {
                            progressButtonView2.showButton();
                            // The field is cleared after the button is restored, so later false
                            // values do not touch it again and the next report click must record a
                            // button afresh.
                            reportAbuseDialogFragment.progressButton = null;
                        }
                    }
                }
                break;
            case 1:
                ReportAbuseDialogFragment reportAbuseDialogFragment2 = this.fragment;
                Message2 message2 = (Message2) obj;
                int companion2 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment2, "this$0");
                // A null message is ignored.
                if (message2 != null) {
                    // Only ERROR keeps the dialog open; every other message type is handled as a
                    // success that closes it.
                    if (message2.messageType == Message2.MessageType.ERROR) {
                        InfoView infoView = InfoView.instance;
                        View view2 = reportAbuseDialogFragment2.getView();
                        if (view2 != null) {
                            view = view2.findViewById(R.id.reportAbuseContainer);
                        }
                        // The check throws if the fragment has no view or the container is
                        // missing, before InfoView.show is reached.
                        Intrinsics.checkNotNullExpressionValue(view, "reportAbuseContainer");
                        InfoView.show(infoView, view, message2.message, InfoView.ErrorSnackType.instance, 0, 8);
                    } else {
                        // The keyboard is hidden before dismiss so it does not stay open over the
                        // screen underneath once the dialog closes.
                        FragmentActivity activity = reportAbuseDialogFragment2.getActivity();
                        if (activity != null) {
                            ViewUtil viewUtil = ViewUtil.INSTANCE;
                            ViewUtil.INSTANCE.hideKeyboard(activity, activity.getWindow().getDecorView(), android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        InfoView.showMessageWithDefaults$default(InfoView.instance, message2.message, InfoView.DefaultInfoType.instance, 0, 4);
                        reportAbuseDialogFragment2.dismiss();
                    }
                }
                break;
            case 2:
                ReportAbuseDialogFragment reportAbuseDialogFragment3 = this.fragment;
                List<AbuseReasonItem> list = (List) obj;
                int companion6 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment3, "this$0");
                // ListAdapter diffs the new rows against the current ones through the adapter's
                // diffCallback; no commit callback is needed, so null is passed.
                reportAbuseDialogFragment3.getReasonsAdapter().submitList(list, null);
                // The skeleton is hidden on the first list only; clearing the field makes later
                // lists skip this step.
                SkeletonScreen skeleton = reportAbuseDialogFragment3.skeletonScreen;
                if (skeleton != null) {
                    skeleton.hide();
                    reportAbuseDialogFragment3.skeletonScreen = null;
                }
                break;
            case 3:
                ReportAbuseDialogFragment reportAbuseDialogFragment4 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int companion7 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment4, "this$0");
                // Both buttons follow the same flag, and only Boolean.TRUE enables them, so a null
                // value disables both; the casts expect both buttons to be present in the view.
                View view3 = reportAbuseDialogFragment4.getView();
                ((ProgressButtonView) (view3 == null ? null : view3.findViewById(R.id.reportAbuseBtn))).setEnabled(Intrinsics.areEqual(bool2, Boolean.TRUE));
                View view4 = reportAbuseDialogFragment4.getView();
                if (view4 != null) {
                    view = view4.findViewById(R.id.reportOtherAbuseBtn);
                }
                ((ProgressButtonView) view).setEnabled(Intrinsics.areEqual(bool2, Boolean.TRUE));
                break;
            case 4:
                ReportAbuseDialogFragment reportAbuseDialogFragment5 = this.fragment;
                AbuseReasonItem abuseReasonItem = (AbuseReasonItem) obj;
                int companion8 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment5, "this$0");
                // A null reason leaves the page unchanged.
                if (abuseReasonItem != null) {
                    View view5 = reportAbuseDialogFragment5.getView();
                    ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.reportDescriptionAbuseTitle))).setText(abuseReasonItem.name);
                    // Both animations are set before showNext, so the switch to the description
                    // page uses the left-moving transitions.
                    View view6 = reportAbuseDialogFragment5.getView();
                    ((ViewSwitcher) (view6 == null ? null : view6.findViewById(R.id.reportAbuseSwitcher))).setInAnimation(reportAbuseDialogFragment5.requireContext(), R.anim.transition_in_left);
                    View view7 = reportAbuseDialogFragment5.getView();
                    ((ViewSwitcher) (view7 == null ? null : view7.findViewById(R.id.reportAbuseSwitcher))).setOutAnimation(reportAbuseDialogFragment5.requireContext(), R.anim.transition_out_left);
                    ViewUtil viewUtil2 = ViewUtil.INSTANCE;
                    View view8 = reportAbuseDialogFragment5.getView();
                    // The focus request is handed to focusAfterDelay with a delay of 250 rather
                    // than made at once.
                    viewUtil2.focusAfterDelay(((UserMultilineEditTextView) (view8 == null ? null : view8.findViewById(R.id.reportAbuseCommentMultilineEt))).getEditText(), 250L);
                    View view9 = reportAbuseDialogFragment5.getView();
                    if (view9 != null) {
                        view = view9.findViewById(R.id.reportAbuseSwitcher);
                    }
                    ((ViewSwitcher) view).showNext();
                    // Recorded after showNext so other code can tell that the description page,
                    // not the reasons list, is showing.
                    reportAbuseDialogFragment5.isDescriptionShown = true;
                }
                break;
            default:
                ReportAbuseDialogFragment reportAbuseDialogFragment6 = this.fragment;
                // The Unit value carries no data; receiving it is enough to close the dialog.
                Unit unit = (Unit) obj;
                int companion9 = ReportAbuseDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(reportAbuseDialogFragment6, "this$0");
                reportAbuseDialogFragment6.dismiss();
                break;
        }
    }
}
