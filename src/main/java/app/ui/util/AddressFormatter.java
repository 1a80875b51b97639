/*
 * Joins a location's city, state and country names into one comma-separated string, skipping parts
 * that are missing or empty.
 */
package app.ui.util;

import app.catalog.City;
import app.catalog.Country;
import app.catalog.Location;
import app.catalog.State;

import kotlin.jvm.internal.Intrinsics;

public final class AddressFormatter {
    /**
     * location itself must be non-null. A null city, state or country, or a null name, becomes an
     * empty string.
     */
    public static final String formatAddress(Location location) {
        String name;
        String name2;
        String name3;
        String name4 = "";
        City city = location.city;
        if (city == null || (name = city.name) == null) {
            name = "";
        }
        State state = location.state;
        if (state == null || (name2 = state.name) == null) {
            name2 = "";
        }
        Country country = location.country;
        if (country != null && (name3 = country.name) != null) {
            name4 = name3;
        }
        // A separator is added only when text already comes before it. For example, city missing,
        // state "Ohio", country "USA" gives "Ohio, USA", and all three missing gives "".
        if (!(name2.length() == 0)) {
            if (name.length() > 0) {
                name2 = Intrinsics.stringPlus(", ", name2);
            }
            name = Intrinsics.stringPlus(name, name2);
        }
        if ((name4.length() == 0 ? 1 : 0) == 0) {
            if (name.length() > 0) {
                name4 = Intrinsics.stringPlus(", ", name4);
            }
            name = Intrinsics.stringPlus(name, name4);
        }
        return name;
    }
}
