/*
 * Pairs the notification remote data source with the main repository holder, under the names
 * remoteStorage and externalStorage, so notification code has one immutable object holding both.
 */
package notification2;

import app.repository.MainRepositoryHolder;

import app.notification.model.NotificationDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StorageBundle {
    public final MainRepositoryHolder externalStorage;
    public final NotificationDataSource remoteStorage;

    /**
     * Both arguments are passed to Intrinsics.checkNotNullParameter before either field is set.
     */
    public StorageBundle(NotificationDataSource remoteStorage, MainRepositoryHolder mainRepositoryHolder) {
        Intrinsics.checkNotNullParameter(remoteStorage, "remoteStorage");
        Intrinsics.checkNotNullParameter(mainRepositoryHolder, "externalStorage");
        this.remoteStorage = remoteStorage;
        this.externalStorage = mainRepositoryHolder;
    }
}
