/*
 * Pairs a numeric text type with one TextDataItemResponse; lists of these make up CommentRequest's
 * body and TextResponse's data and title. Both fields are final and set only by the constructor or
 * Gson, and value equality covers both.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextDataResponse {

    @SerializedName("text_type")
    @Nullable
    private final Integer textType;
    @SerializedName("data")
    @Nullable
    private final TextDataItemResponse data;

    /**
     * Arguments are stored as given, and either may be null.
     */
    public TextDataResponse(@Nullable Integer num, @Nullable TextDataItemResponse textDataItemResponse) {
        this.textType = num;
        this.data = textDataItemResponse;
    }

    @Nullable
    public final TextDataItemResponse getData() {
        return this.data;
    }

    @Nullable
    public final Integer getTextType() {
        return this.textType;
    }

    @NotNull
    public String toString() {
        return "TextDataResponse(textType=" + this.textType + ", data=" + this.data + ')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDataResponse)) {
            return false;
        }
        TextDataResponse textDataResponse = (TextDataResponse) obj;
        // Item comparison delegates to TextDataItemResponse.equals, which checks all seven of its
        // fields.
        return Intrinsics.areEqual(this.textType, textDataResponse.textType) && Intrinsics.areEqual(this.data, textDataResponse.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.textType;
        // With textType 2 and no data item, the hash is 2*31 + 0 = 62, since a null data adds 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        TextDataItemResponse textDataItemResponse = this.data;
        return hashCode + (textDataItemResponse != null ? textDataItemResponse.hashCode() : 0);
    }
}
