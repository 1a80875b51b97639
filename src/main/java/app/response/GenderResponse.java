/*
 * Gson model of a gender entry with a nullable id and name. ResponseMappers turns it into a Gender
 * only when both are present. equals, hashCode and toString use both fields.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import app.lifecycle.TextAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class GenderResponse {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderResponse)) {
            return false;
        }
        GenderResponse that = (GenderResponse) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer i = this.id;
        int result = (i == null ? 0 : i.hashCode()) * 31;
        String str = this.name;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("GenderResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        return TextAppender.appendToString(sb, this.name, ')');
    }
}
