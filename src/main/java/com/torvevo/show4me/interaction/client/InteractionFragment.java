/*
 * Hosts the main interaction screen. onCreate starts the concert-list request once for each
 * fragment instance. onViewCreated builds the filter pager, tabs, app bar listener and
 * email-confirmation UI, unless the main view model reports itself unavailable; it then subscribes
 * to error and playback events. firstLayout ties the parts together: while it is true,
 * setLoading(true) shows skeleton placeholders and disables the tabs. The pager adapter's first
 * page callback clears the flag, jumps to that page and turns loading off.
 */
package com.torvevo.show4me.interaction.client;

import app.concert.online.ScreenErrorObserver;
import app.feed3.Message2;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.click.ClickDispatcher;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;


import app.dialog.BottomSheetDialogHelper;

import app.model.ViewExtensionsKt;

import feed.FilterPagerAdapter;

import app.interaction.GetConcertsListCoroutine;
import app.interaction.InteractionObserver;
import app.interaction.ShowMessageSnackbarAction;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.refresh.EdgeSpacingDecoration;
import app.refresh.InfoView;
import app.refresh.OffsetChangedListener;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.BaseFragment2;

import app.ui2.ViewUtils;

public final class InteractionFragment extends BaseFragment2 {

    /**
     * Resolved through Koin with this fragment as owner on the first getViewModel call or lazy
     * access.
     */
    public final Lazy interactionViewModelLazy =
        LazyKt.lazy(new InteractionViewModelResolver(this, null, null));
    /**
     * Scoped to this fragment. The hideSpinnerEvent observer resolves a second MainViewModel
     * against the activity instead, which can be a different instance.
     */
    public final Lazy mainViewModelLazy =
        LazyKt.lazy(new MainViewModelResolver(this, null, null));
    public final Lazy resendDialogLazy;
    /**
     * Both skeleton handles are replaced on every setLoading call; they hold the shown skeleton
     * while loading and become null once loading is turned off.
     */
    public SkeletonScreen mainSkeleton;
    public SkeletonScreen concertsSkeleton;
    public InfoView.InfoType pendingTab;
    /**
     * Starts true and is cleared only by PageSelectListener, so a view recreated later skips the
     * loading state.
     */
    public AtomicBoolean firstLayout;
    public final Function1<Integer, Unit> pageSelectListener;
    public final AppBarLayout.OnOffsetChangedListener appBarOffsetListener;
    /**
     * Finishes the host activity only if the fragment is still attached. onPause removes it from
     * the container's queue so it cannot run after the fragment pauses.
     */
    public final Runnable finishAction;
    public static final int DEFAULT_INDEX = 0;

    public InteractionFragment() {
        super(R.layout.fragment_interaction);
        // The dialog is built on the first getResendDialog call and uses requireContext, so that
        // first call must happen while the fragment is attached.
        this.resendDialogLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResendDialogFactory());
        this.pendingTab = InfoView.BottomInfoType.instance;
        this.firstLayout = new AtomicBoolean(true);
        this.pageSelectListener = new PageSelectListener();
        this.appBarOffsetListener = new OffsetChangedListener(this);
        this.finishAction = new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        };
    }

    private final class ResendDialogFactory extends Lambda implements Function0 {
        ResendDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            return new BottomSheetDialogHelper(ctx, R.layout.dialog_resend_conformation_email, new ResendDialogInit(InteractionFragment.this));
        }
    }

    // Opens the requested page only once, on the first callback
    private final class PageSelectListener extends Lambda implements Function1 {
        PageSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object pageObj) {
            // The page arrives boxed as an Object and is unboxed through Number.
            int page = ((Number)pageObj).intValue();
            // getAndSet returns true only once. For example, callbacks for page 2 and then page 0
            // select only page 2, without animation, and every later callback does nothing.
            if (firstLayout.getAndSet(false)) {
                View pagerView = getView().findViewById(R.id.main_filters_pager);
                ((ViewPager)pagerView).setCurrentItem(page, false);
                setLoading(false);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InteractionViewModel viewModel = (InteractionViewModel) interactionViewModelLazy.getValue();
        // Started in onCreate rather than onViewCreated, so the concert list is requested once per
        // fragment instance, not again each time the view is recreated. The two success and
        // failure lambdas are no-ops, and progress is reported through viewModel.loading.
        viewModel.<Object>performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) new GetConcertsListCoroutine(viewModel, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // When the main view model is unavailable, the whole pager, tab and email setup is
        // skipped; only the observers after this block are registered.
        if (!getMainViewModel().isUnavailable()) {
            ((CollapsingToolbarLayout) getView().findViewById(R.id.interactionCollapsingContainer))
                .setTitle(getSettings().getStringValue(R.string.main_screen_title));
            ((AppCompatTextView) getView().findViewById(R.id.confirmEmailTv))
                .setText(getSettings().getStringValue(R.string.confirm_your_email_to_activate_your_account));
            ((ViewPager) getView().findViewById(R.id.main_filters_pager))
                .setAdapter(
                    new FilterPagerAdapter(
                        getSettings(),
                        getChildFragmentManager(),
                        new ShowMessageSnackbarAction(this),
                        pageSelectListener
                    )
                );
            ((ViewPager) getView().findViewById(R.id.main_filters_pager))
                .setOffscreenPageLimit(FilterPagerAdapter.TAB_COUNT - 1);
            ((TabLayout) getView().findViewById(R.id.main_filter_pager_tabs))
                .setupWithViewPager((ViewPager) getView().findViewById(R.id.main_filters_pager));

            ((AppBarLayout) getView().findViewById(R.id.app_bar_layout))
                .addOnOffsetChangedListener(appBarOffsetListener);

            View tabsView = getView().findViewById(R.id.main_filter_pager_tabs);
            Intrinsics.checkNotNullExpressionValue(tabsView, "main_filter_pager_tabs");
            ViewUtils.equalizeTabWidths((TabLayout)tabsView);
            // On the first view creation firstLayout is still true, so skeletons show. If the view
            // is recreated after the first page selection, content is shown directly.
            setLoading(firstLayout.get());

            ((RelativeLayout) getView().findViewById(R.id.confirmEmailContainer)).setOnClickListener(new ClickDispatcher(this));
            // Each resendConfirmation event shows the same lazily built dialog instance.
            getViewModel().resendConfirmation.observe(getViewLifecycleOwner(), unit -> getResendDialog().show());
        }

        ((InteractionViewModel) interactionViewModelLazy.getValue())
            .errorMessage.observe(getViewLifecycleOwner(), ScreenErrorObserver.interactionObserver);
        // Kinds 0 to 4 select what each InteractionObserver does: playlist visibility, refresh,
        // errors, spinner hiding and playback pause.
        getMainViewModel().isPlaylistVisible.observe(getViewLifecycleOwner(), new InteractionObserver(this, 0));
        getMainViewModel().refreshEvent.observe(getViewLifecycleOwner(), new InteractionObserver(this, 1));
        getMainViewModel().errorMessage.observe(getViewLifecycleOwner(), new InteractionObserver(this, 2));
        // The tab bar's reselect listener sets this event on the activity's view model, not on this
        // fragment's own.
        ((MainViewModel) new MainViewModelResolver(requireActivity(), null, null).invoke())
            .hideSpinnerEvent.observe(getViewLifecycleOwner(), new InteractionObserver(this, 3));
        // Unlike hideSpinnerEvent, the pause state is read from the fragment-scoped main view
        // model.
        getMainViewModel().isPlaybackPaused.observe(getViewLifecycleOwner(), new InteractionObserver(this, 4));
    }

    @Override
    public void onPause() {
        // Once paused, any queued finishAction is removed so it cannot close the activity later.
        super.onPause();
        ((CoordinatorLayout) getView().findViewById(R.id.interactionContainer)).removeCallbacks(finishAction);
    }

    /**
     * A back request expands the collapsed app bar with animation.
     */
    @Override
    public void onBackRequested() {
        ((AppBarLayout) getView().findViewById(R.id.app_bar_layout)).setExpanded(true, true);
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelLazy.getValue();
    }

    public final BottomSheetDialogHelper getResendDialog() {
        return (BottomSheetDialogHelper)resendDialogLazy.getValue();
    }

    public final InteractionViewModel getViewModel() {
        return (InteractionViewModel) interactionViewModelLazy.getValue();
    }

    /**
     * Switches the tabs, skeletons and pager between loading and content states; every view lookup
     * goes through getView, so this must run only while the view exists.
     */
    public final void setLoading(boolean isLoading) {
        ((TabLayout)getView().findViewById(R.id.main_filter_pager_tabs)).setEnabled(!isLoading);
        // The same colour is passed for normal and selected text, so no tab looks selected while
        // grey.
        int tabTextColor = ResourcesCompat.getColor(getResources(), 
            isLoading ? R.color.gray_without_opacity_32 : R.color.black, null
        );
        // An indicator height of 0 hides the selected-tab line while loading. Otherwise the line
        // takes the theme's lineDividerSize.
        int lineDividerThickness = 0;
        if (!isLoading) {
            View tabsVw = getView().findViewById(R.id.main_filter_pager_tabs);
            Intrinsics.checkNotNullExpressionValue(tabsVw, "main_filter_pager_tabs");
            lineDividerThickness = (int)ViewUtils.getThemeDimension(tabsVw, R.attr.lineDividerSize);
        }
        ((TabLayout)getView().findViewById(R.id.main_filter_pager_tabs))
            .setTabTextColors(tabTextColor, tabTextColor);
        ((TabLayout)getView().findViewById(R.id.main_filter_pager_tabs))
            .setSelectedTabIndicatorHeight(lineDividerThickness);
        int tabCount = ((TabLayout)getView().findViewById(R.id.main_filter_pager_tabs)).getTabCount();
        // Disabling the TabLayout alone leaves its child tab views clickable, so each tab's view
        // is toggled as well. The tabCount guard keeps this do-while loop from running with no
        // tabs.
        if (0 < tabCount) {
            int i = 0;
            while (true) {
                TabLayout.Tab tabView = ((TabLayout)getView().findViewById(R.id.main_filter_pager_tabs)).getTabAt(i);
                LinearLayout linearLayout = tabView == null ? null : tabView.view;
                if (linearLayout != null) {
                    linearLayout.setEnabled(!isLoading);
                }
                i = i + 1;
                if (i >= tabCount) break;
            }
        }

        // Stays null unless loading, so after a call with false the field is cleared once the old
        // skeleton is hidden.
        SkeletonScreen mainSkeleton2 = null;
        if (isLoading) {
            // The feed divider size is used as spacing before the first item and after the bottom
            // item of the skeleton list.
            int divSize = getResources().getDimensionPixelSize(R.dimen.feed_divider_size);
            ((RecyclerView)getView().findViewById(R.id.mainSkeletonList)).addItemDecoration(
                new EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, divSize)
            );
            ((RecyclerView)getView().findViewById(R.id.mainSkeletonList)).addItemDecoration(
                new EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, divSize)
            );

            RecyclerView mainSkeletonRv = (RecyclerView)getView().findViewById(R.id.mainSkeletonList);
            RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(mainSkeletonRv);
            builder.load(R.layout.skeleton_post);
            builder.color(R.color.skeleton_shimmer_color);
            builder.angle(0);
            // Four placeholder post rows are shown, with a flat shimmer angle of 0.
            builder.count(4);
            mainSkeleton2 = builder.show();
        } else {
            SkeletonScreen mainSkeleton3 = mainSkeleton;
            if (mainSkeleton3 != null) {
                mainSkeleton3.hide();
            }
        }
        // Storing the result here lets the next call with false find and hide this skeleton.
        mainSkeleton = mainSkeleton2;

        SkeletonScreen concertsSkeleton2 = null;
        if (isLoading) {
            // 8dp is converted to pixels for the device density and used as right-edge spacing
            // between the horizontal concert placeholders.
            int divSize = ViewExtensionsKt.dpToPx(requireContext(), 8.0f);
            ((RecyclerView)getView().findViewById(R.id.mainConcertsSkeletonList)).addItemDecoration(
                new EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Right, divSize)
            );
            RecyclerView concertsSkeletonRv = (RecyclerView)getView().findViewById(R.id.mainConcertsSkeletonList);
            RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(concertsSkeletonRv);
            builder.load(R.layout.view_item_latest_cf_concert_skeleton);
            builder.color(R.color.skeleton_shimmer_color);
            builder.angle(0);
            builder.count(4);
            concertsSkeleton2 = builder.show();
        } else {
            SkeletonScreen concertsSkel = concertsSkeleton;
            if (concertsSkel != null) {
                concertsSkel.hide();
            }
        }
        // Stored so that a later call with false can hide this skeleton.
        concertsSkeleton = concertsSkeleton2;

        View mainSkeletonView = getView().findViewById(R.id.mainSkeletonList);
        Intrinsics.checkNotNullExpressionValue(mainSkeletonView, "mainSkeletonList");
        ViewUtils.setVisibleOrGone(mainSkeletonView, isLoading);
        View mainConcertsSkeletonView = getView().findViewById(R.id.mainConcertsSkeletonList);
        Intrinsics.checkNotNullExpressionValue(mainConcertsSkeletonView, "mainConcertsSkeletonList");
        ViewUtils.setVisibleOrGone(mainConcertsSkeletonView, isLoading);
        // The skeleton views become GONE when not loading. The pager uses 4 (View.INVISIBLE) while
        // loading, so it keeps its layout space, and 0 (View.VISIBLE) afterwards.
        View mainSkeletonsCl = getView().findViewById(R.id.mainSkeletonsCl);
        Intrinsics.checkNotNullExpressionValue(mainSkeletonsCl, "mainSkeletonsCl");
        ViewUtils.setVisibleOrGone(mainSkeletonsCl, isLoading);
        ((ViewPager) getView().findViewById(R.id.main_filters_pager)).setVisibility(isLoading ? 4 : 0);
    }

}
