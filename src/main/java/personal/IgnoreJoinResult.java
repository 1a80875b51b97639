/*
 * Singleton function that null-checks a BaseResponse and returns Unit, dropping the body; its
 * input matches PersonalListApi calls such as joinClub.
 */
package personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.BaseResponse;

public final class IgnoreJoinResult extends Lambda<Unit> implements Function1<BaseResponse, Unit> {

    public static final IgnoreJoinResult instance = new IgnoreJoinResult();

    @Override
    public Unit invoke(BaseResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreJoinResult() {
        super(1);
    }
}
