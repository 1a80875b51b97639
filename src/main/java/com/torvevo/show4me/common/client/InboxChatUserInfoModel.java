/*
 * Holds one chat participant's details for the inbox: id, name, image, owner type, client type,
 * premium flag and deleted flag. It crosses Android component boundaries as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order, so a new field must sit at the same position in both. Enums travel as ordinals,
 * while the nullable userType and premium flag travel as boxed values, so null survives the round
 * trip. equals and hashCode cover every field, which lets instances act as value keys.
 */
package com.torvevo.show4me.common.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

import format3.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import app.model.ClientType;
import app.model.OwnerType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InboxChatUserInfoModel implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    public final int id;
    public final String name;
    public final String image;
    public final OwnerType type;
    public final ClientType userType;
    /**
     * Three states are possible: true, false or unknown (null), and writeToParcel encodes them as
     * 1, 0 or null.
     */
    public final Boolean hasArtistPremiumSubscription;
    public final boolean isDeleted;

    public InboxChatUserInfoModel(int id, String name, String image, OwnerType type, ClientType userType,
            Boolean hasArtistPremiumSubscription, boolean isDeleted) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.type = type;
        this.userType = userType;
        this.hasArtistPremiumSubscription = hasArtistPremiumSubscription;
        this.isDeleted = isDeleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InboxChatUserInfoModel)) {
            return false;
        }
        InboxChatUserInfoModel model = (InboxChatUserInfoModel) o;
        if (id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, model.image)) {
            return false;
        }
        if (type != model.type) {
            return false;
        }
        if (userType != model.userType) {
            return false;
        }
        if (!Intrinsics.areEqual(hasArtistPremiumSubscription, model.hasArtistPremiumSubscription)) {
            return false;
        }
        return isDeleted == model.isDeleted;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using multiplier 31. A null
        // userType or premium flag adds 0, but type is dereferenced directly, so it must be
        // non-null here.
        int result = id * 31;
        result = HashHelper.accumulate(name, result, 31);
        result = HashHelper.accumulate(image, result, 31);
        result = (type.hashCode() + result) * 31;
        ClientType userType = this.userType;
        result = (result + (userType == null ? 0 : userType.hashCode())) * 31;
        Boolean hasArtistPremiumSubscription = this.hasArtistPremiumSubscription;
        result = (result + (hasArtistPremiumSubscription != null ? hasArtistPremiumSubscription.hashCode() : 0)) * 31;
        return result + (isDeleted ? 1 : 0);
    }

    @Override
    public String toString() {
        return TextWrapper.wrap(StringBuilders.newBuilder("InboxChatUserInfoModel(id=").append(id).append(", name=").append(name)
                .append(", image=").append(image).append(", type=").append(type).append(", userType=").append(userType)
                .append(", hasArtistPremiumSubscription=").append(hasArtistPremiumSubscription)
                .append(", isDeleted="), isDeleted, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(image);
        // On read, only the USER and ARTIST_CLUB ordinals are matched, and any other ordinal comes
        // back as UNDEFINED.
        parcel.writeInt(type.ordinal());
        ClientType userType = this.userType;
        int mapped = userType == null ? -1 : WhenMappings.$EnumSwitchMapping$0[userType.ordinal()];
        Integer premiumValue = null;
        // A missing user type is written as null, otherwise as its ordinal
        parcel.writeValue(mapped == -1 ? null : Integer.valueOf(this.userType.ordinal()));
        Boolean hasArtistPremiumSubscription = this.hasArtistPremiumSubscription;
        // For example, TRUE is written as 1 and FALSE as 0, while null stays null; the Creator
        // maps these values straight back.
        if (Intrinsics.areEqual(hasArtistPremiumSubscription, Boolean.TRUE)) {
            premiumValue = 1;
        } else if (Intrinsics.areEqual(hasArtistPremiumSubscription, Boolean.FALSE)) {
            premiumValue = 0;
        }
        parcel.writeValue(premiumValue);
        parcel.writeInt(isDeleted ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String nameValue = parcel.readString();
            // A null string is read back as an empty one, so a rebuilt model's name and image are
            // not null even if the written ones were.
            String name = nameValue == null ? "" : nameValue;
            String imageValue = parcel.readString();
            String image = imageValue == null ? "" : imageValue;
            int typeOrdinal = parcel.readInt();
            OwnerType type = OwnerType.USER;
            if (typeOrdinal != type.ordinal()) {
                type = OwnerType.ARTIST_CLUB;
                if (typeOrdinal != type.ordinal()) {
                    type = OwnerType.UNDEFINED;
                }
            }
            Class<Integer> intClass = int.class;
            // int.class has no class loader, so readValue uses the boot loader, which is enough
            // for Integer. The boxed value is then compared with each autoboxed ordinal: a value
            // equal to PRO's ordinal gives PRO, while null or any other value gives null.
            Object userTypeValue = parcel.readValue(intClass.getClassLoader());
            ClientType userType = ClientType.FAN;
            if (!Intrinsics.areEqual(userTypeValue, userType.ordinal())) {
                userType = ClientType.PRO;
                if (!Intrinsics.areEqual(userTypeValue, userType.ordinal())) {
                    userType = null;
                }
            }
            Object premiumValue = parcel.readValue(intClass.getClassLoader());
            Boolean hasArtistPremiumSubscription = Intrinsics.areEqual(premiumValue, Integer.valueOf(1)) ? Boolean.TRUE
                    : Intrinsics.areEqual(premiumValue, Integer.valueOf(0)) ? Boolean.FALSE : null;
            // Any stored value other than 1 reads as false.
            boolean isDeleted = parcel.readInt() == 1;
            return new InboxChatUserInfoModel(id, name, image, type, userType, hasArtistPremiumSubscription, isDeleted);
        }

        @Override
        public Object[] newArray(int size) {
            return new InboxChatUserInfoModel[size];
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[ClientType.values().length];
    }
}
