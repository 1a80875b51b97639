/*
 * Turns a scroll request for an AlbumItem into that item's index in the adapter's current list and
 * passes the index to the adapter's onRequestToScrollListener. An item missing from the list
 * yields -1, because indexOf matches by equality and returns -1 when nothing matches.
 */
package app.albumdetails;

import app.concert2.AlbumItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollRequestListener extends Lambda implements Function1 {
    public final AlbumDetailsAdapter adapter;

    public ScrollRequestListener(AlbumDetailsAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumItem albumItem = (AlbumItem) obj;
        Intrinsics.checkNotNullParameter(albumItem, "it");
        this.adapter.onRequestToScrollListener.invoke(this.adapter.getCurrentList().indexOf(albumItem));
        return Unit.INSTANCE;
    }
}
