/*
 * Wraps one Avatar so it can travel inside an Android Parcel. writeToParcel writes the avatar as a
 * nested Parcelable, and the Parcel constructor reads it back. The static CREATOR, which the
 * Parcelable contract requires, builds instances from a parcel and creates typed arrays.
 */
package app.alralio;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile3.Avatar;
import checks.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParcelableHolder implements Parcelable {

    public final Avatar item;

    public static final HolderCreator CREATOR = new HolderCreator(null);

    public ParcelableHolder(Avatar item) {
        this.item = item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.item, flags);
    }

    public ParcelableHolder(Parcel parcel) {
        // Avatar's class loader is passed so the nested object's class can be resolved while
        // reading. This read must mirror the single writeParcelable call, or later fields would be
        // misread.
        Avatar item = (Avatar) parcel.readParcelable(Avatar.class.getClassLoader());
        this.item = item;
    }

    public static final class HolderCreator implements Parcelable.Creator {
        public HolderCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new ParcelableHolder(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableHolder[size];
        }
    }
}
