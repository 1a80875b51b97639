/*
 * Shows a tracks section. The constructor builds a DiscoveryPopularAdapter with two click relays,
 * the guest check, the NavController and the string provider, and attaches it to the nested
 * RecyclerView. bind and bindPartial both submit the section's track list to that adapter. Group
 * clicks are forwarded together with this holder's adapter position, and position clicks are
 * forwarded unchanged.
 */
package discovery.chart;

import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.discovery.mapper.DiscoverySectionModel;
import app.discovery.popular.DiscoveryPopularAdapter;
import app.strings.StringProvider;
import kotlin.LazyKt;

public final class TracksViewHolder extends DiscoveryChartDetailsAdapter.BaseViewHolder {
    /**
     * This is read by TrackGroupClickLambda when a click happens, not when the holder is built.
     */
    public final Function2<Integer, Integer, Unit> trackGroupClickAction;
    public final Function0<Boolean> checkIsGuestUserAction;
    public final DiscoveryPopularAdapter tracksAdapter;

    public final Lazy contentRv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentRvInitializer());

    public TracksViewHolder(View view, final Function2<? super Integer, ? super Integer, Unit> trackGroupClickAction, Function0<Boolean> checkIsGuestUserAction, final Function1<? super Integer, Unit> trackPositionClickAction, NavController navController, StringProvider stringProvider) {
        super(view);
        this.trackGroupClickAction = (Function2<Integer, Integer, Unit>) trackGroupClickAction;
        this.checkIsGuestUserAction = checkIsGuestUserAction;

        // TrackGroupClickLambda is an inner class because it reads this holder's position.
        // TrackPositionClickLambda is static because it only forwards to the callback it holds.
        tracksAdapter = new DiscoveryPopularAdapter(new TrackGroupClickLambda(), new TrackPositionClickLambda(trackPositionClickAction), checkIsGuestUserAction, navController, stringProvider);
        // This forces the lazy RecyclerView lookup during construction, so the id must exist in
        // the inflated tracks layout.
        getContentRv().setAdapter(tracksAdapter);
    }

    @Override
    public void bind(DiscoverySectionModel item) {
        if (item instanceof DiscoverySectionModel.TracksModel) {
            tracksAdapter.submitList(((DiscoverySectionModel.TracksModel) item).tracks);
            return;
        }
        // Any model other than TracksModel throws. The exception message names the expected model
        // type.
        throw new IllegalArgumentException("DiscoveryChartDetailsAdapter. Wrong item type for DiscoveryTracksViewHolder. Expected DiscoveryChartDetailsModel.TracksModel, but was " + item.getClass());
    }

    @Override
    public void bindPartial(DiscoverySectionModel item) {
        // A model of the wrong type is ignored here, and no exception is thrown.
        if (item instanceof DiscoverySectionModel.TracksModel) {
            tracksAdapter.submitList(((DiscoverySectionModel.TracksModel) item).tracks);
        }
    }

    private RecyclerView getContentRv() {
        return (RecyclerView) contentRv$delegate.getValue();
    }

    private final class ContentRvInitializer extends Lambda implements Function0 {
        ContentRvInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (RecyclerView) itemView.findViewById(R.id.discoveryPopularTracksRv);
        }
    }

    // Reports the clicked track group together with this section's adapter position
    private final class TrackGroupClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
        TrackGroupClickLambda() {
            super(1);
        }

        @Override
        public Unit invoke(Integer trackGroupIndex) {
            int trackGroupPosition = trackGroupIndex.intValue();
            TracksViewHolder tracksViewHolder = TracksViewHolder.this;
            // The adapter position is read at click time, so it reflects where the section is now.
            // For example, a click on group 1 in the section at position 3 calls invoke(3, 1).
            // While the holder is being removed, the position can be RecyclerView.NO_POSITION
            // (-1), and that value is passed on unchanged.
            tracksViewHolder.trackGroupClickAction.invoke(tracksViewHolder.getAdapterPosition(), trackGroupPosition);
            return Unit.INSTANCE;
        }
    }

    private static final class TrackPositionClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
        private final Function1<Integer, Unit> trackPositionClickAction;

        TrackPositionClickLambda(Function1<? super Integer, Unit> trackPositionClickAction) {
            super(1);
            this.trackPositionClickAction = (Function1<Integer, Unit>) trackPositionClickAction;
        }

        @Override
        public Unit invoke(Integer trackPosition) {
            // Unboxing throws a NullPointerException if the nested adapter passes a null position.
            int position = trackPosition.intValue();
            trackPositionClickAction.invoke(position);
            return Unit.INSTANCE;
        }
    }
}
