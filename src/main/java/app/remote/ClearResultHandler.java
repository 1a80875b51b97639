/*
 * A result callback for a BaseResponse that does nothing. invoke ignores its argument and returns
 * Unit, and the shared INSTANCE can be passed wherever a handler is required but no reaction is
 * wanted.
 */
package app.remote;

import api.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearResultHandler extends Lambda<Unit> implements Function1<BaseResponse, Unit> {
    public static final ClearResultHandler INSTANCE = new ClearResultHandler();

    public ClearResultHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(BaseResponse baseResponse) {
        return Unit.INSTANCE;
    }
}
