/*
 * Gson-mapped payload of nine fields describing the user and context behind a notification. Every
 * field is a boxed or reference type, so a key absent from the JSON stays null instead of turning
 * into 0 or false. NotificationItemMapper reads these fields through the getters and substitutes
 * its own defaults. Equality, hashing and toString all cover the nine fields in the same order,
 * starting with userId.
 */
package app.notification.model;

import app.lifecycle.TextAppender;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDataResponse {
    @SerializedName("user_alias")
    private String userAlias;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_name")
    private String userName;
    /**
     * Numeric user type. The item mapper turns 1 into FAN and 2 into PRO, and leaves any other
     * value null.
     */
    @SerializedName("user_type_id")
    private Integer userTypeId;
    @SerializedName("is_artist")
    private Boolean isArtist;
    @SerializedName("comment_id")
    private Integer commentId;
    /**
     * Boxed Long so that a missing date can be told apart from 0. The item mapper still replaces
     * null with 0.
     */
    @SerializedName("exact_date")
    private Long exactDate;
    @SerializedName("concert_title")
    private String concertTitle;

    /**
     * Compares all nine fields with null-tolerant equality. Two payloads that lack the same keys
     * and agree on the rest are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDataResponse)) {
            return false;
        }
        NotificationDataResponse notificationDataResponse = (NotificationDataResponse) obj;
        if (!Intrinsics.areEqual(this.userId, notificationDataResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, notificationDataResponse.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAvatar, notificationDataResponse.userAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAlias, notificationDataResponse.userAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isArtist, notificationDataResponse.isArtist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTypeId, notificationDataResponse.userTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentId, notificationDataResponse.commentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactDate, notificationDataResponse.exactDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.concertTitle, notificationDataResponse.concertTitle)) {
            return false;
        }
        return true;
    }

    public final Integer getCommentId() {
        return this.commentId;
    }

    public final String getConcertTitle() {
        return this.concertTitle;
    }

    public final Long getExactDate() {
        return this.exactDate;
    }

    public final Boolean getIsArtist() {
        return this.isArtist;
    }

    public final String getUserAlias() {
        return this.userAlias;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final Integer getUserTypeId() {
        return this.userTypeId;
    }

    /**
     * 31-multiplier fold over the same fields as equals, in the same order, with 0 for each null.
     * If every field is null the result is 0. If only concertTitle is set, the result is that
     * string's hash, because the last field is added without a further multiply. Intermediate
     * products may overflow and wrap, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        Integer num = this.userId;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.userName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userAvatar;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.userAlias;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isArtist;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.userTypeId;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.commentId;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l = this.exactDate;
        int hashCode8 = (hashCode7 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.concertTitle;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode8 + i;
    }

    /**
     * Fields appear in the same order as in equals. TextAppender appends the final concertTitle
     * and the closing parenthesis.
     */
    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.startWith("NotificationDataResponse(userId=").append(this.userId)
                .append(", userName=").append((Object) this.userName)
                .append(", userAvatar=").append((Object) this.userAvatar)
                .append(", userAlias=").append((Object) this.userAlias)
                .append(", isArtist=").append(this.isArtist)
                .append(", userTypeId=").append(this.userTypeId)
                .append(", commentId=").append(this.commentId)
                .append(", exactDate=").append(this.exactDate)
                .append(", concertTitle="), this.concertTitle, ')');
    }
}
