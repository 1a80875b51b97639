/*
 * Stateless function that maps the Unit body type of PostApi.repostPost to Unit, leaving only
 * completion; INSTANCE can be shared.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepostResultDiscarder extends Lambda<Unit> implements Function1<Unit, Unit> {

    public static final RepostResultDiscarder INSTANCE = new RepostResultDiscarder();

    public RepostResultDiscarder() {
        super(1);
    }

    @Override
    public final Unit invoke(final Unit it) {
        // A null value throws here rather than being passed through.
        Intrinsics.checkNotNullParameter(it, "it");

        return Unit.INSTANCE;
    }
}
