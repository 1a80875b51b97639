/*
 * Observer for the followers screen that handles two kinds of observed value, told apart by mode.
 * Mode 0 receives the follower list and switches between the list and the empty text. Any other
 * mode receives a Message2, which it shows. Views are looked up through the fragment's root view
 * on every call, so the fragment's view must exist when a value arrives.
 */
package app.followers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.feed3.Message2;

import app.refresh.InfoView;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.followers.FollowersFragment;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FollowersCallback implements Observer {
    /**
     * Mode 0 expects a List, and any other mode expects a Message2 or null; a value of the wrong
     * type makes the cast in onChanged fail.
     */
    public final int mode;
    public final FollowersFragment fragment;

    public FollowersCallback(FollowersFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        View view = null;
        switch (mode) {
            // Both branches call onFinishFreshAndLoad() on the swipe container first, whether or not the received
            // data is empty.
            case 0:
                FollowersFragment fragment = this.fragment;
                List list = (List) obj;
                int i = FollowersFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view1 = fragment.getView();
                ((SpringView) (view1 == null ? null : view1.findViewById(R.id.followersSwipeContainer))).onFinishFreshAndLoad();
                // A null list fails this check and throws, so null is never treated as an empty
                // list.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list goes to the adapter, hides the empty text and shows the list
                // view.
                if (!list.isEmpty()) {
                    androidx.recyclerview.widget.ListAdapter adapter = fragment.followAdapter;
                    if (adapter != null) {
                        // Passing a null commit callback means nothing runs once the adapter has
                        // applied the new list.
                        adapter.submitList(list, null);
                        View view2 = fragment.getView();
                        if (view2 != null) {
                            view = view2.findViewById(R.id.followersEmptyText);
                        }
                        // If the fragment has no view at this point, view is still null and this
                        // check throws.
                        Intrinsics.checkNotNullExpressionValue(view, "followersEmptyText");
                        ViewUtils.setVisible(view, false);
                        View shownListView = view2 == null ? null : view2.findViewById(R.id.followersListView);
                        Intrinsics.checkNotNullExpressionValue(shownListView, "followersListView");
                        ViewUtils.setVisible(shownListView, true);
                        return;
                    }
                    // Reached only when followAdapter was never assigned; it throws, so a
                    // non-empty list that arrives before the adapter is set crashes instead of
                    // being dropped.
                    Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
                    throw null;
                }
                // Empty list: the list is hidden first, then the empty text is shown.
                View view3 = fragment.getView();
                View listView = view3 == null ? null : view3.findViewById(R.id.followersListView);
                Intrinsics.checkNotNullExpressionValue(listView, "followersListView");
                ViewUtils.setVisible(listView, false);
                View view4 = fragment.getView();
                if (view4 != null) {
                    view = view4.findViewById(R.id.followersEmptyText);
                }
                Intrinsics.checkNotNullExpressionValue(view, "followersEmptyText");
                ViewUtils.setVisible(view, true);
                return;
            default:
                Fragment fragment2 = this.fragment;
                Message2 message2 = (Message2) obj;
                int i2 = FollowersFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view5 = fragment2.getView();
                if (view5 != null) {
                    view = view5.findViewById(R.id.followersSwipeContainer);
                }
                SpringView springView2 = (SpringView) view;
                springView2.onFinishFreshAndLoad();
                // A null message only stops the refresh; an ERROR message is shown with
                // DefaultSnackType and any other type with DefaultInfoType.
                if (message2 != null) {
                    InfoView.InfoType displayType;
                    if (message2.messageType == Message2.MessageType.ERROR) {
                        displayType = InfoView.DefaultSnackType.instance;
                    } else {
                        displayType = InfoView.DefaultInfoType.instance;
                    }
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message2.message, displayType, 0, 4);
                    return;
                }
                return;
        }
    }
}
