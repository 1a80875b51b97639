package app.concert2;

import app.feed3.CrowdFundingAlbumItem;
import app.feed3.OrderStatus;
import app.model.ContentModel;
import com.torvevo.show4me.R;
import ui.strings.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ConcertModelMapper {

    public final LocalizedStrings stringProvider;
    public final PercentFormatter percentMapper;

    public ConcertModelMapper(LocalizedStrings stringProvider, PercentFormatter percentMapper) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(percentMapper, "percentMapper");
        this.stringProvider = stringProvider;
        this.percentMapper = percentMapper;
    }

    /**
     * Builds the feed card of a crowdfunding album, with the image of the feed content. Amounts
     * are scaled by 100 and truncated for the progress bar. The state text shows only for the
     * mapped statuses, and the pre-order action only while the album is funding.
     */
    public final AlbumListModel mapAlbum(CrowdFundingAlbumItem item, ContentModel.CrowdFundingAlbumModel content) {
        String description;
        switch (StatusMapping.statusBranches[item.status.ordinal()]) {
            case 1:
                description = this.stringProvider.getStringValue(R.string.new_state);
                break;
            case 2:
                description = this.stringProvider.getStringValue(R.string.in_progress);
                break;
            case 3:
            case 4:
            case 5:
                description = this.stringProvider.getStringValue(R.string.funded);
                break;
            case 6:
                description = this.stringProvider.getStringValue(R.string.in_production);
                break;
            default:
                description = null;
                break;
        }
        boolean isActionVisible = item.status == OrderStatus.NEW || item.status == OrderStatus.IN_PROGRESS;
        return new AlbumListModel(item.id, content.image.data, item.isPurchased,
                this.percentMapper.portionText(item.funded, item.fundingGoal),
                (int) (item.funded * 100), (int) (item.fundingGoal * 100), item.title, item.alraLio.name,
                description, isActionVisible, this.stringProvider.getStringValue(R.string.crowd_fund_preorder_album));
    }

    // Maps each status ordinal to the branch index used by switches over the status.
    public static final class StatusMapping {
        public static final int[] statusBranches;

        static {
            // Sized from values() when the class loads, so reordering the enum keeps these lookups
            // correct. Any status not listed here keeps the default 0, which no listed status
            // uses.
            int[] branches = new int[OrderStatus.values().length];
            branches[OrderStatus.NEW.ordinal()] = 1;
            branches[OrderStatus.IN_PROGRESS.ordinal()] = 2;
            branches[OrderStatus.WAIT_OWNER_DATA.ordinal()] = 3;
            branches[OrderStatus.OWNER_DATA_REVIEW.ordinal()] = 4;
            branches[OrderStatus.WAIT_RESUBMISSION.ordinal()] = 5;
            branches[OrderStatus.IN_PRODUCTION.ordinal()] = 6;
            statusBranches = branches;
        }
    }
}
