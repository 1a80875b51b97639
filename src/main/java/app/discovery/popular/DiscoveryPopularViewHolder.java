/*
 * Binds one section of an outer discovery list that itself holds a RecyclerView of tracks, driven
 * by its own DiscoveryPopularAdapter. The constructor looks up that inner list lazily, wires the
 * adapter's callbacks to the ones passed in and attaches the adapter. bind and bindPayload then
 * submit the section's track list, and the inner adapter's diff decides which rows change and how.
 */
package app.discovery.popular;

import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import app.discovery.popular2.DiscoveryPopularAdapter.PopularItemViewHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strings.StringProvider;

import kotlin.LazyKt;

import app.discovery.mapper.DiscoveryItem;

public final class DiscoveryPopularViewHolder extends PopularItemViewHolder {
    public final DiscoveryPopularAdapter adapter;
    public final Function0<Boolean> checkIsGuestUserAction;
    public final Lazy contentRecycler$delegate;
    public final Function2<Integer, Integer, Unit> onItemChangedAction;

    /**
     * The inner adapter's first callback is wrapped with this section's position; its second is
     * function1 behind a TrackClickForwarder, which the track menu calls with a track id for the
     * library entry.
     */
    public DiscoveryPopularViewHolder(View view, Function2<? super Integer, ? super Integer, Unit> function2, Function0<Boolean> function0, Function1<? super Integer, Unit> function1, NavController navController, StringProvider stringProvider) {
        super(view);
        this.onItemChangedAction = (Function2<Integer, Integer, Unit>) function2;
        this.checkIsGuestUserAction = function0;
        final class ContentRecyclerFinder extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            ContentRecyclerFinder() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) DiscoveryPopularViewHolder.this.itemView.findViewById(R.id.discoveryPopularTracksRv);
            }
        }
        this.contentRecycler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentRecyclerFinder());
        // passes this container's adapter position together with the value from the inner list
        final class TracksVisibilityForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
            TracksVisibilityForwarder() {
                super(1);
            }

            @Override
            public Unit invoke(Integer value) {
                int intValue = value.intValue();
                DiscoveryPopularViewHolder holder = DiscoveryPopularViewHolder.this;
                // Read at call time, so it follows moves of this section; it is
                // RecyclerView.NO_POSITION (-1) once the section is no longer in the adapter.
                holder.onItemChangedAction.invoke(holder.getAdapterPosition(), intValue);
                return Unit.INSTANCE;
            }
        }
        this.adapter = new DiscoveryPopularAdapter(new TracksVisibilityForwarder(), new TrackClickForwarder(function1), function0, navController, stringProvider);
        // Forces the recycler lookup, so the delegate assignment above must come first; a layout
        // without discoveryPopularTracksRv fails here during construction.
        getContentRv().setAdapter(this.adapter);
    }

    private final RecyclerView getContentRv() {
        Object value = this.contentRecycler$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentRv>(...)");
        return (RecyclerView) value;
    }

    @Override
    public void bind(DiscoveryItem discoveryItem) {
        Intrinsics.checkNotNullParameter(discoveryItem, "item");
        if (discoveryItem instanceof DiscoveryItem.TracksModel) {
            // submitList diffs the new tracks against the current ones off the main thread, so
            // rows update by id instead of all being rebuilt.
            this.adapter.submitList(((DiscoveryItem.TracksModel) discoveryItem).tracks);
            return;
        }
        // Any other item type throws, unlike bindPayload below, which skips it.
        throw new IllegalArgumentException("DiscoveryPopularAdapter. Wrong item type for DiscoveryTracksViewHolder. Expected DiscoveryPopularModel.TracksModel, but was " + discoveryItem.getClass());
    }

    @Override
    public void bindPayload(DiscoveryItem discoveryItem) {
        if (discoveryItem instanceof DiscoveryItem.TracksModel) {
            this.adapter.submitList(((DiscoveryItem.TracksModel) discoveryItem).tracks);
        }
    }
}
