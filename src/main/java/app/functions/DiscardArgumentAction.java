package app.functions;

import app.feed3.AlbumListItem;
import core.Unit;
import app.functions2.Function1;
import app.kotlin.internal.Intrinsics;
import runtime.Lambda;

/**
 * Shared one-argument callback that does nothing beyond checking its argument.
 */
public final class DiscardArgumentAction extends Lambda implements Function1 {
    public static final DiscardArgumentAction INSTANCE = new DiscardArgumentAction();

    public DiscardArgumentAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Throws on null; an argument other than an AlbumListItem fails the cast.
        Intrinsics.checkNotNullParameter((AlbumListItem) o, "it");
        return Unit.INSTANCE;
    }
}
