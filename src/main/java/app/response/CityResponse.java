/*
 * Gson model of a city, including the country and state objects it carries. Gson fills the private
 * fields from the annotated JSON keys, so any absent key stays null. equals, hashCode and toString
 * cover all five fields, and the nested country and state go through their own methods, so
 * equality is deep. ResponseMappers reads only id and name through the getters.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import app.lifecycle.TextAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CityResponse {

    @SerializedName("country")
    private CountryResponse country;

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("state")
    private StateResponse state;

    @SerializedName("type")
    private String type;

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
        if (!(other instanceof CityResponse)) {
            return false;
        }
        CityResponse that = (CityResponse) other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and null against a value is not.
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CountryResponse countryResponse = this.country;
        int result = (countryResponse == null ? 0 : countryResponse.hashCode()) * 31;
        Integer i = this.id;
        int result2 = (result + (i == null ? 0 : i.hashCode())) * 31;
        String str = this.name;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        StateResponse stateResponse = this.state;
        int result4 = (result3 + (stateResponse == null ? 0 : stateResponse.hashCode())) * 31;
        String str2 = this.type;
        return result4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CityResponse(country=");
        sb.append(this.country);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", type=");
        return TextAppender.appendToString(sb, this.type, ')');
    }
}
