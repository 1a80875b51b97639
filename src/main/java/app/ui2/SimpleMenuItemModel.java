/*
 * Immutable MenuItemModel that stores an optional icon, an optional tint and a required title.
 * equals, hashCode and toString all work over the three fields, so the model behaves as a plain
 * value. The second constructor computes its arguments from a mask and forwards them to the first
 * one.
 */
package app.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleMenuItemModel implements MenuItemModel
{
    @Nullable
    public final Integer icon;

    @Nullable
    public final Integer iconTint;

    @NotNull
    public final String title;

    /**
     * Only title is checked for null; icon and tint may be null and are then returned as null by
     * the getters.
     */
    public SimpleMenuItemModel(@Nullable Integer icon, @Nullable Integer iconTint, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.iconTint = iconTint;
        this.title = title;
    }

    // Default-arguments constructor: bit 1 of the mask drops the icon, the tint is always null.
    public SimpleMenuItemModel(Integer icon, Integer iconTint, String title, int mask) {
        // For example, mask 1 with icon 5 gives a null icon, while mask 0 keeps 5; the iconTint
        // argument is never read.
        this((mask & 1) != 0 ? null : icon, null, title);
    }

    public boolean equals(@Nullable Object other) {
        if(this == other)
            return true;
        if(!(other instanceof SimpleMenuItemModel))
            return false;
        SimpleMenuItemModel that = (SimpleMenuItemModel)other;
        if(!Intrinsics.areEqual(this.icon, that . icon))
            return false;
        if(!Intrinsics.areEqual(this.iconTint, that . iconTint))
            return false;
        if(!Intrinsics.areEqual(this.title, that . title))
            return false;
        return true;
    }

    public int hashCode() {
        int result;
        // A null icon or tint contributes 0, the same as an Integer 0. An icon of null and an icon
        // of 0 therefore hash alike, and equals still tells them apart.
        result =(this.icon == null?0:this.icon.hashCode());
        result = result * 31 + (this.iconTint == null?0:this.iconTint.hashCode());
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return "SimpleMenuItemModel(icon=" + this.icon + ", iconTint=" + this.iconTint + ", title=" + this.title + ')';
    }

    /**
     * The getters return the stored fields unchanged, which fulfils the MenuItemModel contract.
     */
    @Nullable
    public final Integer getIconTint() {
        return iconTint;
    }

    @Nullable
    public final Integer getIcon() {
        return icon;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }
}
