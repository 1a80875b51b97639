/*
 * Holds a user's first and last name read from JSON by Gson, and compares and hashes the two names
 * together.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FollowProfile {
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowProfile)) {
            return false;
        }
        FollowProfile other = (FollowProfile) o;
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The order of the fields matters. With firstName null and lastName "A" the result is 0*31
        // + 65 = 65, and swapping the two gives 65*31 + 0 = 2015.
        int result = firstName == null ? 0 : firstName.hashCode();
        return result * 31 + (lastName == null ? 0 : lastName.hashCode());
    }

    @Override
    public String toString() {
        return "FollowProfileResponse(firstName=" + firstName + ", lastName=" + lastName + ')';
    }
}
