/*
 * Immutable value describing the user shown in a notification: owner type, optional client type,
 * numeric id, name and image. The constructor rejects a null type, name or image up front, so only
 * userType can be null. equals and hashCode both cover all five fields.
 */
package app.notification;

import app.model.ClientType;
import app.model.OwnerType;
import format3.HashHelper;
import builders.StringBuilders;
import textformat.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationUserModel {
    public final OwnerType type;
    public final ClientType userType;
    public final int userId;
    public final String userName, userImage;

    public NotificationUserModel(OwnerType type, ClientType userType, int userId, String userName, String userImage) {
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(userName, "userName");
        Intrinsics.checkNotNull(userImage, "userImage");
        this.type = type;
        this.userType = userType;
        this.userId = userId;
        this.userName = userName;
        this.userImage = userImage;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationUserModel)) return false;

        NotificationUserModel otherUser = (NotificationUserModel) other;
        if (type != otherUser.type) return false;
        if (userType != otherUser.userType) return false;
        if (userId != otherUser.userId) return false;
        if (!Intrinsics.areEqual(userName, otherUser.userName)) return false;
        if (!Intrinsics.areEqual(userImage, otherUser.userImage)) return false;
        return true;
    }

    @Override 
    public int hashCode() {
        // userType is the only nullable field, so only it gets the null-to-0 guard. The fold order
        // is type, userType, userId, then userName through addHash, and userImage is added last
        // with no *31. For example, a null userType with userId 7 gives (type hash*31 + 0)*31 + 7,
        // times 31, before the name is folded in.
        return HashHelper.addHash(userName, ((type.hashCode() * 31 + (userType == null ? 0 : userType.hashCode())) * 31 + userId) * 31, 31) + userImage.hashCode();
    }

    @Override 
    public String toString() {
        return TextFormatter.appendAndClose(StringBuilders.create("NotificationUserModel(type=").append(type).append(", userType=").append(userType).append(", userId=").append(userId).append(", userName=").append(userName).append(", userImage="), userImage, ')');
    }
}
