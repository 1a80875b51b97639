package app.notifications;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.ethanhua.skeleton.SkeletonScreen;
import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import app.refresh.InfoView;
import app.feed3.Message2;
import app.ui2.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * One observer serves three LiveData streams, chosen by kind. 0 handles error messages and 1
 * handles the notification list. Any other value scrolls to the top while the list is already at
 * the top; the fragment passes 2 for loading changes.
 */
public final class NotificationObserver implements Observer {
    public final int kind;

    public final NotificationsFragment fragment;

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                NotificationsFragment owner = this.fragment;
                NotificationsFragment.Companion companion = NotificationsFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");


                View root = owner.getView();
                // The views are looked up on every change. The fragment registers this observer on
                // its view lifecycle owner, so changes arrive only while that view is active.
                SpringView springView = (SpringView) (root != null ? root.findViewById(R.id.notificationsSwipeContainer) : null);

                springView.onFinishFreshAndLoad();

                Message2 message = (Message2) data;
                // A null message shows nothing. ERROR messages use the snack type and every other
                // type uses the info type.
                if (message != null) {
                    Message2.MessageType messageType = message.messageType;
                    InfoView.InfoType type = messageType == Message2.MessageType.ERROR ? (InfoView.InfoType) InfoView.DefaultSnackType.instance : (InfoView.InfoType) InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, type, 0, 4);
                }
                break;
            case 1:
                NotificationsFragment listOwner = this.fragment;
                List items = (List) data;
                NotificationsFragment.Companion listCompanion = NotificationsFragment.Companion;
                Intrinsics.checkNotNullParameter(listOwner, "this$0");

                View listRoot = listOwner.getView();
                ((SpringView) (listRoot == null ? null : listRoot.findViewById(R.id.notificationsSwipeContainer))).onFinishFreshAndLoad();

                View emptyRoot = listOwner.getView();
                View emptyText = emptyRoot == null ? null : emptyRoot.findViewById(R.id.emptyTextTv);
                Intrinsics.checkNotNullExpressionValue(emptyText, "emptyTextTv");
                boolean isEmpty;
                // A null list and an empty list both count as empty and show emptyTextTv.
                emptyCheck: {
                    if (items != null) {
                        if (!items.isEmpty()) {
                            isEmpty = false;
                            break emptyCheck;
                        }
                    }

                    isEmpty = true;
                }

                ViewUtils.setVisible(emptyText, isEmpty);

                // The skeleton is removed on the first list delivery and then set to null, so
                // later deliveries skip this step.
                SkeletonScreen skeleton = listOwner.skeletonScreen;
                if (skeleton != null) {
                    skeleton.hide();

                    listOwner.skeletonScreen = null;
                }

                ListAdapter listAdapter = listOwner.getAdapter();

                Runnable callback = () -> { if (listOwner.atTop) listOwner.scrollToTop(); };

                // Once the new list is applied, a list that was at the top scrolls back to show new items.
                listAdapter.submitList(items, callback);
                break;
            default:
                // Reached for any kind other than 0 or 1. The data is ignored; a loading change
                // scrolls to the top only when the list is already at the top.
                NotificationsFragment scrollOwner = this.fragment;
                if (scrollOwner.atTop) scrollOwner.scrollToTop();
        }
    }

    public NotificationObserver(NotificationsFragment fragment, int kind) {

        super();

        this.kind = kind;
        this.fragment = fragment;
    }
}
