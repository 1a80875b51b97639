/*
 * Immutable Gson request body naming one message to delete from a conversation with an abonent,
 * sent under abonent_id, abonent_is_club, message_id and only_for_myself. equals, hashCode and
 * toString cover all four fields.
 */
package app.inbox;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import tostring.ToStringHelper;

public final class DeleteMessageRequest {
    @SerializedName("abonent_id")
    private final int abonentId;

    @SerializedName("abonent_is_club")
    private final boolean abonentIsClub;

    @SerializedName("message_id")
    private final int messageId;

    /**
     * Held as an int, so it serializes as a JSON number rather than true or false; the constructor
     * accepts any int.
     */
    @SerializedName("only_for_myself")
    private final int onlyForMyself;

    public DeleteMessageRequest(int abonentId, boolean abonentIsClub, int messageId, int onlyForMyself) {
        this.abonentId = abonentId;
        this.abonentIsClub = abonentIsClub;
        this.messageId = messageId;
        this.onlyForMyself = onlyForMyself;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DeleteMessageRequest)) {
            return false;
        } else {
            DeleteMessageRequest deleteMessageRequest = (DeleteMessageRequest) object;
            if (this.abonentId != deleteMessageRequest.abonentId) {
                return false;
            } else if (this.abonentIsClub != deleteMessageRequest.abonentIsClub) {
                return false;
            } else if (this.messageId != deleteMessageRequest.messageId) {
                return false;
            } else if (this.onlyForMyself != deleteMessageRequest.onlyForMyself) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hashCode = this.abonentId * 31;
        boolean z = this.abonentIsClub;
        if (z) {
            z = true;
        }
        // Each field is folded in with multiplier 31, the flag as 1 or 0; e.g. abonentId 1, club
        // false, messageId 7, onlyForMyself 1 gives ((1*31+0)*31+7)*31+1 = 30009.
        return ((((hashCode + (z ? 1 : 0)) * 31) + this.messageId) * 31) + this.onlyForMyself;
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("DeleteMessageRequest(abonentId=");
        a.append(this.abonentId);
        a.append(", abonentIsClub=");
        a.append(this.abonentIsClub);
        a.append(", messageId=");
        a.append(this.messageId);
        a.append(", onlyForMyself=");
        return ToStringHelper.finish(a, this.onlyForMyself, ')');
    }
}
