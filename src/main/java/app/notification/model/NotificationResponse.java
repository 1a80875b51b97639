/*
 * Gson-mapped notification record holding an id, a numeric type, a timestamp, an importance flag,
 * a numeric entity type, the target entity's id and alias, and a nested NotificationDataResponse.
 * All fields are nullable and exposed only through getters. NotificationItemMapper reads them and
 * supplies defaults for missing values. Equality, hashing and toString cover the eight fields in
 * the same order, and handle the nested data through its own equals, hashCode and toString.
 */
package app.notification.model;

import app.lifecycle.TextAppender;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationResponse {
    /**
     * Nested user payload. When it is null, the item mapper falls back to defaults for every user
     * field.
     */
    @SerializedName("data")
    private NotificationDataResponse data;
    @SerializedName("entity_alias")
    private String entityAlias;
    /**
     * Target entity id. The mapper turns a missing value into -1.
     */
    @SerializedName("entity_id")
    private Integer entityId;
    /**
     * Numeric entity kind. The item mapper accepts only 1 to 8 and drops the notification
     * otherwise.
     */
    @SerializedName("entity_type")
    private Integer entityType;
    @SerializedName("id")
    private Integer id;
    /**
     * The mapper treats a missing value as not important.
     */
    @SerializedName("important")
    private Boolean important;
    /**
     * The mapper uses 0 when the timestamp is missing.
     */
    @SerializedName("timestamp")
    private Long timestamp;
    /**
     * Numeric notification kind. The item mapper accepts only 1 to 5 and 10 to 14; any other
     * value, or null, yields no notification.
     */
    @SerializedName("type")
    private Integer type;

    /**
     * Null-tolerant comparison of all eight fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationResponse)) {
            return false;
        }
        NotificationResponse notificationResponse = (NotificationResponse) obj;
        if (!Intrinsics.areEqual(this.id, notificationResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, notificationResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, notificationResponse.timestamp)) {
            return false;
        }
        // Delegates to NotificationDataResponse.equals, so nested payloads are compared field by
        // field, not by identity.
        if (!Intrinsics.areEqual(this.data, notificationResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.important, notificationResponse.important)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, notificationResponse.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, notificationResponse.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityAlias, notificationResponse.entityAlias)) {
            return false;
        }
        return true;
    }

    public final NotificationDataResponse getData() {
        return this.data;
    }

    public final String getEntityAlias() {
        return this.entityAlias;
    }

    public final Integer getEntityId() {
        return this.entityId;
    }

    public final Integer getEntityType() {
        return this.entityType;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Boolean getImportant() {
        return this.important;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final Integer getType() {
        return this.type;
    }

    /**
     * 31-multiplier fold over the same eight fields as equals. Each null contributes 0, and the
     * nested data contributes its own field-based hash. With every field null the result is 0, and
     * any overflow simply wraps.
     */
    @Override
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.type;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.timestamp;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        NotificationDataResponse notificationDataResponse = this.data;
        int hashCode4 = (hashCode3 + (notificationDataResponse == null ? 0 : notificationDataResponse.hashCode())) * 31;
        Boolean bool = this.important;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num3 = this.entityType;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.entityId;
        int hashCode7 = (hashCode6 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str = this.entityAlias;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // The nested data is appended through its own toString, so its fields appear inline within
        // this text.
        return TextAppender.appendToString(StringBuilders.startWith("NotificationResponse(id=").append(this.id)
                .append(", type=").append(this.type)
                .append(", timestamp=").append(this.timestamp)
                .append(", data=").append(this.data)
                .append(", important=").append(this.important)
                .append(", entityType=").append(this.entityType)
                .append(", entityId=").append(this.entityId)
                .append(", entityAlias="), this.entityAlias, ')');
    }
}
