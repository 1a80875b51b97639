/*
 * Function object for leaving a premium club. It checks the BaseResponse is non-null and returns
 * Unit, and nothing from the body is passed on.
 */
package profile.remote;

import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumLeaveResponseHandler extends Lambda implements ep.l_2 {
    public static final PremiumLeaveResponseHandler INSTANCE = new PremiumLeaveResponseHandler();

    public PremiumLeaveResponseHandler() {
        super(1);
    }

    @Override
    public Object d(Object baseResponse) {
        Intrinsics.checkNotNullParameter((BaseResponse) baseResponse, "it");
        return kotlin.Unit.INSTANCE;
    }
}
