/*
 * Read-only contract for a menu entry: an optional integer icon and tint, plus a required title.
 */
package app.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MenuItemModel
{
    @Nullable
    Integer getIcon();

    @Nullable
    Integer getIconTint();

    @NotNull
    String getTitle();
}
