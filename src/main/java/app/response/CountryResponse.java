/*
 * Gson model of a country with nine nullable fields read from the JSON keys in their
 * SerializedName annotations. Missing keys leave fields null. Because the value-based equals and
 * hashCode treat two nulls as equal, two responses with the same present fields match.
 * CityResponse and LocationResponse hold it and delegate their own equals and hashCode here.
 * ResponseMappers copies each getter into a Country model.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import app.lifecycle.TextAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CountryResponse {

    @SerializedName("active")
    private Boolean active;

    @SerializedName("id")
    private Integer id;

    @SerializedName("iso")
    private String iso;

    /**
     * Coordinates are kept as the strings the JSON supplies; nothing here parses them into
     * numbers.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lon")
    private String lon;

    /**
     * Parsing follows the annotation, not the Java name. Renaming the field leaves parsing
     * unchanged, but editing main_currency in the annotation changes which key is read.
     */
    @SerializedName("main_currency")
    private Integer mainCurrency;

    @SerializedName("name")
    private String name;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("timezone")
    private String timezone;

    public final Boolean getActive() {
        return this.active;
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

    public final String getLon() {
        return this.lon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryResponse)) {
            return false;
        }
        CountryResponse that = (CountryResponse) other;
        if (!Intrinsics.areEqual(this.active, that.active)) {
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
        if (!Intrinsics.areEqual(this.mainCurrency, that.mainCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneCode, that.phoneCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
            return false;
        }
        return true;
    }

    public final Integer getMainCurrency() {
        return this.mainCurrency;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.active;
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Integer i = this.id;
        int result2 = (result + (i == null ? 0 : i.hashCode())) * 31;
        String str = this.iso;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lat;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lon;
        int result5 = (result4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer i2 = this.mainCurrency;
        int result6 = (result5 + (i2 == null ? 0 : i2.hashCode())) * 31;
        String str4 = this.name;
        int result7 = (result6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.phoneCode;
        int result8 = (result7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.timezone;
        return result8 + (str6 != null ? str6.hashCode() : 0);
    }

    public final String getTimezone() {
        return this.timezone;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CountryResponse(active=");
        sb.append(this.active);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", iso=");
        sb.append(this.iso);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", main_currency=");
        sb.append(this.mainCurrency);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phone_code=");
        sb.append(this.phoneCode);
        sb.append(", timezone=");
        return TextAppender.appendToString(sb, this.timezone, ')');
    }
}
