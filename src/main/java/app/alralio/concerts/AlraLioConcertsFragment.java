/*
 * Shows a club's concert campaigns in a list: onCreate queues the first page request for the club
 * id taken from the arguments, and onViewCreated wires the lazily built adapter, the item spacing
 * and the empty-state text, shows a shimmering placeholder while the adapter is empty, then
 * observes the view model's concert list through ViewBinder. The view model and the adapter are
 * both lazy, built on first access. The adapter's callback, AlraLioSelectionAction, reads
 * alraLioId and the view model's totalCount to queue further page requests. alraLioId is set only
 * in onCreate, so that callback does nothing until the arguments have been read.
 */
package app.alralio.concerts;

import app.model.DetailsTab;
import app.model.ViewExtensionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.ViewBinder;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.profile.CFConcertAdapter;

import app.refresh.SpacingDecoration;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import app.ui.BaseFragment2;

import app.util.LazyFactory;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;

/** Lists the concert campaigns of an artist club. */
public final class AlraLioConcertsFragment extends BaseFragment2 {
    /**
     * Serves both as the zero item count that decides whether the placeholder is shown and as the
     * placeholder's shimmer angle.
     */
    public static final int DEFAULT_INDEX = 0;
    public Integer alraLioId;
    /**
     * Set only when the adapter was empty in onViewCreated, and stays null otherwise.
     */
    public SkeletonScreen skeleton;
    public final Lazy viewModel;
    public final Lazy adapter;

    public AlraLioConcertsFragment() {
        super(R.layout.fragment_artist_club_cf_concerts);
        this.viewModel = LazyFactory.create(new ViewModelFactory(this, null, null));
        this.adapter =
                LazyFactory.create(
                        new Function0<CFConcertAdapter>() {
                            @Override
                            public CFConcertAdapter invoke() {
                                // The adapter's callback re-queues a page request for this
                                // fragment's club through AlraLioSelectionAction.
                                return new CFConcertAdapter(new AlraLioSelectionAction(AlraLioConcertsFragment.this), null, DetailsTab.CONTENT_DETAILS, getSettings());
                            }
                        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no request is queued and alraLioId stays null, so the adapter
        // callback does nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so arguments without the id queue a
            // request for club 0.
            Integer clubId = arguments.getInt("arg_artist_club_id");
            int intValue = clubId.intValue();
            AlraLioCfConcertsViewModel model = getViewModel();
            // The view model's current totalCount goes into the pair as it is, unlike the adapter
            // callback, which requires it to be non-null.
            model.pageRequests.offer(new Pair<>(intValue, model.totalCount));
            alraLioId = clubId;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        View view3 = null;
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.emptyTextTv)))
                .setText(getSettings().getStringValue(R.string.artist_club_campaigns_empty_title));
        View view4 = getView();
        ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.alraLioCfConcertsRv))).setAdapter(getAdapter());
        View view5 = getView();
        // The decoration receives 12dp converted to pixels for this device's density.
        RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(R.id.alraLioCfConcertsRv));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        recyclerView.addItemDecoration(new SpacingDecoration(1, ViewExtensionsKt.dpToPx(context, 12.0f)));
        // The skeleton is built over the same adapter only when that adapter holds no items, so a
        // recreated view whose adapter already has data skips the placeholder.
        if (getAdapter().getItemCount() == DEFAULT_INDEX) {
            View view6 = getView();
            if (view6 != null) {
                view3 = view6.findViewById(R.id.alraLioCfConcertsRv);
            }
            RecyclerView recyclerView2 = (RecyclerView) view3;
            RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView2);
            builder.adapter(getAdapter());
            builder.load(R.layout.skeleton_discovery_cf_concert);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            builder.color(ViewExtensionsKt.resolveResourceId(requireContext, R.attr.skeleton_shimmer_color, R.color.white));
            builder.angle(DEFAULT_INDEX);
            skeleton = builder.show();
        }
        // Tying the observer to the view's lifecycle rather than the fragment's keeps it from
        // outliving the view.
        getViewModel().getObservableConcerts().observe(getViewLifecycleOwner(), new ViewBinder(this));
    }

    /**
     * The first call builds the adapter, with the fragment's settings, through the lazy factory,
     * and later calls return that same instance.
     */
    public final CFConcertAdapter getAdapter() {
        return (CFConcertAdapter) this.adapter.getValue();
    }

    public final AlraLioCfConcertsViewModel getViewModel() {
        return (AlraLioCfConcertsViewModel) this.viewModel.getValue();
    }
}
