/*
 * Immutable Gson-mapped height and width pair with value equality. equals compares both ints.
 * hashCode mixes them with the usual 31 multiplier, and toString lists both.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public final class DimensionsResponse {

    @SerializedName("height")
    private final int height;

    @SerializedName("width")
    private final int width;

    public DimensionsResponse(int height, int width) {
        this.height = height;
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DimensionsResponse)) {
            return false;
        }
        final DimensionsResponse dimensionsResponse = (DimensionsResponse) other;
        // Height is compared first, and width is checked only when the heights match.
        if (this.height != dimensionsResponse.height) {
            return false;
        }
        return this.width == dimensionsResponse.width;
    }

    @Override
    public int hashCode() {
        // Order matters. Height 2 and width 3 give 2*31 + 3 = 65, while the swapped values give
        // 3*31 + 2 = 95.
        return (this.height * 31) + this.width;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DimensionsResponse(height=");
        stringBuilder.append(this.height);
        stringBuilder.append(", width=");
        stringBuilder.append(this.width);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
