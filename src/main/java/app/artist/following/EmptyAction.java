/*
 * Does nothing and returns Unit. FollowActionHandler passes the shared INSTANCE as the last
 * payment sheet callback.
 */
package app.artist.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
