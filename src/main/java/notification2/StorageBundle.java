package notification2;

import app.repository.MainRepositoryHolder;

import app.notification.model.NotificationDataSource;

import app.kotlin.internal.c0_2;

/**
 * Holds remote storage and the main repository holder, which is exposed under the name
 * externalStorage.
 */
public final class StorageBundle {
    public final MainRepositoryHolder externalStorage;
    public final NotificationDataSource remoteStorage;

    /**
     * Both arguments are passed to c0_2.f before either field is set.
     */
    public StorageBundle(NotificationDataSource remoteStorage, MainRepositoryHolder mainRepositoryHolder) {
        c0_2.f(remoteStorage, "remoteStorage");
        c0_2.f(mainRepositoryHolder, "externalStorage");
        this.remoteStorage = remoteStorage;
        this.externalStorage = mainRepositoryHolder;
    }
}
