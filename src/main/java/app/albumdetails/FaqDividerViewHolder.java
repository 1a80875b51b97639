/*
 * A divider row in the FAQ part of the album details list; it shows nothing from its item, and
 * bind only checks that the item is a FAQDividerModel, throwing otherwise.
 */
package app.albumdetails;

import android.view.View;

import app.concert2.AlbumItem;

import org.jetbrains.annotations.NotNull;

public final class FaqDividerViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
	@Override
	public void bind(@NotNull AlbumItem item) {
		if (!(item instanceof AlbumItem.FAQDividerModel)) {
			throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for FaqDividerViewHolder. Expected AlbumDetailsContainer.FAQDividerModel, but was " + item.getClass());
		}
	}

	public FaqDividerViewHolder(@NotNull View view) {
		super(view);
	}
}
