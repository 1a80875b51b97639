/*
 * Immutable author record of an id, an optional image, a required name, optional type text and a
 * verified flag, compared over all five fields; album-for-sale rows carry it as their author.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import androidx.recyclerview.widget.TextWrapper;

import format3.HashHelper;

public final class AlraLioModel {
    public final int id;

    public final String image;

    public final String name;

    public final String type;
    public final boolean isVerified;

    public AlraLioModel(int id, String image, String name, String type, boolean isVerified) {
        // Only name is null-checked; image and type may be null, and equals treats two nulls as
        // equal.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.image = image;
        this.name = name;
        this.type = type;
        this.isVerified = isVerified;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraLioModel)) {
            return false;
        }
        AlraLioModel alraLioModel = (AlraLioModel) obj;
        if (this.id == alraLioModel.id && Intrinsics.areEqual(this.image, alraLioModel.image) && Intrinsics.areEqual(this.name, alraLioModel.name) && Intrinsics.areEqual(this.type, alraLioModel.type) && this.isVerified == alraLioModel.isVerified) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Read from the inside out: id*31, then image, name and type are each folded in by
        // HashHelper.combineString with 31, and isVerified adds 1 or 0 at the end.
        return HashHelper.combineString(this.type, HashHelper.combineString(this.name, HashHelper.combineString(this.image, this.id * 31, 31), 31), 31) + (this.isVerified ? 1 : 0);
    }

    public String toString() {
        return TextWrapper.wrap(StringBuilders.create("AlraLioModel(id=").append(this.id).append(", image=")
                .append(this.image).append(", name=").append(this.name).append(", type=").append(this.type)
                .append(", isVerified="), this.isVerified, ')');
    }
}
