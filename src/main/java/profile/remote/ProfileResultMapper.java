/*
 * Function object that converts a DataResponse wrapping a UserProfileResponse into UserData
 * through toUserData. It throws on a null response but hands null data to toUserData unchanged.
 */
package profile.remote;

import app.member.MemberMappersKt;
import app.profile.model2.UserProfileResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileResultMapper extends Lambda implements ep.l_2 {
    public static final ProfileResultMapper INSTANCE = new ProfileResultMapper();

    public ProfileResultMapper() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
    }
}
