/*
 * Does nothing with a BaseResponse. invoke returns Unit without reading its argument, and the one
 * shared INSTANCE is reused by every caller that needs a handler.
 */
package app.remote;

import api.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultHandler extends Lambda<Unit> implements Function1<BaseResponse, Unit> {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

    public EmptyResultHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(BaseResponse baseResponse) {
        return Unit.INSTANCE;
    }
}
