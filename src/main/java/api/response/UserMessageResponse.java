/*
 * Gson-mapped record holding an abonent id, a club flag, a counter and a last-receive time, each
 * of which may be null. Getters exist for the first three. All four fields take part in equals,
 * hashCode and toString, in declaration order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessageResponse {

    @SerializedName("abonent_id")
    private Integer abonentId;

    @SerializedName("abonent_is_club")
    private Boolean abonentIsClub;

    @SerializedName("counter")
    private Integer counter;

    /**
     * Stored as a Long, so values beyond the int range are kept intact.
     */
    @SerializedName("last_receive_time")
    private Long lastReceiveTime;

    public final Integer getAbonentId() {
        return this.abonentId;
    }

    public final Boolean getAbonentIsClub() {
        return this.abonentIsClub;
    }

    public final Integer getCounter() {
        return this.counter;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserMessageResponse)) {
            return false;
        }
        final UserMessageResponse userMessageResponse = (UserMessageResponse) other;
        // Four null-tolerant comparisons are made, and the first mismatch returns false. A
        // difference in lastReceiveTime alone therefore makes otherwise matching records unequal.
        if (!Intrinsics.areEqual(this.abonentId, userMessageResponse.abonentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abonentIsClub, userMessageResponse.abonentIsClub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counter, userMessageResponse.counter)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastReceiveTime, userMessageResponse.lastReceiveTime);
    }

    @Override
    public int hashCode() {
        // This is a chain of 31 multipliers. Boolean hashes to 1231 for true and 1237 for false,
        // so id 1 with club true and the rest null gives ((1*31 + 1231)*31 + 0)*31 + 0 = 1212782.
        int hashCode = (this.abonentId == null ? 0 : this.abonentId.hashCode()) * 31;
        Boolean abonentIsClub = this.abonentIsClub;
        int hashCode2 = (hashCode + (abonentIsClub == null ? 0 : abonentIsClub.hashCode())) * 31;
        Integer counter = this.counter;
        int hashCode3 = (hashCode2 + (counter == null ? 0 : counter.hashCode())) * 31;
        Long lastReceiveTime = this.lastReceiveTime;
        return hashCode3 + (lastReceiveTime != null ? lastReceiveTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, including lastReceiveTime, which has no getter, with nulls shown as
        // "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserMessageResponse(abonentId=");
        stringBuilder.append(this.abonentId);
        stringBuilder.append(", abonentIsClub=");
        stringBuilder.append(this.abonentIsClub);
        stringBuilder.append(", counter=");
        stringBuilder.append(this.counter);
        stringBuilder.append(", lastReceiveTime=");
        stringBuilder.append(this.lastReceiveTime);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
