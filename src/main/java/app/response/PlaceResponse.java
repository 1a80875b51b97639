package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A place an artist club names (country, state, city, location or where it is from): its id and name.
 */
public final class PlaceResponse {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceResponse)) return false;
        PlaceResponse that = (PlaceResponse) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
