/*
 * Turns one PledgedAlbumResponse into a CrowdFundingAlbumItem by unwrapping its campaign and
 * replacing each missing scalar with a default. Nested parts go to helpers: genres through
 * mapNotNull with IdNameMapper, the author through the shared ResponseMapper's mapProfile, the
 * state id through toOrderStatus and the cover through toImage.
 */
package app.concert;

import app.feed3.Artist;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.Image;
import app.feed3.OrderStatus;
import app.member.MemberMappersKt;
import app.model.ViewExtensionsKt;
import app.styles.AndroidContextUtils;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class PledgedAlbumMapper extends Lambda implements ep.l_2 {
    public final ResponseMapper mapper;

    public PledgedAlbumMapper(ResponseMapper responseMapper) {
        super(1);
        this.mapper = responseMapper;
    }

    @Override
    public Object d(Object it) {
        PledgedAlbumResponse response = (PledgedAlbumResponse) it;
        ResponseMapper mapper = this.mapper;
        PledgedAlbumItemResponse campaign = response.getCampaign();
        Integer id;
        int idValue;
        // A null campaign or a null id both yield -1; the Integer is unboxed only after the null
        // check, so nothing here throws NullPointerException.
        if (campaign != null && (id = campaign.getId()) != null) {
            idValue = id;
        } else {
            idValue = -1;
        }
        String title;
        if (campaign == null || (title = campaign.getTitle()) == null) {
            title = "";
        }
        double fundingGoal = 0.0;
        Double funded;
        double fundedValue;
        if (campaign != null && (funded = campaign.getFunded()) != null) {
            fundedValue = funded;
        } else {
            fundedValue = 0.0;
        }
        if (campaign != null) {
            Double goal = campaign.getFundingGoal();
            if (goal != null) {
                fundingGoal = goal;
            }
        }
        // When campaign is null these helpers receive null directly, so their own null handling
        // decides genres, author, status and cover.
        List genres = ViewExtensionsKt.mapNotNull(campaign == null ? null : campaign.getGenres(), IdNameMapper.INSTANCE);
        Artist author = mapper.mapProfile(campaign == null ? null : campaign.getAuthor());
        OrderStatus status = AndroidContextUtils.toOrderStatus(campaign == null ? null : campaign.getCfAlbumStateId());
        Image cover = MemberMappersKt.toImage(campaign != null ? campaign.getCover() : null);
        Integer autopostId;
        int autopostIdValue;
        if (campaign != null && (autopostId = campaign.getAutopostId()) != null) {
            autopostIdValue = autopostId;
        } else {
            autopostIdValue = -1;
        }
        // Example: a campaign with id 7 and funded 250.0 but no title, goal or autopost_id gives
        // CrowdFundingAlbumItem(7, -1, "", cover, false, 250.0, 0.0, ...); the fifth argument is
        // always false here.
        return new CrowdFundingAlbumItem(idValue, autopostIdValue, title, cover, false, fundedValue, fundingGoal, genres, author, status);
    }
}
