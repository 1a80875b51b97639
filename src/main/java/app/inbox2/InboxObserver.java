/*
 * Reacts to LiveData emissions for the inbox screen, and the type chosen at construction decides
 * how each value is read. Type 0 takes a list of inbox models. For it, the observer ends the
 * refresh and load spinner, shows the empty-state text for a null or empty list, dismisses the
 * loading skeleton and submits the list to the adapter while keeping the scroll position. Every
 * other type takes a message: the observer ends the spinner and shows the message in a style
 * picked by its kind.
 */
package app.inbox2;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.list.InboxFragment;
import com.liaoinstan.springview.widget.SpringView;

import app.feed3.Message2;

import inbox.InboxModel;

import app.refresh.InfoView;

import java.util.List;

import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.SkeletonScreen;

import app.ui2.ViewUtils;

public final class InboxObserver implements Observer {

    public final int type;
    public final InboxFragment fragment;

    public InboxObserver(InboxFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object o) {
        // Because the type is fixed by the constructor argument, the casts below rely on this
        // observer being registered on the matching LiveData.
        switch (type) {
            case 0: {
                InboxFragment this_ = this.fragment;
                List<InboxModel> list = (List<InboxModel>) o;
                View view = this_.getView();
                ((SpringView) (view == null ? null : view.findViewById(R.id.inboxSwipeContainer))).onFinishFreshAndLoad();
                View view2 = this_.getView();
                View view3;
                if (view2 == null) {
                    view3 = null;
                } else {
                    view3 = view2.findViewById(R.id.inboxEmptyTextTv);
                }
                ViewUtils.setVisible(view3, list == null || list.isEmpty());

                // The skeleton field is cleared after hiding, so only the first list emission
                // dismisses it.
                SkeletonScreen skeleton = this_.skeletonScreen;
                if (skeleton != null) {
                    skeleton.hide();
                    this_.skeletonScreen = null;
                }
                View view4 = this_.getView();
                // The layout manager state is saved before submitList and restored in its commit
                // callback, once the diff has been applied. Without this, inserted rows could move
                // the viewport away from where the user was.
                Parcelable state = null;

                final var layoutManager = ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.inboxRv))).getLayoutManager();
                if (layoutManager != null) {
                    state = layoutManager.onSaveInstanceState();
                }
                final Parcelable savedState = state;
                this_.getAdapter().submitList(list, () -> {
                    // Puts back the scroll state the list had before.
                    View root = this_.getView();
                    RecyclerView.LayoutManager manager = ((RecyclerView) (root == null ? null : root.findViewById(R.id.inboxRv))).getLayoutManager();
                    if (manager != null) {
                        manager.onRestoreInstanceState(savedState);
                    }
                });
                break;
            }
            default: {
                InboxFragment this_ = this.fragment;
                Message2 it = (Message2) o;
                View view = this_.getView();
                ((SpringView) (view == null ? null : view.findViewById(R.id.inboxSwipeContainer))).onFinishFreshAndLoad();
                // A null message only stops the spinner.
                if (it != null) {
                    // Error messages use the snackbar style, and any other kind uses the info
                    // style.
                    InfoView.InfoType type = it.messageType == Message2.MessageType.ERROR ?
                            InfoView.DefaultSnackType.instance :
                            InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, it.message,
                            type, 0, 4);
                }
                break;
            }
        }
    }
}
