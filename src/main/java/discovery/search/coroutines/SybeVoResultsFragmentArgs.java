/*
 * Holds the two navigation arguments of the results screen, searchText and resultType, and
 * rebuilds them from a Bundle. fromBundle checks in a fixed order. First searchText must be
 * present and non-null. Then resultType must be present, its class must be Parcelable or
 * Serializable, and the stored value must be non-null. The first failed check throws with a
 * message naming the argument. equals, hashCode and toString all use both fields.
 */
package discovery.search.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import builders.StringBuilders;

import com.torvevo.show4me.discovery.sdk.ResultType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SybeVoResultsFragmentArgs implements NavArgs {
    public final String searchText;
    public final ResultType resultType;

    public SybeVoResultsFragmentArgs(String str, ResultType resultType) {
        this.searchText = str;
        this.resultType = resultType;
    }

    public static final SybeVoResultsFragmentArgs fromBundle(Bundle bundle) {
        ResultType resultType;
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so a Parcelable or Serializable ResultType can be
        // restored with the app's classes.
        bundle.setClassLoader(SybeVoResultsFragmentArgs.class.getClassLoader());
        // Example: a bundle with searchText "rock" but no resultType passes this check and then
        // fails at the resultType presence check with IllegalArgumentException.
        if (bundle.containsKey("searchText")) {
            string = bundle.getString("searchText");
            if (string != null) {
                if (!bundle.containsKey("resultType")) {
                    throw new IllegalArgumentException("Required argument \"resultType\" is missing and does not have an android:defaultValue");
                }
                // Depends only on the class, so this condition comes out the same on every call.
                if (Parcelable.class.isAssignableFrom(ResultType.class) || Serializable.class.isAssignableFrom(ResultType.class)) {
                    // bundle.get is untyped. A stored value of another type makes this cast throw
                    // ClassCastException.
                    resultType = (ResultType) bundle.get("resultType");
                    if (resultType == null) {
                        throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ResultType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
        }
        // Reached only when both values are non-null, so every instance built here has no null
        // fields.
        return new SybeVoResultsFragmentArgs(string, resultType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SybeVoResultsFragmentArgs)) {
            return false;
        }
        SybeVoResultsFragmentArgs sybeVoResultsFragmentArgs = (SybeVoResultsFragmentArgs) obj;
        // searchText is compared by value, resultType by reference.
        return Intrinsics.areEqual(this.searchText, sybeVoResultsFragmentArgs.searchText) && this.resultType == sybeVoResultsFragmentArgs.resultType;
    }

    public int hashCode() {
        // Computes searchText.hashCode() * 31 + resultType.hashCode(). It throws
        // NullPointerException if an instance was made directly with a null field.
        return this.resultType.hashCode() + (this.searchText.hashCode() * 31);
    }

    public String toString() {
        // Builds the text from the class-name prefix, then searchText, then resultType, closed by
        // ')'.
        StringBuilder fromString = StringBuilders.fromString("SybeVoResultsFragmentArgs(searchText=");
        fromString.append(this.searchText);
        fromString.append(", resultType=");
        fromString.append(this.resultType);
        fromString.append(')');
        return fromString.toString();
    }
}
