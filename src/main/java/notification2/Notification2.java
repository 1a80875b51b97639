/*
 * An immutable value object for one notification: its id, type, timestamp, user payload,
 * importance flag and the entity it refers to. equals, hashCode and toString all cover the same
 * eight fields, so instances built from equal values compare equal and can be used as keys or
 * compared by value.
 */
package notification2;

import builders.StringBuilders;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Notification2 {
    public final NotificationUserResponse data;
    public final long date;
    public final EntityType entityType;
    public final int entityId;
    public final String entityAlias;
    public final boolean isImportant;
    public final int notificationId;
    public final NotificationType type;

    public Notification2(int i, NotificationType notificationType, long j, NotificationUserResponse alraLioResponse, boolean z, EntityType entityType, int i2, String str) {
        this.notificationId = i;
        this.type = notificationType;
        this.date = j;
        this.data = alraLioResponse;
        this.isImportant = z;
        this.entityType = entityType;
        this.entityId = i2;
        this.entityAlias = str;
    }

    /**
     * The enum fields are compared by identity, and data and entityAlias go through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        Notification2 notification2 = (Notification2) obj;
        // Fields are checked in constructor order, mixing primitive and enum checks with object
        // comparisons, and the first mismatch returns false.
        if (this.notificationId != notification2.notificationId) {
            return false;
        }
        if (this.type != notification2.type) {
            return false;
        }
        if (this.date != notification2.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, notification2.data)) {
            return false;
        }
        if (this.isImportant != notification2.isImportant) {
            return false;
        }
        if (this.entityType != notification2.entityType) {
            return false;
        }
        if (this.entityId != notification2.entityId) {
            return false;
        }
        return Intrinsics.areEqual(this.entityAlias, notification2.entityAlias);
    }

    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31; the long date is reduced with
        // j ^ (j >>> 32), so for date 2^32 + 1 this gives 2^32 ^ 1 ^ 1, which truncates to int 0.
        int hashCode = (this.type.hashCode() + (this.notificationId * 31)) * 31;
        long j = this.date;
        int hashCode2 = (this.data.hashCode() + ((hashCode + ((int) (j ^ (j >>> 32)))) * 31)) * 31;
        // The boolean adds 1 or 0 before the next multiplication by 31.
        int i = this.isImportant ? 1 : 0;
        return this.entityAlias.hashCode() + ((((this.entityType.hashCode() + ((hashCode2 + i) * 31)) * 31) + this.entityId) * 31);
    }

    public final String toString() {
        // The output labels the class Notification and the id as id, for example
        // Notification(id=5, type=APPLAUD, ...); the last call gets the builder, entityAlias and
        // ')'.
        StringBuilder builder = StringBuilders.newBuilder("Notification(id=");
        builder.append(this.notificationId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", isImportant=");
        builder.append(this.isImportant);
        builder.append(", entityType=");
        builder.append(this.entityType);
        builder.append(", entityId=");
        builder.append(this.entityId);
        builder.append(", entityAlias=");
        return TextFormatter.format(builder, this.entityAlias, ')');
    }
}
