/*
 * Function object that maps a DataResponse carrying a UserProfileResponse to UserData with
 * MemberMappersKt.toUserData. The response must be non-null, while its data is passed through as
 * is.
 */
package profile.remote;

import app.member.MemberMappersKt;
import app.profile.model2.UserProfileResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDetailMapper extends Lambda implements ep.l_2 {
    public static final ProfileDetailMapper INSTANCE = new ProfileDetailMapper();

    public ProfileDetailMapper() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
    }
}
