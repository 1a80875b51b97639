/*
 * Groups a country, state and city, each an IdentifiedNameResponse read from JSON, and defines
 * equality, hashing and printing over the three.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LocationResponse {
    @SerializedName("country")
    private IdentifiedNameResponse country;

    @SerializedName("state")
    private IdentifiedNameResponse state;

    @SerializedName("city")
    private IdentifiedNameResponse city;

    public IdentifiedNameResponse getCity() {
        return city;
    }

    public IdentifiedNameResponse getCountry() {
        return country;
    }

    /**
     * Two locations are equal only when country, state and city each match via
     * IdentifiedNameResponse's equals, with null matching only null. A record missing its state
     * therefore differs from one that has it.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof LocationResponse))
            return false;

        LocationResponse that = (LocationResponse) o;

        if (!Intrinsics.areEqual(country, that.country))
            return false;

        if (!Intrinsics.areEqual(state, that.state))
            return false;

        if (!Intrinsics.areEqual(city, that.city))
            return false;

        return true;
    }

    /**
     * With only city set, the result is city.hashCode(), because the two earlier steps leave 0;
     * with all three null it is 0.
     */
    @Override
    public int hashCode() {
        int result = (country == null ? 0 : country.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + (city == null ? 0 : city.hashCode());
        return result;
    }

    public IdentifiedNameResponse getState() {
        return state;
    }

    @Override
    public String toString() {
        return "LocationResponse" +
                '(' +
                "country=" + country +
                ", state=" + state +
                ", city=" + city +
                ')';
    }
}
