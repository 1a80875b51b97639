/*
 * Describes one piece of structured text: the text itself, a link, and numeric and string fields
 * naming a source and type ids, all nullable and final. Unlike the response-only models it has a
 * public constructor, so instances can be built in code as well as read by Gson, and none can
 * change after creation. It is reachable from CommentRequest through TextDataResponse, so its
 * annotated keys also shape outgoing JSON. equals, hashCode and toString use all seven fields in
 * declaration order.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextDataItemResponse {

    @SerializedName("text")
    @Nullable
    private final String text;

    @SerializedName("source_type")
    @Nullable
    private final Integer sourceType;

    @SerializedName("user_type_id")
    @Nullable
    private final Integer userTypeId;

    @SerializedName("source_id")
    @Nullable
    private final Integer sourceId;

    @SerializedName("source_alias")
    @Nullable
    private final String sourceAlias;

    @SerializedName("org_type_id")
    @Nullable
    private final Integer orgTypeId;

    @SerializedName("link")
    @Nullable
    private final String link;

    /**
     * Arguments map by position to text, sourceType, userTypeId, sourceId, sourceAlias, orgTypeId
     * and link; same-typed arguments can be swapped without a compile error, so check the order at
     * each call.
     */
    public TextDataItemResponse(@Nullable String str, @Nullable Integer num, @Nullable Integer num2, @Nullable Integer num3, @Nullable String str2, @Nullable Integer num4, @Nullable String str3) {
        this.text = str;
        this.sourceType = num;
        this.userTypeId = num2;
        this.sourceId = num3;
        this.sourceAlias = str2;
        this.orgTypeId = num4;
        this.link = str3;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    @Nullable
    public final String getSourceAlias() {
        return this.sourceAlias;
    }

    @Nullable
    public final Integer getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final Integer getSourceType() {
        return this.sourceType;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final Integer getUserTypeId() {
        return this.userTypeId;
    }

    @NotNull
    public String toString() {
        // Concatenation prints a null field as "null", so a missing field and the literal text
        // "null" look alike here.
        return "TextDataItemResponse(text=" + this.text + ", sourceType=" + this.sourceType + ", userTypeId=" + this.userTypeId + ", sourceId=" + this.sourceId + ", sourceAlias=" + this.sourceAlias + ", orgTypeId=" + this.orgTypeId + ", link=" + this.link + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null field adds 0; all fields null gives 0, and only link "a" set gives 97, because
        // link is added last with no multiply after it.
        String str = this.text;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.sourceType;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.userTypeId;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.sourceId;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.sourceAlias;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num4 = this.orgTypeId;
        int hashCode6 = (hashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str3 = this.link;
        return hashCode6 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDataItemResponse)) {
            return false;
        }
        TextDataItemResponse textDataItemResponse = (TextDataItemResponse) obj;
        // Comparison stops at the first differing field, so text is checked first and link last.
        return Intrinsics.areEqual(this.text, textDataItemResponse.text) && Intrinsics.areEqual(this.sourceType, textDataItemResponse.sourceType) && Intrinsics.areEqual(this.userTypeId, textDataItemResponse.userTypeId) && Intrinsics.areEqual(this.sourceId, textDataItemResponse.sourceId) && Intrinsics.areEqual(this.sourceAlias, textDataItemResponse.sourceAlias) && Intrinsics.areEqual(this.orgTypeId, textDataItemResponse.orgTypeId) && Intrinsics.areEqual(this.link, textDataItemResponse.link);
    }
}
