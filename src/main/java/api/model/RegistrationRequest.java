/*
 * Sign-up body that Gson writes with snake_case keys. It holds an email, a password, a first and
 * last name, two consent flags, a user type id, a currency int and a code. It is set once by its
 * nine-argument constructor and never changed afterwards, and equals, hashCode and toString all
 * follow the order in which the fields are declared.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable sign-up body. The five String fields go through Intrinsics.checkNotNullParameter in the constructor, and the
 * booleans and ints are compared by value.
 */
public final class RegistrationRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("terms_privacy")
    private final boolean termsPrivacy;
    @SerializedName("receive_communications")
    private final boolean receiveCommunications;
    @SerializedName("user_type_id")
    private final int userTypeId;
    @SerializedName("currency")
    private final int currency;
    @SerializedName("code")
    private final String code;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegistrationRequest)) {
            return false;
        } else {
            RegistrationRequest that = (RegistrationRequest) other;
            // Every field must match for the result to be true. A single difference, for example
            // in currency alone, returns false at that step.
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                return false;
            } else if (this.termsPrivacy != that.termsPrivacy) {
                return false;
            } else if (this.receiveCommunications != that.receiveCommunications) {
                return false;
            } else if (this.userTypeId != that.userTypeId) {
                return false;
            } else if (this.currency != that.currency) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, that.code);
            }
        }
    }

    public int hashCode() {
        // Dereferences the String fields with no null check, relying on the constructor's checks.
        int result = this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        // Each boolean adds 1 for true and 0 for false, not the 1231 and 1237 of Boolean.hashCode.
        // Flipping termsPrivacy from false to true therefore raises the partial result by exactly
        // 1 before the later multiplications.
        result = result * 31 + (this.termsPrivacy ? 1 : 0);
        result = result * 31 + (this.receiveCommunications ? 1 : 0);
        // Folds two fields in one line: userTypeId and then currency are each added after a
        // multiply by 31. For example, a running total of 10 with userTypeId 2 and currency 3
        // gives (10*31+2)*31+3 = 9675.
        result = (result * 31 + this.userTypeId) * 31 + this.currency;
        // The int arithmetic wraps silently on overflow. The wrapped value is still the same for
        // equal inputs, and that is all hashCode needs.
        return result * 31 + this.code.hashCode();
    }

    public String toString() {
        return "RegistrationRequest(email=" + this.email + ", password=" + this.password + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", termsPrivacy=" + this.termsPrivacy + ", receiveCommunications=" + this.receiveCommunications + ", userTypeId=" + this.userTypeId + ", currency=" + this.currency + ", code=" + this.code + ')';
    }

    public RegistrationRequest(String email, String password, String firstName, String lastName, boolean termsPrivacy, boolean receiveCommunications, int userTypeId, int currency, String code) {
        super();
        // All five checks run before any assignment, so a null String argument throws before any
        // field is set. The booleans and ints cannot be null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.termsPrivacy = termsPrivacy;
        this.receiveCommunications = receiveCommunications;
        this.userTypeId = userTypeId;
        this.currency = currency;
        this.code = code;
    }

}
