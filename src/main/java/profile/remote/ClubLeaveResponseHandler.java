/*
 * Function object that checks the BaseResponse from a club leave is non-null and returns Unit. The
 * response contents are dropped and nothing is passed on.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubLeaveResponseHandler extends Lambda implements ep.l_2 {
    public static final ClubLeaveResponseHandler INSTANCE = new ClubLeaveResponseHandler();

    public ClubLeaveResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object baseResponse) {
        Intrinsics.checkNotNullParameter((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
