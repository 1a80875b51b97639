/*
 * Maps crowdfunding album data into screen models and status texts for an album page. mapCfAlbum
 * builds a CfAlbumModel card from a CfAlbumItem. mapState, releaseDateLabel and formatAmount pick
 * texts or a date from an OrderStatus. mergeAutoPost joins two AutoPost values, and applyAutoPost
 * rebuilds an AlbumDetailsModel's items from an AutoPost. The seven collaborators are set once in
 * the constructor and shared by every call, and no method changes its inputs.
 */
package app.concert2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.comment.CommentListItem;
import app.comment.CommentListMapper;
import app.comment.CommentsConfig;
import app.crowdfunding.AlbumDetails;
import app.feed3.AutoPost;
import app.feed3.Image;
import app.feed3.OrderStatus;
import app.kotlin.internal.Checks;
import app.model.ArtistType;
import app.model.AuthorMapper;
import app.model.CfAlbumModel;
import app.model.PriceFormatter;
import app.model2.CfAlbumItem;
import app.ui.util.DateFormatter;
import kotlin.collections.CollectionsKt;
import com.torvevo.show4me.R;
import state.ProfileState;
import ui.strings.LocalizedStrings;

public final class AlbumDetailsMapper {
    public final LocalizedStrings stringProvider;
    public final ProfileState languageProvider;
    public final PercentFormatter percentMapper;
    public final CommentListMapper commentsMapper;
    public final PledgerMapper pledgerMapper;
    public final PriceFormatter priceMapper;
    public final AuthorMapper authorMapper;

    public AlbumDetailsMapper(LocalizedStrings stringProvider, ProfileState languageProvider, PercentFormatter percentMapper,
                              CommentListMapper commentsMapper, PledgerMapper pledgerMapper, PriceFormatter priceMapper, AuthorMapper authorMapper) {
        Checks.checkNotNull(stringProvider, "stringProvider");
        Checks.checkNotNull(languageProvider, "languageProvider");
        Checks.checkNotNull(percentMapper, "percentMapper");
        Checks.checkNotNull(commentsMapper, "commentsMapper");
        Checks.checkNotNull(pledgerMapper, "pledgerMapper");
        Checks.checkNotNull(priceMapper, "priceMapper");
        Checks.checkNotNull(authorMapper, "authorMapper");
        this.stringProvider = stringProvider;
        this.languageProvider = languageProvider;
        this.percentMapper = percentMapper;
        this.commentsMapper = commentsMapper;
        this.pledgerMapper = pledgerMapper;
        this.priceMapper = priceMapper;
        this.authorMapper = authorMapper;
    }

    /**
     * Builds a list card for a crowdfunding album. Progress bars take integers, so the funded and
     * goal amounts are scaled by 100 and truncated: funded 12.345 and goal 50.0 give progress 1234
     * and maxProgress 5000, which keeps two decimal places.
     */
    public final CfAlbumModel mapCfAlbum(CfAlbumItem item) {
        int id = item.id;
        Image image = item.cover;
        String imageUrl;
        // The assignment inside the condition stores the cover data when it exists; with no cover,
        // or a cover without data, the URL falls back to an empty string.
        if (image == null || (imageUrl = image.data) == null) {
            imageUrl = "";
        }
        // The percent text is built from the raw amounts, not from the scaled integers below.
        String percent = this.percentMapper.portionText(item.funded, item.fundingGoal);
        double funded = item.funded;
        double multiplier = 100;
        // A double-to-int cast truncates toward zero and clamps at Integer.MAX_VALUE, so goals of
        // about 21.47 million or more all map to the same maximum.
        int maxProgress = (int) (item.fundingGoal * multiplier);
        String title = item.title;
        String artistName = item.alraLio.title;
        return new CfAlbumModel(id, imageUrl, null, false, percent, (int) (funded * multiplier), maxProgress, title,
                artistName, null, 524);
    }

    /**
     * Keeps the old post's id; counters, flags, author and comments come from the new one.
     */
    public final AutoPost mergeAutoPost(AutoPost oldItem, AutoPost newAutoPost) {
        return new AutoPost(oldItem.id, newAutoPost.countComments, newAutoPost.countReposts, newAutoPost.isReposted, newAutoPost.isApplauded, newAutoPost.applaudCount, newAutoPost.author, newAutoPost.comments);
    }

    /**
     * Turns an order status into a plain state text or into cancellation and refund texts. For
     * example, CANCELED_REFUNDED sets cancelledText and sets refundingText to the refunded text,
     * and leaves stateText null. A status not listed here leaves all three null.
     */
    public final CrowdFundingStateModel mapState(OrderStatus orderStatus) {
        String stateText;
        String cancelledText;
        String refundingText;

        switch (orderStatus) {
            case NEW:
                stateText = this.stringProvider.getStringValue(R.string.new_state);
                cancelledText = null;
                refundingText = null;
                break;
            case IN_PROGRESS:
                stateText = this.stringProvider.getStringValue(R.string.in_progress);
                cancelledText = null;
                refundingText = null;
                break;
            // The three first-stage owner-data statuses all read as funded, while their _2
            // counterparts below read as released.
            case WAIT_OWNER_DATA:
            case OWNER_DATA_REVIEW:
            case WAIT_RESUBMISSION:
                stateText = this.stringProvider.getStringValue(R.string.funded);
                cancelledText = null;
                refundingText = null;
                break;
            case WAIT_OWNER_DATA_2:
            case OWNER_DATA_REVIEW_2:
            case WAIT_RESUBMISSION_2:
                stateText = this.stringProvider.getStringValue(R.string.released_state);
                cancelledText = null;
                refundingText = null;
                break;
            case CANCELED:
                stateText = null;
                cancelledText = this.stringProvider.getCancelledText();
                refundingText = null;
                break;
            case REFUNDING:
                stateText = null;
                cancelledText = null;
                refundingText = this.stringProvider.getRefundingText();
                break;
            case REFUNDED:
                stateText = null;
                cancelledText = null;
                refundingText = this.stringProvider.getRefundedText();
                break;
            case CANCELED_REFUNDING:
                stateText = null;
                cancelledText = this.stringProvider.getCancelledText();
                refundingText = this.stringProvider.getRefundingText();
                break;
            case CANCELED_REFUNDED:
                stateText = null;
                cancelledText = this.stringProvider.getCancelledText();
                refundingText = this.stringProvider.getRefundedText();
                break;
            case IN_PRODUCTION:
                stateText = this.stringProvider.getStringValue(R.string.in_production);
                cancelledText = null;
                refundingText = null;
                break;
            default:
                stateText = null;
                cancelledText = null;
                refundingText = null;
                break;
        }
        return new CrowdFundingStateModel(false, stateText, cancelledText, refundingText, null);
    }

    /**
     * Only the three _2 owner-data statuses get the fixed release-date label. Every other status
     * gets the estimated label, including the cancelled and refund statuses.
     */
    public final String releaseDateLabel(OrderStatus orderStatus) {
        String strA;
        switch (orderStatus) {
            case WAIT_OWNER_DATA_2:
            case OWNER_DATA_REVIEW_2:
            case WAIT_RESUBMISSION_2:
                strA = this.stringProvider.getStringValue(R.string.release_date);
                break;
            default:
                strA = this.stringProvider.getStringValue(R.string.estimated_release_date);
                break;
        }
        return strA;
    }

    /**
     * Returns month-and-year text for one of two dates, split by state the same way as
     * releaseDateLabel. The three _2 statuses use exactDate and all others use approxReleaseDate,
     * so a label and its date stay paired.
     */
    public final String formatAmount(AlbumDetails albumDetails) {
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        switch (albumDetails.cfAlbumStateId) {
            case WAIT_OWNER_DATA_2:
            case OWNER_DATA_REVIEW_2:
            case WAIT_RESUBMISSION_2:
                return dateFormatter.formatMonthYear(albumDetails.exactDate);
            default:
                return dateFormatter.formatMonthYear(albumDetails.approxReleaseDate);
        }
    }

    /**
     * Rebuilds the item list from a fresh AutoPost and keeps the item order and count. Header,
     * artist and comments items are replaced by copies filled from the post, and any other item is
     * passed through unchanged. A null model yields null.
     */
    public final AlbumDetailsModel applyAutoPost(AlbumDetailsModel model, int position, AutoPost autoPost) {
        Checks.checkNotNull(autoPost, "autoPost");

        AlbumDetailsModel result = null;
        if (model != null) {
            // This name fills the result's top-level artist field. The header and artist branches
            // each format the name again for their own copies.
            String strFormatAuthorName =
                    this.authorMapper.formatAuthorName(autoPost.author);
            Iterable<AlbumItem> iterable = model.containers;
            // Presizes the new list to the source's size, or to 10 when the iterable's size is not
            // known.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AlbumItem albumItem = (AlbumItem) it.next();
                if (albumItem instanceof AlbumItem.HeaderModel) {
                    AlbumItem.HeaderModel headerModel = (AlbumItem.HeaderModel) albumItem;
                    String strFormatAuthorName2 = this.authorMapper.formatAuthorName(autoPost.author);
                    // A deleted author hides the preorder button. Otherwise the button takes the
                    // value stored in prePreorderBtnState, which is itself carried over unchanged.
                    PledgeAction pledgeAction = autoPost.author.isDeleted ? PledgeAction.INVISIBLE : headerModel.prePreorderBtnState;
                    int i = autoPost.applaudCount;
                    int i2 = autoPost.countComments;
                    int i3 = autoPost.countReposts;
                    boolean z = autoPost.isApplauded;
                    boolean z2 = autoPost.isReposted;
                    // The album id, artistId, funding figures, fundedInfo, link and autoPostId
                    // stay as they were. Only the author name, button state and social counters
                    // come from the post.
                    int id = headerModel.id;
                    Integer num = headerModel.artistId;
                    String title = headerModel.title;
                    Checks.checkNotNull(title, "title");
                    Checks.checkNotNull(strFormatAuthorName2, "artist");
                    Checks.checkNotNull(pledgeAction, "preorderBtnState");
                    PledgeAction pledgeAction2 = headerModel.prePreorderBtnState;
                    Checks.checkNotNull(pledgeAction2, "prePreorderBtnState");
                    String strFundedInfo = headerModel.fundedInfo;
                    Checks.checkNotNull(strFundedInfo, "fundedInfo");
                    String strLink = headerModel.link;
                    Checks.checkNotNull(strLink, "link");
                    albumItem = new AlbumItem.HeaderModel(id, num, title, strFormatAuthorName2, pledgeAction,
                            pledgeAction2, headerModel.isPurchasedVisible, headerModel.funded, headerModel.fundingGoal, strFundedInfo, strLink, headerModel.autoPostId,
                            i, i2, i3, z, z2);
                } else if (albumItem instanceof AlbumItem.ArtistModel) {
                    int i4 = autoPost.author.id;
                    String strFormatAuthorName3 = this.authorMapper.formatAuthorName(autoPost.author);
                    // MUSICIAN gives the musician text, and every other org type gives the band
                    // text.
                    String constant = autoPost.author.orgType == ArtistType.MUSICIAN ? this.stringProvider.getMusicianText() : this.stringProvider.getBandText();
                    String str = autoPost.author.avatar;
                    boolean z3 = autoPost.author.isVerified;
                    Checks.checkNotNull(strFormatAuthorName3, "artist");
                    Checks.checkNotNull(constant, "type");
                    Checks.checkNotNull(str, "avatar");
                    albumItem = new AlbumItem.ArtistModel(i4, strFormatAuthorName3, constant, z3, str);
                } else if (albumItem instanceof AlbumItem.CommentsModel) {
                    // Comments are rebuilt from the post's own list, using the caller's position
                    // and the post id. The new item keeps the old item's autoPostId but takes its
                    // comment count from the post.
                    List<CommentListItem> listBuildItems = this.commentsMapper.buildItems(autoPost.comments, position, autoPost.id, new CommentsConfig(true, false, false, false, false, false, false, 126));
                    int i5 = autoPost.countComments;
                    AlbumItem.CommentsModel commentsModel = (AlbumItem.CommentsModel) albumItem;
                    int i6 = commentsModel.autoPostId;
                    Checks.checkNotNull(listBuildItems, "comments");
                    albumItem = new AlbumItem.CommentsModel(i6, i5, listBuildItems);
                }
                arrayList.add(albumItem);
            }

            // Mask 1983 sets every bit except 64 and 2048. So copy keeps all of the model's fields
            // except two: artist becomes the formatted author name and containers becomes the
            // rebuilt list. The zero and null arguments for the kept fields are ignored.
            result = AlbumDetailsModel.copy(model, 0, 0, null, false, null, null, strFormatAuthorName, null, null, 0.0d, null, arrayList, 1983);
        }
        return result;
    }
}
