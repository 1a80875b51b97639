/*
 * A stateless BaseResponse handler. invoke ignores the response and returns Unit, so passing
 * INSTANCE means the result is received and nothing else happens.
 */
package app.remote;

import api.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissResultHandler extends Lambda<Unit> implements Function1<BaseResponse, Unit> {
    public static final DismissResultHandler INSTANCE = new DismissResultHandler();

    public DismissResultHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(BaseResponse baseResponse) {
        return Unit.INSTANCE;
    }
}
