/*
 * Function object that checks the BaseResponse from a club join is non-null and then returns Unit,
 * so the caller receives no data from the response body.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubJoinResponseHandler extends Lambda implements ep.l_2 {
    public static final ClubJoinResponseHandler INSTANCE = new ClubJoinResponseHandler();

    public ClubJoinResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object baseResponse) {
        Intrinsics.checkNotNullParameter((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
