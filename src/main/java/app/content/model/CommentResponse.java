/*
 * Captures the id Gson reads from a response that names it either "id" or "comment_id", with value
 * equality on that single nullable id.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentResponse {

    /**
     * Deserialization accepts either key, while serialization writes only "id".
     */
    @SerializedName(alternate = {"comment_id"}, value = "id")
    @Nullable
    private Integer id;

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @NotNull
    public String toString() {
        Integer num = this.id;
        return "CommentResponse(id=" + num + ')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((CommentResponse) obj).id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.id;
        // A null id hashes to 0, the same as id 0, though equals still tells them apart.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }
}
