/*
 * Holds one country row as nine final, nullable fields and compares it by value. equals checks
 * every field in declaration order through ObjectChecks.areEqual, and hashCode folds the same nine
 * fields in the same order, so a difference in any one field, even active, makes two countries
 * unequal. toString prints them with snake_case labels for mainCurrency and phoneCode.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;
import app.lifecycle.TextAppender;

public final class Country {

    /**
     * This is a Boolean, not a boolean, so a country may have no active flag at all; that null
     * value takes part in equals and hashCode like any other value.
     */
    public final Boolean active;

    public final Integer id;

    public final String iso;

    /**
     * Coordinates are stored as text exactly as given; nothing here parses them or checks their
     * range.
     */
    public final String lat;

    public final String lon;

    public final Integer mainCurrency;

    public final String name;

    public final String phoneCode;

    public final String timezone;

    public Country(Boolean active, Integer id, String iso,
                   String lat, String lon, Integer mainCurrency,
                   String name, String phoneCode, String timezone) {
        this.active = active;
        this.id = id;
        this.iso = iso;
        this.lat = lat;
        this.lon = lon;
        this.mainCurrency = mainCurrency;
        this.name = name;
        this.phoneCode = phoneCode;
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country)) return false;
        Country country = (Country) o;
        if (!ObjectChecks.areEqual(active, country.active)) return false;
        if (!ObjectChecks.areEqual(id, country.id)) return false;
        if (!ObjectChecks.areEqual(iso, country.iso)) return false;
        if (!ObjectChecks.areEqual(lat, country.lat)) return false;
        if (!ObjectChecks.areEqual(lon, country.lon)) return false;
        if (!ObjectChecks.areEqual(mainCurrency, country.mainCurrency)) return false;
        if (!ObjectChecks.areEqual(name, country.name)) return false;
        if (!ObjectChecks.areEqual(phoneCode, country.phoneCode)) return false;
        if (!ObjectChecks.areEqual(timezone, country.timezone)) return false;
        return true;
    }

    /**
     * Horner-style fold with multiplier 31: each step adds the next field's hash, or 0 when null,
     * and then multiplies, and timezone is added last with no multiply after it. With only active
     * set to TRUE, the result is 1231 times 31 to the eighth power, wrapped in int arithmetic.
     */
    @Override
    public int hashCode() {
        Boolean active = this.active;
        int result = (active != null ? active.hashCode() : 0) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String iso = this.iso;
        result = (result + (iso != null ? iso.hashCode() : 0)) * 31;
        String lat = this.lat;
        result = (result + (lat != null ? lat.hashCode() : 0)) * 31;
        String lon = this.lon;
        result = (result + (lon != null ? lon.hashCode() : 0)) * 31;
        Integer mainCurrency = this.mainCurrency;
        result = (result + (mainCurrency != null ? mainCurrency.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String phoneCode = this.phoneCode;
        result = (result + (phoneCode != null ? phoneCode.hashCode() : 0)) * 31;
        String timezone = this.timezone;
        return result + (timezone != null ? timezone.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.create("Country(active=").append(active).append(", id=").append(id)
                .append(", iso=").append(iso).append(", lat=").append(lat).append(", lon=").append(lon)
                .append(", main_currency=").append(mainCurrency).append(", name=").append(name)
                .append(", phone_code=").append(phoneCode).append(", timezone="), timezone, ')');
    }
}
