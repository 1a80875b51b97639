/*
 * Function object for a user follow call. It checks the BaseResponse is non-null and returns Unit,
 * and nothing from the response body is read.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserFollowResponseHandler extends Lambda implements ep.l_2 {
    public static final UserFollowResponseHandler INSTANCE = new UserFollowResponseHandler();

    public UserFollowResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object baseResponse) {
        Intrinsics.checkNotNullParameter((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
