/*
 * Immutable key-value row with an optional MaxLineDescription attached to the value. It is
 * compared, hashed and printed over all three fields, so equality of two rows also depends on
 * equality of their descriptions, including each description's callback.
 */
package app.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TwoPanelLineModel
{
    @NotNull
    public final String key;

    @NotNull
    public final String value;

    @Nullable
    public final MaxLineDescription valueMaxLineDescription;

    /**
     * Only value is checked for null; key and the description are stored as given.
     */
    public TwoPanelLineModel(@NotNull String key, @NotNull String value, @Nullable MaxLineDescription valueMaxLineDescription) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.valueMaxLineDescription = valueMaxLineDescription;
    }

    /**
     * This overload always stores a null description: its MaxLineDescription and int arguments are
     * never read.
     */
    public TwoPanelLineModel(String key, String value, MaxLineDescription maxLineDescription, int i)
    {
        this(key, value, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other)
            return true;
        if(!(other instanceof TwoPanelLineModel))
            return false;
        TwoPanelLineModel that = (TwoPanelLineModel)other;
        if(!Intrinsics.areEqual(this.key, that.key))
            return false;
        if(!Intrinsics.areEqual(this.value, that.value))
            return false;
        if(!Intrinsics.areEqual(this.valueMaxLineDescription, that.valueMaxLineDescription))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + this.value.hashCode();
        // A missing description contributes 0. A row without one therefore hashes to (keyHash * 31
        // + valueHash) * 31.
        result = result * 31 +(this.valueMaxLineDescription == null?0:this.valueMaxLineDescription.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "TwoPanelLineModel(key=" + this.key + ", value=" + this.value + ", valueMaxLineDescription=" + this.valueMaxLineDescription + ')';
    }
}
