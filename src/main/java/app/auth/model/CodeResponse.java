/*
 * Holds a single "code" string that Gson reads from the JSON key "code". Equality, hashing and the
 * text form depend only on that field, and nothing here sets it: there is no setter or constructor
 * argument.
 */
package app.auth.model;

import app.lifecycle.TextAppender;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CodeResponse {
    @SerializedName("code")
    private String code;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeResponse)) {
            return false;
        }
        CodeResponse codeResponse = (CodeResponse) obj;
        if (!Intrinsics.areEqual(this.code, codeResponse.code)) {
            return false;
        }
        return true;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        // A null code hashes to 0. Two instances whose code is null are also equal under equals,
        // so they stay consistent.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.startWith("CodeResponse(code="), this.code, ')');
    }
}
