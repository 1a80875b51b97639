package profile.remote;

import api.response.BaseResponse;
import app.kotlin.internal.c0_2;

public final class FollowResponseHandler extends fp.j_2 implements ep.l_2 {
    public static final FollowResponseHandler INSTANCE = new FollowResponseHandler();

    public FollowResponseHandler() {
        super(1);
    }

    /**
     * Ignores the follow response content and always returns the same shared value.
     */
    @Override
    public Object d(Object baseResponse) {
        c0_2.f((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
