/*
 * Maps a list of raw notification responses to Notification2 items. mapNotNull applies a fresh
 * NotificationItemMapper, tied to the same data source, to each element.
 */
package app.notification.model;

import app.model.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationListMapper extends Lambda implements Function1 {
    public final NotificationDataSource this$0;

    public NotificationListMapper(NotificationDataSource notificationDataSource) {
        super(1);
        this.this$0 = notificationDataSource;
    }

    @Override
    public Object invoke(Object list) {
        return ViewExtensionsKt.mapNotNull((List) list, new NotificationItemMapper(this.this$0));
    }
}
