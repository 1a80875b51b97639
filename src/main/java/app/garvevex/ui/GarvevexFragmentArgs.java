/*
 * Carries the two navigation arguments of the garvevex screen, a numeric sourceId and a
 * GarvevexSourceType, and rebuilds them from a Bundle. fromBundle checks each key in turn and
 * throws on the first problem, so a bundle missing both keys reports only sourceId.
 */
package app.garvevex.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.valrivo.BundleUtilsKt;

import com.torvevo.show4me.crowdfunding.client.GarvevexSourceType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the garvevex screen. Both values are required and neither has a default.
 */
public final class GarvevexFragmentArgs implements NavArgs {
    public final int sourceId;
    public final GarvevexSourceType sourceType;

    public GarvevexFragmentArgs(int i, GarvevexSourceType garvevexSourceType) {
        this.sourceId = i;
        this.sourceType = garvevexSourceType;
    }

    public static final GarvevexFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtilsKt.containsArgument(bundle, "bundle", GarvevexFragmentArgs.class, "sourceId")) {
            throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("sourceId");
        if (!bundle.containsKey("sourceType")) {
            throw new IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue");
        }
        // The check tests the class, not the stored value, so it gives the same answer on every
        // call.
        if (!Parcelable.class.isAssignableFrom(GarvevexSourceType.class)
                && !Serializable.class.isAssignableFrom(GarvevexSourceType.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(GarvevexSourceType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is read with Bundle.get and then cast, so a value of another type stored under
        // this key fails with ClassCastException rather than with one of the messages here.
        GarvevexSourceType type = (GarvevexSourceType) bundle.get("sourceType");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.");
        }
        return new GarvevexFragmentArgs(i, type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvevexFragmentArgs)) {
            return false;
        }
        GarvevexFragmentArgs garvevexFragmentArgs = (GarvevexFragmentArgs) obj;
        // sourceType is compared with ==, so two args are equal only when they hold the same
        // instance.
        return this.sourceId == garvevexFragmentArgs.sourceId && this.sourceType == garvevexFragmentArgs.sourceType;
    }

    public int hashCode() {
        // Example: sourceId 2 gives 62 plus sourceType.hashCode().
        return (this.sourceId * 31) + this.sourceType.hashCode();
    }

    public String toString() {
        return "GarvevexFragmentArgs(sourceId=" + this.sourceId + ", sourceType=" + this.sourceType + ')';
    }
}
