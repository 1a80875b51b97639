package app.notification;

import app.model.OwnerType;
import notification2.NotificationUserResponse;
import app.strings.StringProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationUserModelMapper {
    public final StringProvider stringProvider;

    public NotificationUserModelMapper(StringProvider stringProvider) {
        Intrinsics.checkNotNull(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    /**
     * Only an explicit Boolean.TRUE gives ARTIST_CLUB; false or a missing isAlraLio both give
     * USER. A null userName or userImage fails the model's constructor checks.
     */
    public final NotificationUserModel create(NotificationUserResponse item) {
        boolean alraLio = Intrinsics.areEqual(item.isAlraLio, Boolean.TRUE);
        OwnerType ownerType = alraLio ? OwnerType.ARTIST_CLUB : OwnerType.USER;
        return new NotificationUserModel(ownerType, item.userType, item.userId, item.userName, item.userImage);
    }
}
