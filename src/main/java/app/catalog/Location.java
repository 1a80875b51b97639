/*
 * Groups a country, a state and a city, each of which may be null, into one value. Its equals,
 * hashCode and toString hand off to those three types in turn.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;

public final class Location {

    public final Country country;

    public final State state;

    public final City city;

    public Location(Country country, State state, City city) {
        this.country = country;
        this.state = state;
        this.city = city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Location)) return false;
        Location location = (Location) o;
        if (!ObjectChecks.areEqual(country, location.country)) return false;
        if (!ObjectChecks.areEqual(state, location.state)) return false;
        if (!ObjectChecks.areEqual(city, location.city)) return false;
        return true;
    }

    /**
     * A null part adds 0; the country hash is multiplied by 31 twice and the state hash once
     * before the city hash is added, so the order of the parts affects the result.
     */
    @Override
    public int hashCode() {
        Country country = this.country;
        int result = (country != null ? country.hashCode() : 0) * 31;
        State state = this.state;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        City city = this.city;
        return result + (city != null ? city.hashCode() : 0);
    }

    /**
     * Builds the whole text here instead of going through TextAppender, and puts each part's own
     * toString output inside it.
     */
    @Override
    public String toString() {
        return StringBuilders.create("Location(country=").append(country).append(", state=").append(state)
                .append(", city=").append(city).append(')').toString();
    }
}
