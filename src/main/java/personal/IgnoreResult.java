/*
 * Singleton function that null-checks a BaseResponse and returns Unit, usable for any
 * PersonalListApi call whose body is a BaseResponse.
 */
package personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.BaseResponse;

public final class IgnoreResult extends Lambda<Unit> implements Function1<BaseResponse, Unit> {

    public static final IgnoreResult instance = new IgnoreResult();

    @Override
    public Unit invoke(BaseResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public IgnoreResult() {
        super(1);
    }
}
