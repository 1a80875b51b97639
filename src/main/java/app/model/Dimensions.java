/*
 * Holds an immutable height and width pair that can cross Android Parcels. writeToParcel writes
 * height then width, and Creator.createFromParcel reads them back in that same order, so the two
 * methods must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import builders.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Dimensions implements Parcelable {

    public final int height;
    public final int width;

    public Dimensions(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(height);
        dest.writeInt(width);
    }

    /**
     * Android looks up the public static CREATOR field to rebuild instances; the marker argument
     * is ignored.
     */
    public static final Creator CREATOR = new Creator(null);

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the flags value is 0.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions o = (Dimensions) other;
        if (height != o.height) {
            return false;
        }
        return width == o.width;
    }

    @Override
    public int hashCode() {
        // Example: height 2 and width 3 give 2 * 31 + 3 = 65, while height 3 and width 2 give 95,
        // so transposed sizes hash apart.
        return height * 31 + width;
    }

    @Override
    public String toString() {
        return StringBuilders.create("Dimensions(height=")
                .append(height)
                .append(", width=")
                .append(width)
                .append(')')
                .toString();
    }

    public static final class Creator implements Parcelable.Creator {

        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int height = parcel.readInt();
            int width = parcel.readInt();
            return new Dimensions(height, width);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new Dimensions[size];
        }
    }
}
