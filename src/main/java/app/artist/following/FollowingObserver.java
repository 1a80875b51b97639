/*
 * One Observer type serves three LiveData streams of ArtistFollowingFragment, with kind choosing
 * how each value is handled. Kind 0 takes the followed-artist list and switches between the list
 * and the empty text. Kind 1 takes a Message2 and shows it through InfoView. Every other kind
 * takes an ArtistFollowModel and logs a FollowArtistEvent. Kinds 0 and 1 first end the
 * pull-to-refresh animation, because both a result and an error finish a load.
 */
package app.artist.following;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.analytics4.FollowArtistEvent;
import app.analytics4.ProfileAnalyticsManager;
import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import follow.ArtistFollowModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FollowingObserver implements Observer {
    /**
     * 0 and 1 pick their own branches, and any other value takes the analytics branch. The
     * fragment registers 0, 1 and 2.
     */
    public final int kind;
    public final ArtistFollowingFragment this$0;

    public FollowingObserver(ArtistFollowingFragment artistFollowingFragment, int i) {
        this.kind = i;
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public final void onChanged(Object t) {
        View view = null;
        switch (this.kind) {
            case 0: {
                ArtistFollowingFragment fragment = this.this$0;
                List list = (List) t;
                int i = ArtistFollowingFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view1 = fragment.getView();
                ((SpringView) (view1 == null ? null : view1.findViewById(R.id.followingSwipeContainer))).onFinishFreshAndLoad();
                // A null list throws here, after the refresh animation has already been stopped.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list is submitted, the list shown and the empty text hidden. An empty list shows the
                // empty text and hides the list, leaving earlier rows, including placeholders, in
                // the adapter.
                if (!list.isEmpty()) {
                    // ListAdapter diffs the list against the current rows, so the artists replace
                    // the placeholders.
                    fragment.getAdapter().submitList(list, null);
                    View view2 = fragment.getView();
                    if (view2 != null) {
                        view = view2.findViewById(R.id.followingEmptyText);
                        ViewUtils.setVisible(view2.findViewById(R.id.contentRv), true);
                    }
                    // In this branch view holds the empty text, so the shared call after the if
                    // hides it. In the else branch view holds the list, and that same call hides
                    // the list instead.
                    Intrinsics.checkNotNullExpressionValue(view, "followingEmptyText");
                } else {
                    View view2 = fragment.getView();
                    View view3;
                    if (view2 == null) {
                        view3 = null;
                    } else {
                        view3 = view2.findViewById(R.id.followingEmptyText);
                    }
                    Intrinsics.checkNotNullExpressionValue(view3, "followingEmptyText");
                    ViewUtils.setVisible(view3, true);
                    View view4 = fragment.getView();
                    if (view4 != null) {
                        view = view4.findViewById(R.id.contentRv);
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "contentRv");
                }
                ViewUtils.setVisible(view, false);
                return;
            }
            case 1: {
                Fragment fragment = this.this$0;
                Message2 message2 = (Message2) t;
                int i = ArtistFollowingFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view1 = fragment.getView();
                ((SpringView) (view1 != null ? view1.findViewById(R.id.followingSwipeContainer) : view)).onFinishFreshAndLoad();
                // A null message only stops the refresh animation.
                if (message2 != null) {
                    // ERROR messages use the snack style, and every other message type uses the
                    // info style.
                    InfoView.InfoType type = message2.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message2.message, type, 0, 4);
                }
                return;
            }
            default: {
                ArtistFollowingFragment fragment = this.this$0;
                ArtistFollowModel artistFollowModel = (ArtistFollowModel) t;
                int i = ArtistFollowingFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileAnalyticsManager profileAnalyticsManager = (ProfileAnalyticsManager) fragment.eventBus.getValue();
                // A null follow result throws here instead of being logged.
                Intrinsics.checkNotNullExpressionValue(artistFollowModel, "followedArtist");
                profileAnalyticsManager.logEvent(new FollowArtistEvent(artistFollowModel));
                return;
            }
        }
    }
}
