package playlist;

import android.view.View;

import app.kotlin.internal.c0_2;

/**
 * Click listener for the track menu. Both branches do the same thing; classId only tells the two
 * call sites apart: 1 comes from bind and 0 from update.
 */
public final class ItemClickListener implements View.OnClickListener {
        public final int classId;
        public final PlayerHolder owner;
        public final PlaylistItem item;

        @Override
        public final void onClick(View view) {
            switch(this.classId) {
                case 0:
                    PlayerHolder owner = this.owner;
                    PlaylistItem item = this.item;
                    c0_2.f(owner, "this$0");
                    c0_2.f(item, "$item");
                    // The cast requires item to be a CurrentTrackItem. Any other item throws
                    // ClassCastException when clicked.
                    owner.openMenuAction.invoke(((PlaylistItem.CurrentTrackItem)item).track);
                    break;
                default:
                    PlayerHolder holder = this.owner;
                    PlaylistItem clickedItem = this.item;
                    c0_2.f(holder, "this$0");
                    c0_2.f(clickedItem, "$item");
                    holder.openMenuAction.invoke(((PlaylistItem.CurrentTrackItem)clickedItem).track);
            }
        }

        public ItemClickListener(PlayerHolder owner, PlaylistItem item, int classId) {
            this.classId = classId;
            this.owner = owner;
            this.item = item;
        }
    }
