/*
 * Location holds an optional country, state and city, each an IdentifiedName. Any of them may be
 * null, and equals and hashCode treat null as an ordinary value.
 */
package app.feed3;

public final class Location {
    public final IdentifiedName country;
    public final IdentifiedName state;
    public final IdentifiedName city;

    public Location(IdentifiedName country, IdentifiedName state, IdentifiedName city) {

        this.country = country;
        this.state = state;
        this.city = city;
    }

    /**
     * Compares country, then state, then city null-safely. Two locations with all parts null are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location that = (Location) obj;
        if (!java.util.Objects.equals(this.country, that.country)) {
            return false;
        }
        if (!java.util.Objects.equals(this.state, that.state)) {
            return false;
        }
        return java.util.Objects.equals(this.city, that.city);
    }

    /**
     * Each null part adds 0. With all three null the result is 0, and with only city set it is
     * city's hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = ((hash * 31 + (this.country != null ? this.country.hashCode() : 0)) * 31 +
                (this.state != null ? this.state.hashCode() : 0)) * 31 +
                (this.city != null ? this.city.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "Location(" +
                "country=" + country +
                ", state=" + state +
                ", city=" + city +
                ")";
    }
}
