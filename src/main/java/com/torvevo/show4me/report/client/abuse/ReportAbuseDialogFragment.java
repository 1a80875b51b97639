/*
 * Shows the abuse report bottom sheet: a list of reasons and, through a ViewSwitcher, a second
 * page for a written comment. The constructor sets up lazy holders for the navigation arguments,
 * the view model, the reasons adapter and the string provider. The view model is built from the
 * content type and id in the navigation arguments, so it must not be read before arguments are
 * set. onCreateDialog prepares how the sheet expands, onViewCreated fills texts, wires listeners
 * and observes the view model's LiveData, and backToReasons undoes the description page when
 * ReportAbuseDialog sees a back press.
 */
package com.torvevo.show4me.report.client.abuse;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParametersKt;

import app.ui.util.ViewUtil;

import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import report.abuse.ui.AbuseReasonAdapter;
import report.abuse.ui.DescriptionSetter;
import report.abuse.ui.ReportAbuseClickListener;
import report.abuse.ui.ReportAbuseDialogFragmentArgs;
import report.abuse.ui.ReportAbuseObserver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import app.strings.StringProvider;

import app.model.ViewExtensionsKt;

public final class ReportAbuseDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /** The companion's slot that the listeners and observers read before each action. */
    public static final int INSTANCE = 0;

    public final Lazy viewModel$delegate;
    public final NavArgsLazy navArgs$delegate;
    public final Lazy reasonsAdapter$delegate;
    public final Lazy stringProvider$delegate;
    /**
     * Read by ReportAbuseDialog on back press; true means the comment page is showing and back
     * should return to the list.
     */
    public boolean isDescriptionShown;

    /**
     * Shimmer placeholder over the reasons list, kept in a field so it can be reached after
     * onViewCreated returns.
     */
    public SkeletonScreen skeletonScreen;
    public ProgressButtonView progressButton;

    @Override
    @SuppressLint("RestrictedApi")
    public Dialog onCreateDialog(Bundle bundle) {
        final ReportAbuseDialog abuseDialog = new ReportAbuseDialog(this, requireContext());
        abuseDialog.getBehavior().disableShapeAnimations();
        abuseDialog.setDismissWithAnimation(true);

        // start collapsed with no peek height; the original height is restored after the first layout
        final int initialHeight = abuseDialog.getBehavior().getPeekHeight();
        abuseDialog.getBehavior().setPeekHeight(0, false);
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED; with a peek height of 0 the sheet starts
        // out of sight.
        abuseDialog.getBehavior().setState(4);

        View contentView = abuseDialog.findViewById(android.R.id.content);
        if (contentView != null) {
            // SheetLayoutListener expands the sheet and restores initialHeight on the content's
            // first layout; if there is no content view, no listener is added and the sheet stays
            // collapsed at zero peek height.
            contentView.addOnLayoutChangeListener(new SheetLayoutListener(abuseDialog, initialHeight));
        }

        BottomSheetBehavior behavior = abuseDialog.getBehavior();

        // One-shot callback that requests a relayout once the sheet reaches the expanded state.
        SheetStateCallback callback = new SheetStateCallback(abuseDialog);
        behavior.addBottomSheetCallback(callback);

        return abuseDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup re-reads getView(), which holds the inflated layout by the time
        // onViewCreated runs.
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.reportAbuseTitle))).setText(getStringProvider().getStringValue(R.string.option_report_abuse));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.reportDescriptionAbuseDescription))).setText(getStringProvider().getStringValue(R.string.report_abuse_other_description));
        root = getView();
        ((ProgressButtonView) (root == null ? null : root.findViewById(R.id.reportAbuseBtn))).setText(getStringProvider().getStringValue(R.string.send));
        root = getView();
        ((ProgressButtonView) (root == null ? null : root.findViewById(R.id.reportOtherAbuseBtn))).setText(getStringProvider().getStringValue(R.string.send));
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.reportCancelBtn))).setText(getStringProvider().getStringValue(R.string.cancel));

        String title = getStringProvider().getStringValue(R.string.report_abuse_other_comment_title);
        String hint = getStringProvider().getStringValue(R.string.report_abuse_other_comment_hint);
        root = getView();
        View multilineEditText = root == null ? null : root.findViewById(R.id.reportAbuseCommentMultilineEt);
        Intrinsics.checkNotNullExpressionValue(multilineEditText, "reportAbuseCommentMultilineEt");
        UserMultilineEditTextView.configure((UserMultilineEditTextView) multilineEditText, title, hint, null, false, 1024, false, 12);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.reportAbuseReasonsRv))).setAdapter(getReasonsAdapter());

        // The skeleton wraps the same adapter and shows six placeholder rows in the shimmer colour
        // until it is hidden.
        root = getView();
        RecyclerView reasonsView = (RecyclerView) (root == null ? null : root.findViewById(R.id.reportAbuseReasonsRv));
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(reasonsView);
        builder.adapter(getReasonsAdapter());
        builder.load(R.layout.view_item_abuse_reason_skeleton);
        builder.color(R.color.skeleton_shimmer_color);
        builder.angle(0);
        builder.count(6);
        skeletonScreen = builder.show();

        // Each click listener gets the fragment and a distinct index: 0 for the description title,
        // 1 and 2 for the two send buttons and 3 for cancel.
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.reportDescriptionAbuseTitle))).setOnClickListener(new ReportAbuseClickListener(this, 0));

        root = getView();
        // Every text change in the comment field is forwarded through DescriptionSetter.
        ViewExtensionsKt.addTextChangedCallback(((UserMultilineEditTextView) (root == null ? null : root.findViewById(R.id.reportAbuseCommentMultilineEt))).getEditText(), new DescriptionSetter(this));

        root = getView();
        ((ProgressButtonView) (root == null ? null : root.findViewById(R.id.reportAbuseBtn))).setOnClickListener(new ReportAbuseClickListener(this, 1));

        root = getView();
        ((ProgressButtonView) (root == null ? null : root.findViewById(R.id.reportOtherAbuseBtn))).setOnClickListener(new ReportAbuseClickListener(this, 2));

        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.reportCancelBtn))).setOnClickListener(new ReportAbuseClickListener(this, 3));

        // observe view model state
        getViewModel().loading.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 0));
        // Observers are bound to the view lifecycle, so they stop receiving values when the view
        // is destroyed and register again if the view is recreated; the index passed to
        // ReportAbuseObserver tells the six apart.
        getViewModel().errorMessage.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 1));
        getViewModel().reasonsState.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 2));
        getViewModel().canSend.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 3));
        getViewModel().reasonSelectedEvent.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 4));
        getViewModel().reportSentEvent.observe(this.getViewLifecycleOwner(), new ReportAbuseObserver(this, 5));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_report_abuse, viewGroup);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.fragment_report_abuse, container)");
        return view;
    }

    public ReportAbuseDialogFragment() {
        // Navigation arguments are parsed lazily from the Bundle that ArgumentsProvider returns,
        // which throws if the fragment has no arguments.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReportAbuseDialogFragmentArgs.class), new ArgumentsProvider(this));

        // view model parameters taken from the navigation arguments
        final class ViewModelParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads the argument holder twice, once for contentType and once for contentId;
                // both go to Koin in that order as the view model's definition parameters.
                return DefinitionParametersKt.parametersOf(((ReportAbuseDialogFragmentArgs) navArgs$delegate.getValue()).contentType,
                        ((ReportAbuseDialogFragmentArgs) navArgs$delegate.getValue()).contentId);
            }

            public ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters onArgumentsLookup = new ViewModelParameters();
        // The view model is resolved on the first getViewModel call, so the navigation arguments
        // are needed only then, not at construction.
        viewModel$delegate = LazyKt.lazy(new ViewModelFactory(this, null, onArgumentsLookup));

        final class ReasonsAdapterFactory extends Lambda implements Function0 {
            public ReasonsAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new AbuseReasonAdapter(new ReasonSelectedHandler(ReportAbuseDialogFragment.this));
            }
        }
        // NONE mode skips synchronisation, so the adapter must be created and read from one thread
        // only; the adapter's click handler is a ReasonSelectedHandler bound to this fragment.
        reasonsAdapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReasonsAdapterFactory());

        // The qualifier and parameter given here are not used by StringProviderFactory.
        stringProvider$delegate = LazyKt.lazy(new StringProviderFactory(this, null, null));
    }

    public final AbuseReasonAdapter getReasonsAdapter() {
        return (AbuseReasonAdapter) reasonsAdapter$delegate.getValue();
    }

    public final StringProvider getStringProvider() {
        return (StringProvider) stringProvider$delegate.getValue();
    }

    public final ReportAbuseViewModel getViewModel() {
        return (ReportAbuseViewModel) viewModel$delegate.getValue();
    }

    /**
     * Called by ReportAbuseDialog on back press while the description page is shown; it hides the
     * keyboard, slides back to the reason list and clears the comment.
     */
    public final void backToReasons() {
        Window window = null;
        Dialog dialog = this.getDialog();

        // Hiding the keyboard needs the dialog window's decor view; when the dialog or its window
        // is absent, the keyboard step is skipped and the page switch still runs.
        if (dialog != null) window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();

            if (decorView != null) {
                ViewUtil viewUtil = ViewUtil.INSTANCE;
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewUtil.INSTANCE.hideKeyboard(activity, decorView, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // switch back to the list of reasons
        View root = getView();
        ((ViewSwitcher) (root == null ? null : root.findViewById(R.id.reportAbuseSwitcher))).setInAnimation(requireContext(), R.anim.transition_in_right);
        root = getView();
        ((ViewSwitcher) (root == null ? null : root.findViewById(R.id.reportAbuseSwitcher))).setOutAnimation(requireContext(), R.anim.transition_out_right);
        // The animations are set before showPrevious so this switch uses the right-side transition
        // pair rather than whichever pair was set last.
        root = getView();
        ((ViewSwitcher) (root == null ? null : root.findViewById(R.id.reportAbuseSwitcher))).showPrevious();

        // After this, ReportAbuseDialog's next back press closes the dialog instead of calling
        // this method again.
        isDescriptionShown = false;

        // clear the comment for the "other" reason
        root = getView();
        ((UserMultilineEditTextView) (root != null ? root.findViewById(R.id.reportAbuseCommentMultilineEt) : null)).getEditText().setText("");
    }
}
