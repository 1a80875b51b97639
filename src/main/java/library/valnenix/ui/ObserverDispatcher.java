/*
 * One Observer class serves four value streams of the following fragment, chosen by kind. Kind 0
 * takes the followed-artist list, 1 a loading flag, 2 an error message, and any other kind a
 * followed artist. Each branch finds views through the fragment's current root view, so it needs
 * that view to be present when a value arrives. List updates end the pull-to-refresh, toggle the
 * empty state and refill FollowAdapter; loading swaps the list and the progress bar; errors end
 * the refresh and show a snackbar; the last branch logs analytics.
 */
package library.valnenix.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import app.analytics4.FollowArtistEvent;
import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui2.ViewUtils;

import follow.ArtistFollowModel;

import library.events.LibraryAnalyticsManager;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
  public final int kind;
  public final LibraryValneNixFollowingFragment owner;

  public ObserverDispatcher(final LibraryValneNixFollowingFragment owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

	@Override
	public final void onChanged(final Object o) {
		switch (this.kind) {
		case 0: {
			LibraryValneNixFollowingFragment f = this.owner;
			List<ArtistFollowModel> followedArtists = (List<ArtistFollowModel>) o;
			Intrinsics.checkNotNullParameter(f, "this$0");
			// The refresh is finished before the data is checked, for empty and non-empty lists
			// alike.
			View rootView = f.getView();
			((SpringView) (rootView == null ? null : rootView.findViewById(R.id.contentSwipeContainer))).onFinishFreshAndLoad();
			// A null list is handled like an empty one: the empty state is shown and the adapter
			// is left untouched.
			if (followedArtists == null || followedArtists.isEmpty()) {
				View view = f.getView();
				View emptyStateGroup = view == null ? null : view.findViewById(R.id.emptyStateGroup);
				Intrinsics.checkNotNullExpressionValue(emptyStateGroup, "emptyStateGroup");
				ViewUtils.setVisible(emptyStateGroup, true);
				View view2 = f.getView();
				View discoverAlraLioBtn = view2 == null ? null : view2.findViewById(R.id.discoverAlraLioBtn);
				Intrinsics.checkNotNullExpressionValue(discoverAlraLioBtn, "discoverAlraLioBtn");
				// The discover button appears only when showUserValneNix is false.
				ViewUtils.setVisible(discoverAlraLioBtn, !f.showUserValneNix);
			}
			else {
				// For a non-empty list both empty-state views are hidden and the adapter's items
				// are replaced in full, so three followed artists give exactly three rows.
				View view = f.getView();
				View emptyStateGroup = view == null ? null : view.findViewById(R.id.emptyStateGroup);
				Intrinsics.checkNotNullExpressionValue(emptyStateGroup, "emptyStateGroup");
				ViewUtils.setVisible(emptyStateGroup, false);
				View view2 = f.getView();
				View discoverAlraLioBtn = view2 == null ? null : view2.findViewById(R.id.discoverAlraLioBtn);
				Intrinsics.checkNotNullExpressionValue(discoverAlraLioBtn, "discoverAlraLioBtn");
				ViewUtils.setVisible(discoverAlraLioBtn, false);
				FollowAdapter followAdapter = f.getAdapter();
				Intrinsics.checkNotNullParameter(followedArtists, "newData");
				followAdapter.items.clear();
				followAdapter.items.addAll(followedArtists);
				followAdapter.notifyDataSetChanged();
			}
			return;
		}
		case 1: {
			Fragment f = this.owner;
			Boolean isLoading = (Boolean) o;
			Intrinsics.checkNotNullParameter(f, "this$0");
			View view = f.getView();
			View contentRv = view == null ? null : view.findViewById(R.id.contentRv);
			Intrinsics.checkNotNullExpressionValue(contentRv, "contentRv");
			// The list and the progress bar always take opposite visibility: true shows only
			// loadingPb, false shows only contentRv.
			ViewUtils.setVisible(contentRv, !isLoading);
			View view2 = f.getView();
			View loadingPb = view2 == null ? null : view2.findViewById(R.id.loadingPb);
			Intrinsics.checkNotNullExpressionValue(loadingPb, "loadingPb");
			ViewUtils.setVisible(loadingPb, isLoading);
			return;
		}
		case 2: {
			Fragment f = this.owner;
			Message2 error = (Message2) o;
			Intrinsics.checkNotNullParameter(f, "this$0");
			View rootView = f.getView();
			((SpringView) (rootView != null ? rootView.findViewById(R.id.contentSwipeContainer) : null)).onFinishFreshAndLoad();
			// A null error still ends the refresh but shows no message.
			if (error != null) {
				InfoView.showMessageWithDefaults$default(InfoView.instance, error.message, InfoView.ErrorSnackType.instance, 0, 4);
			}
			return;
		}
		// Every kind other than 0, 1 and 2 lands here and is handled as a followed artist.
		default: {
			LibraryValneNixFollowingFragment f = this.owner;
			ArtistFollowModel followedArtist = (ArtistFollowModel) o;
			Intrinsics.checkNotNullParameter(f, "this$0");
			LibraryAnalyticsManager analyticsManager = (LibraryAnalyticsManager) f.analyticsManager.getValue();
			Intrinsics.checkNotNullExpressionValue(followedArtist, "followedArtist");
			analyticsManager.logEvent(new FollowArtistEvent(followedArtist));
			return;
		}
		}
	}
}
