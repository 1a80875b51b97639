/*
 * Turns a tap on a track row into a call to one of the adapter's listeners, passing only the
 * track's id. The adapter creates one instance per bound view: action 0 for the add/remove button
 * and 1 for the track info area.
 */
package app.feed;

import android.view.View;

import runtime.RuntimeHelpers;

import app.library.TrackModel;

/**
 * The three fields are fixed at bind time, so a later partial rebind leaves the captured item in
 * place; only its id is read, and DiffUtil keeps ids stable for a given row.
 */
public final class TrackActionClickListener implements View.OnClickListener {
    public final int action;
    public final TrackListAdapter adapter;
    public final TrackModel track;

    public TrackActionClickListener(TrackListAdapter trackListAdapter, TrackModel trackModel, int action) {
        this.action = action;
        this.adapter = trackListAdapter;
        this.track = trackModel;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out. Every other value, including the 1 the adapter passes, falls to
        // the play branch.
        switch (action) {
            case 0:
                TrackListAdapter adapter = this.adapter;
                TrackModel track = this.track;
                RuntimeHelpers.checkParameterNotNull(adapter, "this$0");
                RuntimeHelpers.checkParameterNotNull(track, "$item");
                // Hands the id to the library toggle; this class never changes the item's flags
                // itself.
                adapter.changeTrackStateInLibraryListener.invoke(track.id);
                return;
            default:
                TrackListAdapter adapter2 = this.adapter;
                TrackModel track2 = this.track;
                RuntimeHelpers.checkParameterNotNull(adapter2, "this$0");
                RuntimeHelpers.checkParameterNotNull(track2, "$item");
                adapter2.playTrackListener.invoke(track2.id);
                return;
        }
    }
}
