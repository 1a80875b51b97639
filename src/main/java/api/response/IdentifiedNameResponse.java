/*
 * Models a JSON object with an id and a name, filled in by Gson through the annotated fields since
 * there is no constructor or setter. Both values may be null when their keys are absent. Equality,
 * hashing and the text form cover both fields.
 */
package api.response;

import builders.StringBuilders;

import app.lifecycle.TextAppender;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedNameResponse {

    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    public final Integer getId() {
        return this.id;
    }
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public final String getName() { return this.name; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentifiedNameResponse)) return false;
        IdentifiedNameResponse that = (IdentifiedNameResponse) other;
        // areEqual treats two nulls as equal, so two empty responses are equal.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null counts as 0; for id 2 and no name the hash is 2*31+0 = 62.
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        return result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("IdentifiedNameResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        return TextAppender.appendToString(sb, this.name, ')');
    }

}
