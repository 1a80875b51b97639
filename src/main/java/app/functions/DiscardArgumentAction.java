/*
 * Singleton one-argument function that accepts an AlbumListItem, does nothing with it and returns
 * Unit; a null argument throws from the check, and any other type throws from the cast.
 */
package app.functions;

import app.feed3.AlbumListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardArgumentAction extends Lambda implements Function1 {
    public static final DiscardArgumentAction INSTANCE = new DiscardArgumentAction();

    public DiscardArgumentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AlbumListItem) o, "it");
        return Unit.INSTANCE;
    }
}
