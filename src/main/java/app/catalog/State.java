/*
 * State or region row with seven final, nullable fields. One of them, countryId, holds the id of
 * the state's country as a plain Integer rather than a Country reference. equals checks all seven
 * fields, hashCode folds them in the same order, and toString prints them.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;
import app.lifecycle.TextAppender;

public final class State {

    public final Boolean active;

    /**
     * Only the number is stored; nothing in this class looks up or checks the Country it refers
     * to.
     */
    public final Integer countryId;

    public final Integer id;

    public final String iso;

    public final String lat;

    public final String lon;

    public final String name;

    public State(Boolean active, Integer countryId, Integer id,
                 String iso, String lat, String lon,
                 String name) {
        this.active = active;
        this.countryId = countryId;
        this.id = id;
        this.iso = iso;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof State)) return false;
        State state = (State) o;
        if (!ObjectChecks.areEqual(active, state.active)) return false;
        if (!ObjectChecks.areEqual(countryId, state.countryId)) return false;
        if (!ObjectChecks.areEqual(id, state.id)) return false;
        if (!ObjectChecks.areEqual(iso, state.iso)) return false;
        if (!ObjectChecks.areEqual(lat, state.lat)) return false;
        if (!ObjectChecks.areEqual(lon, state.lon)) return false;
        if (!ObjectChecks.areEqual(name, state.name)) return false;
        return true;
    }

    /**
     * Uses the same fold with multiplier 31 as Country, over seven fields. With only id set to 5,
     * the id is added after the countryId step and then multiplied by 31 four more times, for iso,
     * lat, lon and the final step; that gives 4617605, and name adds 0.
     */
    @Override
    public int hashCode() {
        Boolean active = this.active;
        int result = (active != null ? active.hashCode() : 0) * 31;
        Integer countryId = this.countryId;
        result = (result + (countryId != null ? countryId.hashCode() : 0)) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String iso = this.iso;
        result = (result + (iso != null ? iso.hashCode() : 0)) * 31;
        String lat = this.lat;
        result = (result + (lat != null ? lat.hashCode() : 0)) * 31;
        String lon = this.lon;
        result = (result + (lon != null ? lon.hashCode() : 0)) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    /**
     * The label countryId is printed in camelCase, so this output does not follow the snake_case
     * labels that Country prints.
     */
    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.create("State(active=").append(active).append(", countryId=")
                .append(countryId).append(", id=").append(id).append(", iso=").append(iso).append(", lat=")
                .append(lat).append(", lon=").append(lon).append(", name="), name, ')');
    }
}
