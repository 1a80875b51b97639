/*
 * Gson model of one message in a conversation, read from the JSON keys id, date, txt and my. Every
 * field is boxed and nullable; InboxMessageMapper replaces each null with a default when it builds
 * a display message. equals and hashCode compare all four fields, and toString lists them with one
 * label differing from its field name.
 */
package app.inbox;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageResponse {
    @SerializedName("id")
    private Integer id;

    @SerializedName("date")
    private Long date;

    /**
     * The JSON key is txt, not text.
     */
    @SerializedName("txt")
    private String text;

    /**
     * Read from the key my; InboxMessageMapper reads null as false.
     */
    @SerializedName("my")
    private Boolean ownMessage;

    public final Long getDate() {
        return this.date;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean getOwnMessage() {
        return this.ownMessage;
    }

    /**
     * Nulls match nulls through areEqual, so partly filled responses can still compare equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InboxMessageResponse)) {
            return false;
        } else {
            InboxMessageResponse inboxMessageResponse = (InboxMessageResponse) object;
            if (!Intrinsics.areEqual(this.id, inboxMessageResponse.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, inboxMessageResponse.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, inboxMessageResponse.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ownMessage, inboxMessageResponse.ownMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        // Each field adds its hash, or 0 when null, before multiplying by 31; e.g. id 1, date 2,
        // text and ownMessage null gives ((1*31+2)*31+0)*31+0 = 31713.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31);
        Long l = this.date;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.text;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.ownMessage;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("InboxMessageResponse(id=");
        a.append(this.id);
        a.append(", date=");
        a.append(this.date);
        a.append(", text=");
        a.append(this.text);
        // Printed as isOwnMessage although the field is named ownMessage.
        a.append(", isOwnMessage=");
        a.append(this.ownMessage);
        a.append(')');
        return a.toString();
    }

}
