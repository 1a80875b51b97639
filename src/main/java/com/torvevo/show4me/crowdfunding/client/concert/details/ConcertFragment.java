/*
 * Shows one concert's details in a swipe-refreshable RecyclerView under an app bar. onCreate asks
 * ConcertViewModel, which Koin builds with the nav-arg access code, to load the concertId and
 * caption. onCreateView inflates the layout once and returns the same cached view afterwards, and
 * the initialized flag limits onViewCreated's adapter and listener setup to the first pass. Every
 * onViewCreated re-registers observers and re-posts details the model already holds.
 * updateToolbarState switches the toolbar between a cover look and a title look.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import androidx.core.content.ContextCompat;

import app.concert4.ConcertAdapter;

import lorrolix.LorroLixLogger;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.album.AppBarOffsetListener;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;

import app.concert3.ConcertDetailsSupplier;
import app.concert3.ConcertFragmentArgs;
import app.concert3.ConcertFragmentObserver;
import app.concert3.ConcertRefreshAction;

import app.splash.ResultErrorHandler;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Lambda;

import app.concert2.ConcertModel;

import app.refresh.SwipeRefreshHelper;

import app.strings.StringProvider;

import kotlin.LazyKt;

import app.ui.BaseFragment2;

import app.ui.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConcertFragment extends BaseFragment2 {
    public static final int DEFAULT_FLAGS;
    /**
     * Built during the one-time setup in onViewCreated and set to null in onDestroyView.
     */
    public SwipeRefreshHelper refreshController;
    /**
     * Holds the inflated layout across view destruction, so onCreateView can return the same view
     * with its setup intact.
     */
    public View cachedView;
    /**
     * True once the adapter, layout manager and listeners are attached to cachedView; it stops a
     * reused view from getting them twice.
     */
    public boolean initialized;
    public String title;
    public final kotlin.Lazy viewModel;
    public final androidx.navigation.NavArgsLazy args;
    /**
     * LorroLixLogger from the Koin root scope, read by the adapter initializer.
     */
    public final kotlin.Lazy tracker;
    /**
     * Lazy ConcertAdapter with NONE mode; it is built at the first read in onViewCreated.
     */
    public final kotlin.Lazy adapter;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArgs parses the Bundle on first access. Loading starts once per fragment instance,
        // because onCreate does not run again when only the view is recreated.
        getViewModel().getConcertData(getArgs().concertId, getArgs().concertCaption);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Skipped when cachedView comes back. For example, after returning from another screen the
        // same RecyclerView already has its adapter and scroll listener, and the app bar already
        // has its offset listener.
        if (!initialized) {
            View refreshRoot = getView();
            View noView = null;
            View refreshView;
            if (refreshRoot == null) {
                refreshView = null;
            } else {
                refreshView = refreshRoot.findViewById(R.id.concertContentSRL);
            }
            // Throws NullPointerException naming concertContentSRL if the view or that id is
            // missing.
            Intrinsics.checkNotNullExpressionValue(refreshView, "concertContentSRL");
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshView;
            View appBarRoot = getView();
            View appBarView;
            if (appBarRoot == null) {
                appBarView = null;
            } else {
                appBarView = appBarRoot.findViewById(R.id.appBarLayout);
            }
            Intrinsics.checkNotNullExpressionValue(appBarView, "appBarLayout");
            AppBarLayout appBarLayout = (AppBarLayout) appBarView;
            ConcertRefreshAction refreshAction = new ConcertRefreshAction(this);
            // The helper gets both the refresh layout and the app bar; a swipe runs
            // ConcertRefreshAction on this fragment.
            refreshController = new SwipeRefreshHelper(swipeRefreshLayout, appBarLayout, refreshAction);
            View listRoot = getView();
            RecyclerView concertContentRv = (RecyclerView) (listRoot == null ? null
                    : listRoot.findViewById(R.id.concertContentRv));
            Context context = requireContext();
            concertContentRv.setLayoutManager(new LinearLayoutManager(context));
            concertContentRv.setAdapter((ConcertAdapter) adapter.getValue());
            RecyclerViewUtils utils = RecyclerViewUtils.INSTANCE;
            RecyclerViewUtils.addScrollTouchListener(concertContentRv);
            // A BooleanRef starts false. It lets AppBarOffsetListener keep the title-shown state
            // across offset callbacks.
            kotlin.jvm.internal.Ref.BooleanRef shouldShowTitleInToolbar = new kotlin.jvm.internal.Ref.BooleanRef();
            View appBarListenerRoot = getView();
            ((AppBarLayout) (appBarListenerRoot != null ? appBarListenerRoot.findViewById(R.id.appBarLayout) : noView))
                    .addOnOffsetChangedListener(new AppBarOffsetListener(shouldShowTitleInToolbar, this));
            initialized = true;
        }
        // These registrations sit outside the initialized block because each is bound to the
        // current view lifecycle owner, which ends in onDestroyView.
        getViewModel().detailsLiveData.observe(getViewLifecycleOwner(), new ConcertFragmentObserver(this, 0));
        getViewModel().messageEvent.observe(getViewLifecycleOwner(), new ConcertFragmentObserver(this, 1));
        getViewModel().loading.observe(getViewLifecycleOwner(), new ConcertFragmentObserver(this, 2));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultErrorHandler.CONCERT);
        // Re-posts already loaded details when the cached view is shown again
        ConcertViewModel model = getViewModel();
        ConcertModel details = model.details;
        // This runs only when details are already loaded; the first display relies on the request
        // started in onCreate.
        if (details != null) {
            model.performAutoPostRequest(new ConcertDetailsSupplier(model, details));
        }
    }

    /**
     * true shows the cover: title hidden, cover and divider shown, no toolbar background and black
     * icons. false does the reverse, with bg_toolbar and white icons.
     */
    public final void updateToolbarState(boolean showConcertCover) {
        View titleRoot = getView();
        View dividerView = null;
        View toolbarTitleTv;
        if (titleRoot == null) {
            toolbarTitleTv = null;
        } else {
            toolbarTitleTv = titleRoot.findViewById(R.id.toolbarTitleTv);
        }
        Intrinsics.checkNotNullExpressionValue(toolbarTitleTv, "toolbarTitleTv");
        ViewUtils.setVisibleOrGone(toolbarTitleTv, !showConcertCover);
        View coverRoot = getView();
        View toolbarConcertCover;
        if (coverRoot == null) {
            toolbarConcertCover = null;
        } else {
            toolbarConcertCover = coverRoot.findViewById(R.id.toolbarConcertCover);
        }
        Intrinsics.checkNotNullExpressionValue(toolbarConcertCover, "toolbarConcertCover");
        ViewUtils.setVisibleOrGone(toolbarConcertCover, showConcertCover);
        View toolbarRoot = getView();
        if (showConcertCover) {
            ((Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)))
                    .setBackground(null);
        } else {
            ((Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)))
                    .setBackgroundResource(R.drawable.bg_toolbar);
        }
        // With SRC_IN, the back and menu icons are painted entirely in this one color.
        int tintColor = ContextCompat.getColor(requireContext(), showConcertCover ? R.color.black : R.color.white);
        View backRoot = getView();
        ((AppCompatImageButton) (backRoot == null ? null : backRoot.findViewById(R.id.toolbarBackBtn)))
                .setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        View menuRoot = getView();
        ((AppCompatImageView) (menuRoot == null ? null : menuRoot.findViewById(R.id.toolbarMenuBtn)))
                .setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        View dividerRoot = getView();
        if (dividerRoot != null) {
            dividerView = dividerRoot.findViewById(R.id.concertToolbarDivider);
        }
        Intrinsics.checkNotNullExpressionValue(dividerView, "concertToolbarDivider");
        ViewUtils.setVisibleOrGone(dividerView, showConcertCover);
    }

    public ConcertFragment() {
        super(R.layout.fragment_concert);
        // Supplies the access code as the view model's parameter
        final class ViewModelParametersProvider extends Lambda implements ep.a_2 {
            @Override
            public Object f() {
                Object[] parameters = new Object[1];
                ConcertFragment fragment = ConcertFragment.this;
                // Read when Koin first builds the model, which is after the navigation arguments
                // are attached.
                parameters[0] = fragment.getArgs().accessCode;
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
            }

            public ViewModelParametersProvider() {
                super(0);
            }
        }
        ViewModelParametersProvider parametersProvider = new ViewModelParametersProvider();
        // Scoped to this fragment; Koin gets parametersProvider, so the model receives the access
        // code.
        viewModel = kotlin.LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConcertViewModel.class), null, parametersProvider));
        // The Bundle is supplied by FragmentArguments(this) from the album details package.
        args = new androidx.navigation.NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConcertFragmentArgs.class),
                new com.torvevo.show4me.crowdfunding.client.album.details.FragmentArguments(this));
        // Root-scope lookup with no qualifier or parameters; it runs once, at the first tracker
        // read.
        tracker = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LorroLixLogger.class), null, null));
        final class ConcertAdapterInitializer extends Lambda implements ep.a_2 {
            @Override
            public final Object f() {
                ConcertFragment fragment = ConcertFragment.this;
                ConcertViewModel model = fragment.getViewModel();
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(ConcertFragment.this);
                StringProvider stringProvider = ConcertFragment.this.getSettings();
                LorroLixLogger logger = (LorroLixLogger) ConcertFragment.this.tracker.getValue();
                // scrollToNext turns a position p into a smooth scroll to p + 1; for example, 0
                // scrolls to item 1.
                ep.l_2<Integer, kotlin.Unit> scrollToNext = position -> {
                    View root = ConcertFragment.this.getView();
                    RecyclerView concertContentRv = (RecyclerView) (root == null ? null : root.findViewById(R.id.concertContentRv));
                    concertContentRv.smoothScrollToPosition(position + 1);
                    return kotlin.Unit.INSTANCE;
                };
                return new ConcertAdapter(model, controller, stringProvider, logger, scrollToNext);
            }

            public ConcertAdapterInitializer() {
                super(0);
            }
        }
        // NONE mode: the adapter is only read from onViewCreated, on the main thread.
        adapter = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ConcertAdapterInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reuses the cached view, detaching it from its previous parent
        View cachedView = this.cachedView;
        if (cachedView == null) {
            // The first call inflates through BaseFragment2 with the layout id given in the
            // constructor.
            this.cachedView = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            ViewParent parent = cachedView.getParent();
            // Adding a view that still has a parent throws IllegalStateException, so the cached
            // view is detached from its old container first.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(cachedView);
            }
        }
        return this.cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the helper is dropped; cachedView stays for the next onCreateView.
        refreshController = null;
    }

    /**
     * Parses on the first call and returns the same args object after that.
     */
    public final ConcertFragmentArgs getArgs() {
        return (ConcertFragmentArgs) args.getValue();
    }

    /**
     * The first call triggers the Koin lookup with the access-code parameters; later calls reuse
     * the stored model.
     */
    public final ConcertViewModel getViewModel() {
        return (ConcertViewModel) viewModel.getValue();
    }
}
