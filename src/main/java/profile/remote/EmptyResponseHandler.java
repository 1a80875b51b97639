/*
 * Function object that checks a BaseResponse argument is non-null and returns Unit. The response
 * body is discarded, so callers get only completion.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResponseHandler extends Lambda implements ep.l_2 {
    public static final EmptyResponseHandler INSTANCE = new EmptyResponseHandler();

    public EmptyResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object response) {
        Intrinsics.checkNotNullParameter((BaseResponse) response, "it");
        return kotlin.Unit.INSTANCE;
    }
}
