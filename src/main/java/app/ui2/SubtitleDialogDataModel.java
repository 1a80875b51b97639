/*
 * Immutable value holding an optional subtitle and two required texts, one for an action and one
 * for cancelling. equals, hashCode and toString cover all three fields. The constructor rejects a
 * null action or cancel text but accepts a null subtitle.
 */
package app.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleDialogDataModel
{
    @Nullable
    public final String subtitle;

    @NotNull
    public final String actionText;

    @NotNull
    public final String cancelText;

    /**
     * Both required texts are checked before any field is assigned, so a failed check leaves no
     * partly built object.
     */
    public SubtitleDialogDataModel(@Nullable String subtitle, @NotNull String actionText, @NotNull String cancelText) {
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.cancelText = cancelText;
    }

    public boolean equals(@Nullable Object other) {
        if(this == other)
            return true;
        if(!(other instanceof SubtitleDialogDataModel))
            return false;
        SubtitleDialogDataModel that = (SubtitleDialogDataModel)other;
        if(!Intrinsics.areEqual(this.subtitle, that . subtitle))
            return false;
        if(!Intrinsics.areEqual(this.actionText, that . actionText))
            return false;
        if(!Intrinsics.areEqual(this.cancelText, that . cancelText))
            return false;
        return true;
    }

    public int hashCode() {
        int result;
        // A null subtitle hashes as 0, so the result is (subtitleHash * 31 + actionHash) * 31 +
        // cancelHash, with subtitleHash taken as 0 when the subtitle is absent.
        result =(this.subtitle == null?0:this.subtitle.hashCode());
        result = result * 31 + this.actionText.hashCode();
        result = result * 31 + this.cancelText.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        // A null subtitle prints as subtitle=null in the result.
        return "SubtitleDialogDataModel(subtitle=" + ((Object)this.subtitle) + ", actionText=" + this.actionText + ", cancelText=" + this.cancelText + ')';
    }
}
