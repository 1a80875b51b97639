/*
 * A BaseResponse callback with no effect. invoke discards the response and returns Unit, and the
 * single INSTANCE is shared because the handler holds no state.
 */
package app.remote;

import api.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleteResultHandler extends Lambda<Unit> implements Function1<BaseResponse, Unit> {
    public static final CompleteResultHandler INSTANCE = new CompleteResultHandler();

    public CompleteResultHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(BaseResponse baseResponse) {
        return Unit.INSTANCE;
    }
}
