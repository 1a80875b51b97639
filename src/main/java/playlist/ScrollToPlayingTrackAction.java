/*
 * Scrolls the adapter's RecyclerView to the ordinary track row of the track now playing. It reads
 * the id from the first CurrentTrackItem in the current list, then walks the same list counting
 * positions until it reaches a TrackItem with that id, and smooth-scrolls there. With no
 * CurrentTrackItem or no matching TrackItem, it does not scroll.
 */
package playlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ScrollToPlayingTrackAction extends Lambda implements ep.a_2 {
        public final PlaylistAdapter adapter;

        @Override
        public Object f() {
            List<PlaylistItem> currentList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            PlaylistItem.CurrentTrackItem dataToScroll = (PlaylistItem.CurrentTrackItem) CollectionsKt.firstOrNull(CollectionsKt.filterIsInstance(currentList, PlaylistItem.CurrentTrackItem.class));
            // index counts every row, CurrentTrackItem and InfoItem included, so it ends as the
            // adapter position. For example, [CurrentTrackItem id 5, InfoItem, TrackItem id 3,
            // TrackItem id 5] gives 3.
            int index = 0;

            TrackModel track;
            Integer currentTrackId;
            if (dataToScroll != null) {
                track = dataToScroll.track;
                // A null track leaves currentTrackId null, which no TrackItem can match.
                if (track != null) {
                    currentTrackId = track.id;
                } else {
                    currentTrackId = null;
                }
            } else {
                currentTrackId = null;
            }
            List<PlaylistItem> items = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(items, "currentList");
            Iterator<PlaylistItem> iterator = items.iterator();

            // Position of the playlist entry that holds the currently playing track, or -1
            int position;
            while(true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    boolean block;
                    if (item instanceof PlaylistItem.TrackItem) {
                        // position briefly holds the row's track id; it is overwritten with the
                        // index on a match, or with -1 at the end.
                        position = ((PlaylistItem.TrackItem)item).track.id;
                        if (currentTrackId != null && position == currentTrackId) {
                            block = true;
                        } else {
                            block = false;
                        }
                    } else {
                        block = false;
                    }

                    if (!block) {
                        ++index;
                        continue;
                    }

                    position = index;
                    break;
                }

                // When no TrackItem matches, position is -1 and no scroll is made.
                position = -1;
                break;
            }

            RecyclerView recyclerView = adapter.recyclerView;
            // Checked before the -1 test, so running before attachment throws even when there is
            // nothing to scroll to.
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            if (position != -1) {
                recyclerView.smoothScrollToPosition(position);
            }
            return kotlin.Unit.INSTANCE;
        }

        public ScrollToPlayingTrackAction(PlaylistAdapter adapter) {
            super(0);
            this.adapter = adapter;
        }
}
