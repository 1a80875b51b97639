/*
 * Decides for RecyclerView's ListAdapter how PlaylistItem rows compare. areItemsTheSame says
 * whether two entries are the same row, areContentsTheSame says whether that row's data changed,
 * and getChangePayload marks changed rows with a Boolean payload. PlaylistAdapter's three-argument
 * onBindViewHolder reacts to that Boolean by calling ItemHolder.update instead of a full bind.
 */
package playlist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for PlaylistItem rows. Items of different subclasses never match in areContentsTheSame or areItemsTheSame.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts run before the null checks. A null passes the cast and is then rejected by
        // checkNotNullParameter, while any object that is not a PlaylistItem throws
        // ClassCastException here.
        PlaylistItem p1 = (PlaylistItem)oldItem;
        PlaylistItem p2 = (PlaylistItem)newItem;
        Intrinsics.checkNotNullParameter(p1, "oldItem");
        Intrinsics.checkNotNullParameter(p2, "newItem");
        TrackModel first;
        TrackModel second;
        if (p1 instanceof PlaylistItem.CurrentTrackItem && p2 instanceof PlaylistItem.CurrentTrackItem) {
            first = ((PlaylistItem.CurrentTrackItem) p1).track;
            second = ((PlaylistItem.CurrentTrackItem) p2).track;
        } else {
            // Info rows never report changed contents, because a different info text already fails
            // areItemsTheSame and is handled as a removal plus an insertion.
            if (p1 instanceof PlaylistItem.InfoItem && p2 instanceof PlaylistItem.InfoItem) {
                return true;
            }

            if (!(p1 instanceof PlaylistItem.TrackItem) || !(p2 instanceof PlaylistItem.TrackItem)) {
                return false;
            }

            first = ((PlaylistItem.TrackItem) p1).track;
            second = ((PlaylistItem.TrackItem) p2).track;
        }

        // Null-safe equality that delegates to TrackModel.equals; a false result makes DiffUtil
        // ask getChangePayload for this pair.
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        PlaylistItem p1 = (PlaylistItem)oldItem;
        PlaylistItem p2 = (PlaylistItem)newItem;
        Intrinsics.checkNotNullParameter(p1, "oldItem");
        Intrinsics.checkNotNullParameter(p2, "newItem");
        // Two CurrentTrackItem rows always match whatever their tracks, so a new song refreshes
        // the existing player row instead of replacing it. TrackItem rows match only on equal
        // track ids.
        if ((p1 instanceof PlaylistItem.CurrentTrackItem && p2 instanceof PlaylistItem.CurrentTrackItem) || (p1 instanceof PlaylistItem.TrackItem && p2 instanceof PlaylistItem.TrackItem && ((PlaylistItem.TrackItem) p1).track.id == ((PlaylistItem.TrackItem) p2).track.id)) {
            return true;
        } else if (p1 instanceof PlaylistItem.InfoItem && p2 instanceof PlaylistItem.InfoItem) {
            return Intrinsics.areEqual(((PlaylistItem.InfoItem) p1).info, ((PlaylistItem.InfoItem) p2).info);
        } else {
            return false;
        }
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {

        PlaylistItem p1 = (PlaylistItem)oldItem;
        PlaylistItem n = (PlaylistItem)newItem;
        Intrinsics.checkNotNullParameter(p1, "oldItem");
        Intrinsics.checkNotNullParameter(n, "newItem");
        // Returns true for every pair without looking at the items.
        return true;
    }
}
