/*
 * Function object used by fetchUserProfile$default. It maps a DataResponse holding a
 * UserProfileResponse to UserData via toUserData and rejects a null response.
 */
package profile.remote;

import app.member.MemberMappersKt;
import app.profile.model2.UserProfileResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileInfoMapper extends Lambda implements ep.l_2 {
    public static final ProfileInfoMapper INSTANCE = new ProfileInfoMapper();

    public ProfileInfoMapper() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
    }
}
