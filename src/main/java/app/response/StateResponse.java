/*
 * Gson model of a state with seven nullable fields, including the Integer country_id. It appears
 * inside both CityResponse and LocationResponse, whose equals and hashCode reach into it.
 * ResponseMappers copies each getter into a State model, keeping nulls.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import app.lifecycle.TextAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class StateResponse {

    @SerializedName("active")
    private Boolean active;

    /**
     * Only an id is kept for the country, not a nested CountryResponse, so a state on its own
     * carries no other country fields.
     */
    @SerializedName("country_id")
    private Integer countryId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("iso")
    private String iso;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    @SerializedName("name")
    private String name;

    public final Boolean getActive() {
        return this.active;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIso() {
        return this.iso;
    }

    public final String getLat() {
        return this.lat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateResponse)) {
            return false;
        }
        StateResponse that = (StateResponse) other;
        if (!Intrinsics.areEqual(this.active, that.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryId, that.countryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iso, that.iso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lat, that.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, that.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public final String getLon() {
        return this.lon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.active;
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Integer i = this.countryId;
        int result2 = (result + (i == null ? 0 : i.hashCode())) * 31;
        Integer i2 = this.id;
        int result3 = (result2 + (i2 == null ? 0 : i2.hashCode())) * 31;
        String str = this.iso;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lat;
        int result5 = (result4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lon;
        int result6 = (result5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        return result6 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("StateResponse(active=");
        sb.append(this.active);
        sb.append(", countryId=");
        sb.append(this.countryId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", iso=");
        sb.append(this.iso);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", name=");
        return TextAppender.appendToString(sb, this.name, ')');
    }
}
