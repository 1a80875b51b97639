/*
 * Wraps a list of text items under the JSON key "data" as the body sent for a comment, with value
 * equality that compares the lists element by element in order.
 */
package app.content.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentRequest {

    @SerializedName("data")
    @NotNull
    private final List<TextDataResponse> data;

    /**
     * The list is stored as given, with no copy, so later changes by the caller show up in this
     * request.
     */
    public CommentRequest(@NotNull List<TextDataResponse> list) {
        this.data = list;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.data.hashCode();
    }

    @NotNull
    public String toString() {
        return "CommentRequest(data="+this.data+')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((CommentRequest) obj).data);
    }
}
