/*
 * When a track row's swipe layout finishes opening, passes that track's id to the owning
 * TrackListAdapter's goToAlbumListener. Closing and sliding do nothing.
 */
package app.feed;

import app.library.TrackModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeRevealListener implements SwipeRevealLayout.SwipeListener {
    public final TrackModel $item;
    public final TrackListAdapter this$0;

    public SwipeRevealListener(TrackListAdapter trackListAdapter, TrackModel trackModel) {
        this.this$0 = trackListAdapter;
        this.$item = trackModel;
    }

    @Override
    public void onOpened(SwipeRevealLayout swipeRevealLayout) {
        Function1<Integer, Unit> function1;
        function1 = this.this$0.goToAlbumListener;
        // The listener is read when the row opens, so one assigned to the adapter later still
        // applies, and a null listener skips the call.
        if (function1 != null) {
            function1.invoke(this.$item.id);
        }
    }

    @Override
    public void onClosed(SwipeRevealLayout swipeRevealLayout) {
    }

    @Override
    public void onSlide(SwipeRevealLayout swipeRevealLayout, float offset) {
    }
}
