/*
 * Converts the list in a ListWithMetaResponse of ArtistsFollowResponse into ArtistFollowModel
 * values via MemberMappersKt.toSummaries, ignoring the meta. Its input matches getJoinedClubs, and
 * its body matches PremiumClubsMapper.
 */
package personal;

import app.member.MemberMappersKt;
import follow.ArtistFollowModel;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ArtistsFollowResponse;
import api.response.ListWithMetaResponse;

public final class JoinClubsMapper extends Lambda<List<? extends ArtistFollowModel>> implements Function1<ListWithMetaResponse<ArtistsFollowResponse>, List<? extends ArtistFollowModel>> {

    public static final JoinClubsMapper instance = new JoinClubsMapper();

    @Override
    public List<ArtistFollowModel> invoke(ListWithMetaResponse<ArtistsFollowResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<ArtistsFollowResponse> data = it.getData();
        List summary = null;
        if (data != null) {
            summary = MemberMappersKt.toSummaries(data);
        }
        // A null data list maps to Kotlin's EmptyList, so the result is never null; otherwise
        // whatever toSummaries returns is passed through.
        return summary == null ? EmptyList.INSTANCE : summary;
    }

    public JoinClubsMapper() {
        super(1);
    }
}
