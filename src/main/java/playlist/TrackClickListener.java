/*
 * Click listener for a track row and its menu icon, which picks its work from an action code given
 * at construction. Code 1 launches a PlayTrackJob for the item's track id in the main view model's
 * scope, on that model's dispatcher. Code 0, 2 or any other code passes the item's TrackModel to
 * the holder's callback. The item is cast to TrackItem only on click, so any other item type
 * throws ClassCastException at that point.
 */
package playlist;

import android.view.View;

import app.main.PlayTrackJob;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrackClickListener implements View.OnClickListener {
	/**
	 * PlaylistHolder passes 1 for the row tap and 2 for the menu icon in bind, and 0 for the menu
	 * icon in update.
	 */
	public final int action;
	public final playlist.PlaylistHolder holder;
	public final playlist.PlaylistItem item;

	public TrackClickListener(playlist.PlaylistHolder playlistHolder, playlist.PlaylistItem playlistItem, int i) {
		this.action = i;
		this.holder = playlistHolder;
		this.item = playlistItem;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// 1 plays the track, any other action opens the track menu
		switch (this.action) {
			case 0:
				playlist.PlaylistHolder playlistHolder = this.holder;
				playlist.PlaylistItem playlistItem = this.item;
				Intrinsics.checkNotNullParameter(playlistHolder, "this$0");
				Intrinsics.checkNotNullParameter(playlistItem, "$item");
				playlistHolder.callback.invoke(((playlist.PlaylistItem.TrackItem) playlistItem).track);
				return;
			case 1:
				playlist.PlaylistHolder playlistHolder2 = this.holder;
				playlist.PlaylistItem playlistItem2 = this.item;
				Intrinsics.checkNotNullParameter(playlistHolder2, "this$0");
				Intrinsics.checkNotNullParameter(playlistItem2, "$item");
				MainViewModel mainViewModel = playlistHolder2.viewModel;
				int i = ((playlist.PlaylistItem.TrackItem) playlistItem2).track.id;
				// Throws NullPointerException before anything is launched if the holder has no
				// view model.
				Objects.requireNonNull(mainViewModel);
				mainViewModel.launchInScope(mainViewModel.getDispatcher(), new PlayTrackJob(mainViewModel, i));
				return;
			default:
				playlist.PlaylistHolder playlistHolder3 = this.holder;
				playlist.PlaylistItem playlistItem3 = this.item;
				Intrinsics.checkNotNullParameter(playlistHolder3, "this$0");
				Intrinsics.checkNotNullParameter(playlistItem3, "$item");
				playlistHolder3.callback.invoke(((playlist.PlaylistItem.TrackItem) playlistItem3).track);
				return;
		}
	}
}
