/*
 * Adapter callback that requests more notifications from the view model's current cursor. It calls
 * loadNotifications only when nextCursor is set, passing it as an int, so a cursor of 20 loads
 * from 20. With a null cursor it does nothing.
 */
package app.notifications;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshNotificationsAction extends Lambda implements Function0 {

    public final NotificationsFragment fragment;

    @Override
    public Object invoke() {
        NotificationsFragment owner = this.fragment;
        NotificationsFragment.Companion companion = NotificationsFragment.Companion;
        NotificationsListViewModel viewModel = owner.getViewModel();
        Number cursor = viewModel.nextCursor;
        if (cursor != null) {
            viewModel.loadNotifications(cursor.intValue());
        }

        return Unit.INSTANCE;
    }


    public RefreshNotificationsAction(NotificationsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

}
