package profile.remote;

import app.member.MemberMappersKt;
import app.profile.model2.UserProfileResponse;
import api.response.DataResponse;
import app.kotlin.internal.c0_2;
import kotlin.jvm.internal.Lambda;

public final class ProfileDetailMapper extends Lambda implements ep.l_2 {
    public static final ProfileDetailMapper INSTANCE = new ProfileDetailMapper();

    public ProfileDetailMapper() {
        super(1);
    }

    /**
     * Maps the profile payload to UserData. A null result of getData goes to toUserData as it is.
     */
    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        c0_2.f(it, "it");
        return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
    }
}
