/*
 * Value holder for sign-up input: credentials, names, two consent flags and a code. Equality,
 * hashing and toString cover all seven fields. The extra flags argument only decides whether the
 * passed code is kept.
 */
package auth.model;

import builders.StringBuilders;

import format3.HashHelper;

import strings.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationData {
    public final String email;
    public final String password;
    public final String firstName;
    public final String lastName;
    public final boolean termsPrivacy;
    public final boolean receiveCommunications;
    /**
     * code is the only non-final field, and it feeds equals and hashCode, so reassigning it
     * changes the instance's hash.
     */
    public String code;

    /**
     * Flag bits other than 0x40 are ignored. With flags 0x41 the code is still replaced; with 0x01
     * the passed code is kept and must be non-null.
     */
    public RegistrationData(String email, String password, String firstName, String lastName, boolean termsPrivacy, boolean receiveCommunications, String code, int flags) {
        // Bit 0x40 marks the code as omitted; it then defaults to an empty string.
        String generatedCode;
        if ((flags & 0x40) != 0) {
            generatedCode = "";
        } else {
            generatedCode = code;
        }
        // Only the resolved code is null-checked. The other strings are stored unchecked, yet
        // hashCode calls email.hashCode() and so needs a non-null email.
        Intrinsics.checkNotNullParameter(generatedCode, "code");
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.termsPrivacy = termsPrivacy;
        this.receiveCommunications = receiveCommunications;
        this.code = generatedCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationData)) {
            return false;
        }
        RegistrationData registrationData = (RegistrationData) other;
        return Intrinsics.areEqual(this.email, registrationData.email) && Intrinsics.areEqual(this.password, registrationData.password) && Intrinsics.areEqual(this.firstName, registrationData.firstName) && Intrinsics.areEqual(this.lastName, registrationData.lastName) && this.termsPrivacy == registrationData.termsPrivacy && this.receiveCommunications == registrationData.receiveCommunications && Intrinsics.areEqual(this.code, registrationData.code);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order email, password, firstName, lastName, termsPrivacy,
        // receiveCommunications. Each step is scaled by 31, the booleans count as 1 or 0, and
        // code's hash is added last.
        int iC = HashHelper.combine(this.lastName, HashHelper.combine(this.firstName, HashHelper.combine(this.password, this.email.hashCode() * 31, 31), 31), 31) + (this.termsPrivacy ? 1 : 0);
        return this.code.hashCode() + (((iC * 31) + (this.receiveCommunications ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("RegistrationData(email=");
        builder.append(this.email);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", termsPrivacy=");
        builder.append(this.termsPrivacy);
        builder.append(", receiveCommunications=");
        builder.append(this.receiveCommunications);
        builder.append(", code=");
        return TextFormatter.format(builder, this.code, ')');
    }
}
