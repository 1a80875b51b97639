/*
 * Holds a country, state and city as three nullable strings. It provides value equality that
 * treats two nulls as equal, a hashCode that agrees with it, and a name=value toString.
 */
package app.crowdfunding;

import kotlin.jvm.internal.Intrinsics;

public final class ConcertLocation {

    public final String country;

    public final String state;

    public final String city;

    /**
     * No argument is checked, so any or all of the three may be null.
     */
    public ConcertLocation(final String country, final String state, final String city) {
        this.country = country;
        this.state = state;
        this.city = city;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConcertLocation)) {
            return false;
        }
        final ConcertLocation concertLocation = (ConcertLocation) o;
        // areEqual accepts null on either side, so two locations with a null country still match
        // on that field.
        if (!Intrinsics.areEqual((Object) this.country, (Object) concertLocation.country)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.state, (Object) concertLocation.state)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) concertLocation.city)) {
            return false;
        }
        return true;
    }

    /**
     * With country and state null and city "a", the fold gives (0*31 + 0)*31 + 97 = 97.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0, consistent with equals accepting nulls. The fold is
        // (country*31 + state)*31 + city.
        return ((this.country == null ? 0 : this.country.hashCode()) * 31
                + (this.state == null ? 0 : this.state.hashCode())) * 31
                + (this.city == null ? 0 : this.city.hashCode());
    }

    @Override
    public String toString() {
        return "ConcertLocation(country=" + this.country + ", state=" + this.state + ", city=" + this.city + ')';
    }
}
