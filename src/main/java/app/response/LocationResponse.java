/*
 * Gson model grouping an optional country, state and city, each parsed as its own response object.
 * equals and hashCode delegate to those nested objects. Two locations are therefore equal only
 * when each part matches, with null matching only null. ResponseMappers.toLocationModel turns it
 * into a Location and returns null when all three parts are missing.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResponse {

    @SerializedName("country")
    private CountryResponse country;

    @SerializedName("state")
    private StateResponse state;

    @SerializedName("city")
    private CityResponse city;

    public final CityResponse getCity() {
        return this.city;
    }

    public final CountryResponse getCountry() {
        return this.country;
    }

    public final StateResponse getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationResponse)) {
            return false;
        }
        LocationResponse that = (LocationResponse) other;
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CountryResponse countryResponse = this.country;
        int result = (countryResponse == null ? 0 : countryResponse.hashCode()) * 31;
        StateResponse stateResponse = this.state;
        int result2 = (result + (stateResponse == null ? 0 : stateResponse.hashCode())) * 31;
        CityResponse cityResponse = this.city;
        return result2 + (cityResponse != null ? cityResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("LocationResponse(country=");
        sb.append(this.country);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(')');
        return sb.toString();
    }
}
