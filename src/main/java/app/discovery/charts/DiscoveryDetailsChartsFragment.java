/*
 * Screen that shows chart details in a RecyclerView. It binds a lazily built
 * DiscoveryChartDetailsAdapter to four view-model live data streams through ChartsObserver. User
 * actions from the adapter go back to the view model through ChartsRangeLambda, TrackToggleLambda,
 * TrackListTypeLambda and IsUnavailableLambda. The view model and the analytics manager are
 * resolved from Koin on first read. A saved scroll position is kept in scrollPosition and applied
 * only while visible is TRUE. onDestroyView detaches the adapter from the list before the view
 * goes away.
 */
package app.discovery.charts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;
import app.strings.StringProvider;
import app.ui.BaseFragment2;
import discovery.chart.DiscoveryChartDetailsAdapter;

public final class DiscoveryDetailsChartsFragment extends BaseFragment2 {
    public static final int placeholder = 0;

    /**
     * Set from outside before the view is created. When it is null, onViewCreated posts no
     * starting page index.
     */
    public DiscoverySubSectionType subSection;
    /**
     * Only Boolean.TRUE allows scrolling; null and FALSE both block it.
     */
    public Boolean visible;
    /**
     * Last index received from pageIndex. It stays until a new posting replaces it, so it is
     * applied again after each list diff commits.
     */
    public Integer scrollPosition;
    public final Lazy model = LazyKt.lazy(new ChartsViewModelLazy(this, null, null));
    public final Lazy adapter;
    public final Lazy sharedModel;

    public DiscoveryDetailsChartsFragment() {
        super(R.layout.fragment_discovery_details_charts);

        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DiscoveryDetailsChartsFragment fragment = DiscoveryDetailsChartsFragment.this;
                int sectionId = DiscoveryDetailsChartsFragment.placeholder;
                ChartsRangeLambda chartRangeHandler = new ChartsRangeLambda(fragment);
                TrackToggleLambda trackToggleHandler = new TrackToggleLambda(fragment);
                TrackListTypeLambda trackListTypeHandler = new TrackListTypeLambda(fragment);
                IsUnavailableLambda isUnavailable = new IsUnavailableLambda(fragment);
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                final StringProvider stringProvider = fragment.getSettings();
                DiscoveryChartDetailsAdapter discoveryChartDetailsAdapter = new DiscoveryChartDetailsAdapter(chartRangeHandler, trackToggleHandler, trackListTypeHandler, isUnavailable, navController, stringProvider);

                return discoveryChartDetailsAdapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }

        // NONE skips locking, so the adapter must be read from a single thread, as onViewCreated
        // does on the main thread.
        this.adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterInitializer());
        this.sharedModel = LazyKt.lazy(new ChartsSharedModelLazy(this, null, null));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view1 = getView();
        View discoveryChartDetailsContentRv = view1 == null ? null : view1.findViewById(R.id.discoveryChartDetailsContentRv);
        ((RecyclerView) discoveryChartDetailsContentRv).setAdapter((DiscoveryChartDetailsAdapter) this.adapter.getValue());
        // All four observers follow the view lifecycle. They stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        getViewModel().getChartsLiveData().observe(getViewLifecycleOwner(), new ChartsObserver(this, 0));
        getViewModel().pageIndex.observe(getViewLifecycleOwner(), new ChartsObserver(this, 1));
        getViewModel().errorMessage2.observe(getViewLifecycleOwner(), new ChartsObserver(this, 2));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ChartsObserver(this, 3));
        DiscoverySubSectionType discoverySubSectionType = this.subSection;
        if (discoverySubSectionType != null) {
            DiscoveryDetailsChartsViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(discoverySubSectionType, "subSection");
            MutableLiveData<Integer> mutableLiveData = viewModel.pageIndex;
            Objects.requireNonNull(viewModel.chartsDataMapper);
            Intrinsics.checkNotNullParameter(discoverySubSectionType, "subSection");
            Integer rangeIndex = null;
            // Maps the section to a starting index: TOP_TRACKS gives 2, TOP_NEW_TRACKS gives 4,
            // and any other type gives null. ChartsObserver stores a null index and skips the
            // scroll.
            switch (discoverySubSectionType) {
                case TOP_TRACKS:
                    rangeIndex = 2;
                    break;
                case TOP_NEW_TRACKS:
                    rangeIndex = 4;
                    break;
                default:
                    break;
            }
            // postValue delivers later on the main thread, after the observers above are
            // registered, so branch 1 of ChartsObserver receives the index.
            mutableLiveData.postValue(rangeIndex);
        }
    }

    @Override
    public void onDestroyView() {
        // getView can already be null here, and then there is no list to detach.
        View view = getView();
        if (view != null) {
            ((RecyclerView) view.findViewById(R.id.discoveryChartDetailsContentRv)).setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Called when a list diff commits and when a new index arrives. It does nothing unless a
     * position is stored and visible is TRUE; for example, index 4 with visible null is kept but
     * not applied.
     */
    public final void scrollToSavedPosition() {
        Integer num = this.scrollPosition;
        if (num != null) {
            int intValue = num.intValue();
            if (Intrinsics.areEqual(this.visible, Boolean.TRUE)) {
                View view = getView();
                View discoveryChartDetailsContentRv = view == null ? null : view.findViewById(R.id.discoveryChartDetailsContentRv);
                ((RecyclerView) discoveryChartDetailsContentRv).scrollToPosition(intValue);
            }
        }
    }

    public final DiscoveryDetailsChartsViewModel getViewModel() {
        return (DiscoveryDetailsChartsViewModel) this.model.getValue();
    }
}
