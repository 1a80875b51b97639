package profile.remote;

import app.member.MemberMappersKt;
import follow.FollowModel;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ClubListMapper extends Lambda implements ep.l_2 {
    public final int $typeId;

    public ClubListMapper(int i) {
        super(1);
        this.$typeId = i;
    }

    /**
     * A null list never reaches mapRankings. A null input or a null result yields EmptyList.INSTANCE
     * instead.
     */
    @Override
    public Object d(Object o) {
        List list = (List) o;
        List<FollowModel> mapRankings = list == null ? null :  MemberMappersKt.mapRankings(list, this.$typeId);
        return mapRankings == null ? kotlin.collections.EmptyList.INSTANCE : mapRankings;
    }
}
