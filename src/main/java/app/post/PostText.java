/*
 * Gson model for a text post: an integer type plus a title and a body, each a list of
 * TextDataResponse pieces, with value equality, hashing and a string form.
 */
package app.post;

import app.content.model.TextDataResponse;

import builders.StringBuilders;

import format3.ListFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostText {
    @SerializedName("type")
    private final int type;
    @SerializedName("title")
    private final List<TextDataResponse> title;
    @SerializedName("data")
    private final List<TextDataResponse> data;

    public PostText(int type, List<TextDataResponse> title, List<TextDataResponse> data) {
        this.type = type;
        this.title = title;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostText)) {
            return false;
        }
        PostText postText = (PostText) obj;
        if (this.type != postText.type) {
            return false;
        }
        // The lists are compared element by element through their own equals, and two null lists
        // count as equal.
        if (!Intrinsics.areEqual(this.title, postText.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, postText.data);
    }

    @Override
    public int hashCode() {
        int hashCode = this.type * 31;
        List<TextDataResponse> title = this.title;
        int dataHash = 0;
        // A null title or data adds 0, so type 1 with both lists null hashes to (31+0)*31+0 = 961.
        int result = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        List<TextDataResponse> data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return result + dataHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostText(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", data=");
        // The data list is written through ListFormatter.appendTo, which also receives the closing
        // ')'; the string it returns is the result.
        return ListFormatter.appendTo(sb, this.data, ')');
    }
}
