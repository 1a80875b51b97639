/*
 * Stores each new description string on the fragment's ReportAbuseViewModel, then asks the view
 * model to recompute whether sending is enabled.
 */
package report.abuse.ui;

import com.torvevo.show4me.report.client.abuse.ReportAbuseDialogFragment;
import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final ReportAbuseDialogFragment $fragment;

    public DescriptionSetter(ReportAbuseDialogFragment reportAbuseDialogFragment) {
        super(1);
        this.$fragment = reportAbuseDialogFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        // A null string fails this check before the view model is touched.
        Intrinsics.checkNotNullParameter(str2, "it");
        ReportAbuseDialogFragment reportAbuseDialogFragment = this.$fragment;
        int companion = ReportAbuseDialogFragment.INSTANCE;
        ReportAbuseViewModel viewModel = reportAbuseDialogFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str2, "description");
        // The description is written before updateSendEnabled runs, so the recomputation sees the
        // new text rather than the previous one.
        viewModel.reasonDescription = str2;
        viewModel.updateSendEnabled();
        return Unit.INSTANCE;
    }
}
