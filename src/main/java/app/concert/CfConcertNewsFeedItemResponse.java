/*
 * Holds one concert news feed item as Gson fills it from JSON. It carries state and type ids, a
 * cover, title and caption, an exact date, an approximate event date and an isExactDate flag.
 * Getters expose every field except caption. equals, hashCode and toString cover all ten fields in
 * one shared order.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are boxed or references and stay null when their key is absent from the JSON.
 */
public final class CfConcertNewsFeedItemResponse {
    @SerializedName("approx_event_date")
    private Integer approxEventDate;
    @SerializedName("caption")
    private String caption;
    @SerializedName("cf_concert_state_id")
    private Integer cfConcertStateId;
    @SerializedName("cf_concert_type_id")
    private Integer cfConcertTypeId;
    @SerializedName("cover")
    private CoverResponse cover;
    @SerializedName("enum_type")
    private Integer enumType;
    /**
     * Kept as the raw Integer received; nothing here interprets it as a date.
     */
    @SerializedName("exact_date")
    private Integer exactDate;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_exact_date")
    private Boolean isExactDate;
    @SerializedName("title")
    private String title;

    public final Integer getApproxEventDate() {
        return this.approxEventDate;
    }

    public final Integer getCfConcertStateId() {
        return this.cfConcertStateId;
    }

    public final Integer getCfConcertTypeId() {
        return this.cfConcertTypeId;
    }

    /**
     * Null when the item had no cover; CoverResponse is compared and hashed through its own
     * methods.
     */
    public final CoverResponse getCover() {
        return this.cover;
    }

    public final Integer getExactDate() {
        return this.exactDate;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getEnumType() {
        return this.enumType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns a Boolean, not a boolean, so callers get null when the key was absent and must not
     * unbox it blindly.
     */
    public final Boolean isExactDate() {
        return this.isExactDate;
    }

    /**
     * Compares all ten fields null-safely, so two items with the same id but any other field
     * different are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CfConcertNewsFeedItemResponse)) {
            return false;
        }
        CfConcertNewsFeedItemResponse o = (CfConcertNewsFeedItemResponse) other;
        return Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.caption, o.caption) && Intrinsics.areEqual(this.cfConcertStateId, o.cfConcertStateId) && Intrinsics.areEqual(this.cfConcertTypeId, o.cfConcertTypeId) && Intrinsics.areEqual(this.cover, o.cover) && Intrinsics.areEqual(this.exactDate, o.exactDate) && Intrinsics.areEqual(this.isExactDate, o.isExactDate) && Intrinsics.areEqual(this.approxEventDate, o.approxEventDate) && Intrinsics.areEqual(this.enumType, o.enumType);
    }

    /**
     * Folds the fields with the usual times-31 step, counting nulls as 0, in the equals order.
     * With only approxEventDate set to 1, that step gives 1*31 = 31 and enumType adds 0, so the
     * hash is 31.
     */
    @Override
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int result = (num != null ? num.hashCode() : 0) * 31;
        String str = this.title;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.caption;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.cfConcertStateId;
        int result4 = (result3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.cfConcertTypeId;
        int result5 = (result4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        CoverResponse coverResponse = this.cover;
        int result6 = (result5 + (coverResponse != null ? coverResponse.hashCode() : 0)) * 31;
        Integer num4 = this.exactDate;
        int result7 = (result6 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Boolean bool = this.isExactDate;
        int result8 = (result7 + (bool != null ? bool.hashCode() : 0)) * 31;
        Integer num5 = this.approxEventDate;
        int result9 = (result8 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.enumType;
        if (num6 != null) {
            i = num6.hashCode();
        }
        return result9 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CfConcertNewsFeedItemResponse(id=").append(this.id).append(", title=").append(this.title).append(", caption=").append(this.caption).append(", cfConcertStateId=").append(this.cfConcertStateId).append(", cfConcertTypeId=").append(this.cfConcertTypeId).append(", cover=").append(this.cover).append(", exactDate=").append(this.exactDate).append(", isExactDate=");
        // The enumType field is printed under the label newsFeedEventType, so search logs for that
        // label rather than the field name.
        sb.append(this.isExactDate).append(", approxEventDate=").append(this.approxEventDate).append(", newsFeedEventType=").append(this.enumType).append(')');
        return sb.toString();
    }
}
