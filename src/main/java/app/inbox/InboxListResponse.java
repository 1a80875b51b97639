/*
 * Gson model of one inbox list entry: an abonent id, whether that abonent is a club, and a
 * timestamp. Every field is a boxed type and stays null when its key is absent from the JSON.
 * Getters expose only the id and the club flag; the timestamp is read only by equals, hashCode and
 * toString.
 */
package app.inbox;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InboxListResponse {
    @SerializedName("abonent_id")
    private Integer id;

    /**
     * Filled from abonent_is_club; the field and getter use the name isArtist for the same value.
     */
    @SerializedName("abonent_is_club")
    private Boolean isArtist;

    @SerializedName("timestamp")
    private Long timestamp;

    public final Integer getId() {
        return this.id;
    }

    public final Boolean getIsArtist() {
        return this.isArtist;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InboxListResponse)) {
            return false;
        } else {
            InboxListResponse inboxListResponse = (InboxListResponse) object;
            // areEqual counts two nulls as equal, so two entries with every key missing compare
            // equal.
            if (!Intrinsics.areEqual(this.id, inboxListResponse.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isArtist, inboxListResponse.isArtist)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timestamp, inboxListResponse.timestamp)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int i = 0;
        // A null field adds 0 before the next multiply; e.g. id 3 with isArtist and timestamp null
        // gives (3*31+0)*31+0 = 2883.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        Boolean bool = this.isArtist;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.timestamp;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("InboxListResponse(id=");
        a.append(this.id);
        a.append(", isArtist=");
        a.append(this.isArtist);
        a.append(", timestamp=");
        a.append(this.timestamp);
        a.append(')');
        return a.toString();
    }
}
