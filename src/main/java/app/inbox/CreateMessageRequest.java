/*
 * Immutable Gson request body for sending a message to an abonent, serialized under the keys
 * abonent_id, abonent_is_club and message. equals, hashCode and toString all work over the same
 * three fields, so two requests with equal contents are interchangeable as map keys or in sets.
 */
package app.inbox;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import textformat.TextFormatter;

public final class CreateMessageRequest {
    @SerializedName("abonent_id")
    private final int abonentId;

    @SerializedName("abonent_is_club")
    private final boolean abonentIsClub;

    @SerializedName("message")
    private final String message;

    public CreateMessageRequest(int abonentId, boolean abonentIsClub, String message) {
        this.abonentId = abonentId;
        this.abonentIsClub = abonentIsClub;
        this.message = message;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CreateMessageRequest)) {
            return false;
        } else {
            CreateMessageRequest createMessageRequest = (CreateMessageRequest) object;
            if (this.abonentId != createMessageRequest.abonentId) {
                return false;
            } else if (this.abonentIsClub != createMessageRequest.abonentIsClub) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, createMessageRequest.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, with the club flag counting as 1 or 0; e.g. id 2,
        // club true gives (2*31+1)*31 = 1953 plus the message hash. Unlike equals, this
        // dereferences message, so a null message throws here.
        int hashCode = this.abonentId * 31;
        boolean z = this.abonentIsClub;
        if (z) {
            z = true;
        }
        return ((hashCode + (z ? 1 : 0)) * 31) + this.message.hashCode();
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("CreateMessageRequest(abonentId=");
        a.append(this.abonentId);
        a.append(", abonentIsClub=");
        a.append(this.abonentIsClub);
        a.append(", message=");
        return TextFormatter.finish(a, this.message, ')');
    }
}
