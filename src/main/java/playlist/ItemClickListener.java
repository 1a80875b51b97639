/*
 * Opens the track menu on click: it casts the stored item to CurrentTrackItem and passes its track
 * to the owning PlayerHolder's openMenuAction. Each case of the classId switch runs the same call.
 */
package playlist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Throws ClassCastException at click time if the stored item is not a
                    // CurrentTrackItem.
                    owner.openMenuAction.invoke(((PlaylistItem.CurrentTrackItem)item).track);
                    break;
                default:
                    PlayerHolder holder = this.owner;
                    PlaylistItem clickedItem = this.item;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(clickedItem, "$item");
                    holder.openMenuAction.invoke(((PlaylistItem.CurrentTrackItem)clickedItem).track);
            }
        }

        /**
         * PlayerHolder passes 1 from bind and ZERO_INDEX from update as classId.
         */
        public ItemClickListener(PlayerHolder owner, PlaylistItem item, int classId) {
            this.classId = classId;
            this.owner = owner;
            this.item = item;
        }
    }
