/*
 * Model of one pushed message, filled either by Gson through the SerializedName keys or directly
 * through the eleven-argument constructor. Only seven fields have getters; id, text, title and
 * createdAt are read here only by equals and hashCode. All fields are boxed and may be null.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Socket and push message: its type, what it informs about, the unread counters and the echoed payload.
 */
public final class MessageResponse {
    @SerializedName("type")
    private Integer type;

    @SerializedName("id")
    private Integer id;

    @SerializedName("text")
    private String text;

    @SerializedName("inform_type")
    private Integer informType;

    @SerializedName("from_id")
    private Integer fromId;

    @SerializedName("from_is_club")
    private Boolean fromIsClub;

    @SerializedName("title")
    private String title;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("counters")
    private List<UserMessageResponse> counters;

    /**
     * Kept as received; nothing in this class recomputes it from the counters list.
     */
    @SerializedName("counters_sum")
    private Integer countersSum;

    @SerializedName("echo")
    private String echo;

    /**
     * Takes counters as List<?> and stores the reference itself, so later changes to the caller's
     * list show through getCounters.
     */
    public MessageResponse(Integer type, Integer id, String text, Integer informType, Integer fromId, Boolean fromIsClub, String title, Long createdAt, List<?> counters, Integer countersSum, String echo) {
        this.type = type;
        this.id = id;
        this.text = text;
        this.informType = informType;
        this.fromId = fromId;
        this.fromIsClub = fromIsClub;
        this.title = title;
        this.createdAt = createdAt;
        // Unchecked cast: the elements are not checked here, so a list holding other types fails
        // only when an element is read as UserMessageResponse.
        this.counters = (List<UserMessageResponse>) counters;
        this.countersSum = countersSum;
        this.echo = echo;
    }

    public final Integer getType() {
        return this.type;
    }

    public final Integer getInformType() {
        return this.informType;
    }

    public final Integer getCountersSum() {
        return this.countersSum;
    }

    public final String getEcho() {
        return this.echo;
    }

    public final Integer getFromId() {
        return this.fromId;
    }

    public final Boolean getFromIsClub() {
        return this.fromIsClub;
    }

    public final List<UserMessageResponse> getCounters() {
        return this.counters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageResponse)) return false;
        MessageResponse that = (MessageResponse) other;
        // counters is compared element by element through List.equals, so the result depends on
        // UserMessageResponse.equals.
        return Objects.equals(type, that.type)
                && Objects.equals(id, that.id)
                && Objects.equals(text, that.text)
                && Objects.equals(informType, that.informType)
                && Objects.equals(fromId, that.fromId)
                && Objects.equals(fromIsClub, that.fromIsClub)
                && Objects.equals(title, that.title)
                && Objects.equals(createdAt, that.createdAt)
                && Objects.equals(counters, that.counters)
                && Objects.equals(countersSum, that.countersSum)
                && Objects.equals(echo, that.echo);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares.
        return Objects.hash(type, id, text, informType, fromId, fromIsClub, title, createdAt, counters, countersSum, echo);
    }
}
