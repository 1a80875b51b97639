/*
 * Immutable outgoing request that Gson serializes to cf_concert_id and access_code. Both ints are
 * primitive, so both keys are always written, with 0 when a caller passes 0.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;

public final class StreamOnlineAccessRequest {
    @SerializedName("cf_concert_id")
    private final int concertId;
    @SerializedName("access_code")
    private final int accessCode;

    public StreamOnlineAccessRequest(int concertId, int accessCode) {
        this.concertId = concertId;
        this.accessCode = accessCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamOnlineAccessRequest)) {
            return false;
        }
        StreamOnlineAccessRequest streamOnlineAccessRequest = (StreamOnlineAccessRequest) obj;
        if (this.concertId != streamOnlineAccessRequest.concertId) {
            return false;
        }
        if (this.accessCode != streamOnlineAccessRequest.accessCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: concertId 5 and accessCode 7 give 5*31 + 7 = 162. Distinct pairs can collide,
        // such as (1, 0) and (0, 31), and equals still separates them.
        return (this.concertId * 31) + this.accessCode;
    }

    @Override
    public String toString() {
        return "StreamOnlineAccessRequest(concertId=" + this.concertId + ", code=" + this.accessCode + ')';
    }
}
