/*
 * A three-argument callback that unboxes the first two arguments as integers and passes them to
 * the view holder's play-album action. The third argument is only checked for null and is not
 * otherwise used.
 */
package app.profile;

import kotlin.jvm.functions.Function3;
import app.model.ChartType;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePositionChangeHandler extends Lambda implements Function3 {

    public final ProfileAlbumAdapter.AlbumViewHolder viewHolder;

    public ProfilePositionChangeHandler(ProfileAlbumAdapter.AlbumViewHolder album) {
        super(3);
        this.viewHolder = album;
    }

    @Override
    public Object invoke(Object position, Object album, Object adapter) {
        int toPosition = ((Number) position).intValue();
        int chart = ((Number) album).intValue();
        // The cast fails on a value that is not a ChartType, and the check throws on null.
        Intrinsics.checkNotNullParameter((ChartType) adapter, "$noName_2");
        this.viewHolder.getPlayAlbumAction().invoke(toPosition, chart);
        return Unit.INSTANCE;
    }
}
