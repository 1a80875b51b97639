/*
 * Function object for a follow call. It checks the BaseResponse is non-null and returns Unit, and
 * the response content is not read.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowResponseHandler extends Lambda implements ep.l_2 {
    public static final FollowResponseHandler INSTANCE = new FollowResponseHandler();

    public FollowResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object baseResponse) {
        Intrinsics.checkNotNullParameter((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
