package profile.remote;

import app.member.MemberMappersKt;
import follow.ArtistFollowModel;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class UserListMapper extends Lambda implements ep.l_2 {
    public static final UserListMapper INSTANCE = new UserListMapper();

    public UserListMapper() {
        super(1);
    }

    /**
     * Maps follow entries through toSummaries. A null input or a null result returns EmptyList.INSTANCE
     * rather than null.
     */
    @Override
    public Object d(Object o) {
        List list = (List) o;
        List<ArtistFollowModel> list2 = list == null ? null : MemberMappersKt.toSummaries(list);
        return list2 == null ? kotlin.collections.EmptyList.INSTANCE : list2;
    }
}
