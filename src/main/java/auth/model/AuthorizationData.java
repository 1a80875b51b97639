package auth.model;

import builders.StringBuilders;

import format3.HashHelper;

import strings.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationData {
    public final String email;
    public final String password;
    /**
     * code is the only non-final field, and it feeds equals and hashCode. Reassigning it changes
     * the hash, so an instance held in a hash-based collection should keep its code.
     */
    public String code;

    public AuthorizationData(String email, String password, String code) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.password = password;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizationData)) {
            return false;
        }
        AuthorizationData authorizationData = (AuthorizationData) other;
        return Intrinsics.areEqual(this.email, authorizationData.email) && Intrinsics.areEqual(this.password, authorizationData.password) && Intrinsics.areEqual(this.code, authorizationData.code);
    }

    @Override
    public int hashCode() {
        // Mixes email's hash, password and code using HashHelper.combine with factor 31. Every
        // field used here also takes part in equals.
        return this.code.hashCode() + HashHelper.combine(this.password, this.email.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("AuthorizationData(email=");
        builder.append(this.email);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", code=");
        return TextFormatter.format(builder, this.code, ')');
    }
}
