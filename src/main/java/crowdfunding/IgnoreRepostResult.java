/*
 * Singleton function from Unit to Unit that null-checks its argument and returns Unit.INSTANCE,
 * fitting the body of CrowdfundingApi.repostPost.
 */
package crowdfunding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreRepostResult extends Lambda<Unit> implements Function1<Unit, Unit> {

    public static final IgnoreRepostResult instance = new IgnoreRepostResult();

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreRepostResult() {
        super(1);
    }
}
