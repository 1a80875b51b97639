/*
 * Immutable value that pairs a line count with an extra text and a no-argument callback returning
 * Unit. equals, hashCode and toString each cover all three fields, so two instances are equal only
 * when the count matches and the text and the callback are equal as well.
 */
package app.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLineDescription
{
    public final int maxLines;

    @NotNull
    public final String additionalText;

    @NotNull
    public final kotlin.jvm.functions.Function0<Unit> additionalTextClickListener;

    public MaxLineDescription(int maxLines, @NotNull String additionalText, @NotNull kotlin.jvm.functions.Function0<Unit> additionalTextClickListener) {
        this.maxLines = maxLines;
        this.additionalText = additionalText;
        this.additionalTextClickListener = additionalTextClickListener;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other)
            return true;
        if(!(other instanceof MaxLineDescription))
            return false;
        MaxLineDescription that = (MaxLineDescription)other;
        if(this . maxLines != that . maxLines)
            return false;
        if(!Intrinsics.areEqual(this.additionalText, that . additionalText))
            return false;
        // The callback is compared through its own equals, so a function object that does not
        // override equals matches only itself. Two descriptions built from separately created
        // lambdas therefore differ even when the count and the text agree.
        if(!Intrinsics.areEqual(this.additionalTextClickListener, that . additionalTextClickListener))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from maxLines and folds in each further field with factor 31, in the
        // same order equals checks them. For example, maxLines 2 gives (2 * 31 + textHash) * 31 +
        // listenerHash.
        int result = maxLines;
        result = result * 31 + this.additionalText.hashCode();
        result = result * 31 + this.additionalTextClickListener.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "MaxLineDescription(maxLines=" + maxLines + ", additionalText=" + this.additionalText + ", additionalTextClickListener=" + this.additionalTextClickListener + ')';
    }
}
