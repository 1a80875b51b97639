/*
 * Image descriptor that Android can pass between components inside a Parcel. writeToParcel writes
 * the dimensions and then five strings in a fixed order, and the static CREATOR reads them back in
 * that same order to build a new Avatar. When reading, a missing value is replaced by a default,
 * so an avatar with null fields comes back with empty strings and zero-sized dimensions in their
 * place. equals, hashCode and toString cover all six fields.
 */
package app.profile3;

import android.os.Parcel;
import android.os.Parcelable;

import builders.StringBuilders;
import checks.ObjectChecks;
import tostring.ToStringHelper;
import format3.HashHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model.Dimensions;

public final class Avatar implements Parcelable {
    /**
     * Android finds this public static field by name when it rebuilds avatars from a Parcel; the
     * null argument only fills the marker parameter.
     */
    public static final AvatarCreator CREATOR = new AvatarCreator(null);
    public final Dimensions dimensions;
    public final String dirname;
    public final String extension;
    public final String filename;
    public final String link;
    public final String type;

    public Avatar(Dimensions dimensions, String dirname, String extension, String filename, String link, String type) {
        this.dimensions = dimensions;
        this.dirname = dirname;
        this.extension = extension;
        this.filename = filename;
        this.link = link;
        this.type = type;
    }

    /**
     * Returns 0 because the avatar holds no file descriptors that would need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with createFromParcel: adding, removing or moving a write
     * without the matching read moves every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ObjectChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeParcelable(this.dimensions, flags);
        parcel.writeString(this.dirname);
        parcel.writeString(this.extension);
        parcel.writeString(this.filename);
        parcel.writeString(this.link);
        parcel.writeString(this.type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Avatar) {
            Avatar avatar = (Avatar) other;
            if (!ObjectChecks.areEqual(this.dimensions, avatar.dimensions) || !ObjectChecks.areEqual(this.dirname, avatar.dirname) || !ObjectChecks.areEqual(this.extension, avatar.extension) || !ObjectChecks.areEqual(this.filename, avatar.filename) || !ObjectChecks.areEqual(this.link, avatar.link) || !ObjectChecks.areEqual(this.type, avatar.type)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The dimensions hash, times 31, starts the chain; the four middle strings then go through
     * HashHelper.accumulate in field order, and the type hash, 0 when null, is added at the end
     * with no further multiply.
     */
    @Override
    public int hashCode() {
        Dimensions dimensions = this.dimensions;
        return (this.type == null ? 0 : this.type.hashCode()) + HashHelper.accumulate(this.link, HashHelper.accumulate(this.filename, HashHelper.accumulate(this.extension, HashHelper.accumulate(this.dirname, (dimensions == null ? 0 : dimensions.hashCode()) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(StringBuilders.create("Avatar(dimensions=").append(this.dimensions)
                .append(", dirname=").append(this.dirname).append(", extension=").append(this.extension)
                .append(", filename=").append(this.filename).append(", link=").append(this.link)
                .append(", type="), this.type, ')');
    }

    public static final class AvatarCreator implements Parcelable.Creator {

        public AvatarCreator(DefaultConstructorMarker marker) {
        }

        /**
         * Reads in write order; null dimensions become new Dimensions(0, 0) and each null string
         * becomes empty, so the returned Avatar has no null fields.
         */
        @Override
        public Object createFromParcel(Parcel parcel) {
            ObjectChecks.checkParameterNotNull(parcel, "parcel");
            ObjectChecks.checkParameterNotNull(parcel, "parcel");
            // The Dimensions class loader is passed so the parcel can create that type.
            Dimensions readDimensions = (Dimensions) parcel.readParcelable(Dimensions.class.getClassLoader());
            Dimensions dimensions = readDimensions == null ? new Dimensions(0, 0) : readDimensions;
            String rawDirname = parcel.readString();
            String dirname = rawDirname == null ? "" : rawDirname;
            String rawExtension = parcel.readString();
            String extension = rawExtension == null ? "" : rawExtension;
            String rawFilename = parcel.readString();
            String filename = rawFilename == null ? "" : rawFilename;
            String rawLink = parcel.readString();
            String link = rawLink == null ? "" : rawLink;
            String rawType = parcel.readString();
            String type = rawType == null ? "" : rawType;
            return new Avatar(dimensions, dirname, extension, filename, link, type);
        }

        /**
         * Lets Android create typed arrays of avatars; every entry starts out null.
         */
        @Override
        public Object[] newArray(int size) {
            return new Avatar[size];
        }
    }
}
