/*
 * Refresh action set on the swipe container's refresh listener. It drops the paging cursor and
 * every loaded item, then asks the view model to load again with the now-null cursor. It returns
 * Unit because it is a Kotlin no-argument function.
 */
package app.notifications;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearNotificationsAction extends Lambda implements Function0 {

    public final NotificationsFragment fragment;

    @Override
    public Object invoke() {
        NotificationsFragment owner = this.fragment;
        NotificationsFragment.Companion companion = NotificationsFragment.Companion;
        NotificationsListViewModel viewModel = owner.getViewModel();
        viewModel.nextCursor = null;
        viewModel.notifications.clear();
        viewModel.loadNotifications(viewModel.nextCursor);

        return Unit.INSTANCE;
    }


    public ClearNotificationsAction(NotificationsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

}
