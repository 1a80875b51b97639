/*
 * Function object that maps a DataResponse whose data is a UserProfileResponse to UserData through
 * MemberMappersKt.toUserData. The response must be non-null, and null data is passed through
 * unchanged.
 */
package profile.remote;

import app.member.MemberMappersKt;
import app.profile.model2.UserProfileResponse;
import api.response.DataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewEmailProfileMapper extends Lambda implements ep.l_2 {
    public static final NewEmailProfileMapper INSTANCE = new NewEmailProfileMapper();

    public NewEmailProfileMapper() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        DataResponse it = (DataResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return MemberMappersKt.toUserData((UserProfileResponse) it.getData());
    }
}
