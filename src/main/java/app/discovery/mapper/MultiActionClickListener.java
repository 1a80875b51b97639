/*
 * Routes clicks from many list rows across search, discovery, inbox, album, player and
 * notification screens through one listener class. Each constructor stores two objects, usually a
 * view holder and the row's model, and records a kind number. onClick switches on that number and
 * casts both objects back to the types that constructor took. It then calls a callback held by the
 * holder, opens a choice dialog, or navigates with a NavController and an argument Bundle. The
 * three fields are final, but model fields are read at click time, so later changes to them affect
 * the action.
 */
package app.discovery.mapper;

import playlist.AlbumForSaleListModel;
import playlist.ContentModel;
import playlist.PlayerHolder;
import app.album2.AlbumFragmentArgs;
import app.album.holder.AlbumHeaderViewHolder;
import app.album.holder.ArtistViewHolder;
import app.album.holder.CommentsViewHolder;
import app.inbox.adapter.CurrentUserTextViewHolder;
import app.inbox.adapter.ProfileCancelDialogAction;
import app.model.ClientType;
import app.membership.ChoiceDialog;
import holders.ShowAllViewHolder;
import inbox.InboxModel;
import inbox.InboxUserSearchModel;
import inbox.InboxItem;
import app.inbox2.InboxAdapter;
import app.inbox.search.SearchUserAdapter;
import androidx.navigation.Navigation;
import app.ui.click2.NotificationsAdapter;
import app.notification.ItemType;
import app.notification.NotificationEvent;
import discovery.popular.PopularArtistsAdapter;
import search.result.SearchResultAdapter;
import search.result.TrackActionHandler;
import app.discovery.staffpicks.ArtistStaffPicksViewHolder;
import app.strings.StringProvider;
import app.discovery.popular.DiscoveryPopularAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;
import com.torvevo.show4me.discovery.sdk.ResultType;
import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Thirty constructors assign the kinds 0 through 29, each exactly once, so every kind a listener
 * can carry has a branch in onClick; kind 29 is the one served by the default branch.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action runs; set by the constructor that was used.
    public final int kind;
    /**
     * Usually the view holder or view whose fields supply the callback or NavController. Kind 21
     * is the exception: its constructor puts the NotificationEvent here and the holder in second.
     */
    public final Object first;
    /**
     * The row's model is held by reference and its fields are read only when the click happens, so
     * a change made before the click shows up in the action, for example a track's personal-list
     * flag in kind 10.
     */
    public final Object second;

    /**
     * Takes no value from view; everything comes from the stored pair. Each branch casts first and
     * second to the types its constructor accepted and narrows the model further where needed, so
     * a model of the wrong subtype throws ClassCastException on click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SearchSuggestionAdapter.SuggestedSearchViewHolder holder = (SearchSuggestionAdapter.SuggestedSearchViewHolder) first;
                Suggestion item = (Suggestion) second;
                // The suggestion goes to the holder's onClick function without a null check,
                // unlike the optional callbacks of kinds 5 to 9.
                holder.onClick.invoke(item);
                return;
            }
            case 1: {
                ShowAllViewHolder holder = (ShowAllViewHolder) first;
                DiscoveryItem item = (DiscoveryItem) second;
                NavController navController = holder.navController;
                // Only the ShowAllModel subtype carries section and subSection, so other
                // DiscoveryItem rows must not get a kind 1 listener.
                DiscoveryItem.ShowAllModel showAllModel = (DiscoveryItem.ShowAllModel) item;
                DiscoverySectionType discoverySectionType = showAllModel.section;
                DiscoverySubSectionType discoverySubSectionType = showAllModel.subSection;
                Bundle bundle = new Bundle();
                // Chooses how each value goes into the Bundle by its class: Parcelable first, then
                // Serializable. If a type were neither, its key would be left out and the
                // destination would find no value under it. Both checks depend only on the class,
                // so the same branch runs on every click.
                if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle.putParcelable("section", (Parcelable) (Object) discoverySectionType);
                } else if (Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
                    bundle.putSerializable("section", (Serializable) discoverySectionType);
                }
                if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle.putParcelable("subSection", (Parcelable) (Object) discoverySubSectionType);
                } else if (Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
                    bundle.putSerializable("subSection", (Serializable) discoverySubSectionType);
                }
                // Passes null NavOptions, so only options declared on the action itself apply.
                navController.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle, null);
                return;
            }
            case 2: {
                PopularArtistsAdapter.ArtistViewHolder holder = (PopularArtistsAdapter.ArtistViewHolder) first;
                SearchResult.AlraLioResult item = (SearchResult.AlraLioResult) second;
                // Passes the result's id and false; kind 3 makes the same call through the
                // staff-picks holder's artistNavigator.
                holder.navigationHelper.openAlraLio(item.id, false);
                return;
            }
            case 3: {
                ArtistStaffPicksViewHolder holder = (ArtistStaffPicksViewHolder) first;
                SearchResult.AlraLioResult alraLio = (SearchResult.AlraLioResult) second;
                holder.artistNavigator.openAlraLio(alraLio.id, false);
                return;
            }
            case 4: {
                DiscoveryPopularAdapter.TrackViewHolder holder = (DiscoveryPopularAdapter.TrackViewHolder) first;
                TrackModel track = (TrackModel) second;
                // Only the track id goes to the callback, not the whole model.
                holder.trackClickedAction.invoke(track.id);
                return;
            }
            case 5: {
                SearchResultAdapter.AlbumViewHolder holder = (SearchResultAdapter.AlbumViewHolder) first;
                SearchResult item = (SearchResult) second;
                // Kinds 5 to 9 share one shape: read an optional callback from the holder, do
                // nothing when it is null, else cast the item to that row's subtype and pass its
                // id, or for kind 9 its result type. An AlbumViewHolder paired with, say, a
                // TrackResult throws ClassCastException only when the callback is set.
                Function1<Integer, Unit> onItemClick = holder.onAlbumClick;
                if (onItemClick != null) {
                    onItemClick.invoke(((SearchResult.AlbumResult) item).id);
                }
                return;
            }
            case 6: {
                SearchResultAdapter.AlraLioViewHolder holder = (SearchResultAdapter.AlraLioViewHolder) first;
                SearchResult item = (SearchResult) second;
                Function1<Integer, Unit> onItemClick = holder.onAlraLioClick;
                if (onItemClick != null) {
                    onItemClick.invoke(((SearchResult.AlraLioResult) item).id);
                }
                return;
            }
            case 7: {
                SearchResultAdapter.CfAlbumViewHolder holder = (SearchResultAdapter.CfAlbumViewHolder) first;
                SearchResult item = (SearchResult) second;
                Function1<Integer, Unit> onItemClick = holder.onCfAlbumClick;
                if (onItemClick != null) {
                    onItemClick.invoke(((SearchResult.CfAlbumResult) item).id);
                }
                return;
            }
            case 8: {
                SearchResultAdapter.CfConcertViewHolder holder = (SearchResultAdapter.CfConcertViewHolder) first;
                SearchResult item = (SearchResult) second;
                Function1<Integer, Unit> onItemClick = holder.onCfConcertClick;
                if (onItemClick != null) {
                    onItemClick.invoke(((SearchResult.CfConcertResult) item).id);
                }
                return;
            }
            case 9: {
                SearchResultAdapter.ShowAllViewHolder holder = (SearchResultAdapter.ShowAllViewHolder) first;
                SearchResult item = (SearchResult) second;
                Function1<ResultType, Unit> onItemClick = holder.onResultTypeClick;
                if (onItemClick != null) {
                    onItemClick.invoke(((SearchResult.ShowAllResult) item).type);
                }
                return;
            }
            case 10: {
                SearchResultAdapter.TrackViewHolder holder = (SearchResultAdapter.TrackViewHolder) first;
                TrackModel track = (TrackModel) second;
                // The report-abuse label is read even when it will not be offered, because it is
                // passed to TrackActionHandler either way.
                String reportAbuse = holder.stringProvider.getStringValue(R.string.profile_report_abuse);
                StringProvider stringProvider;
                int libraryTextId;
                // Picks the library label from the current flag: remove when the track is already
                // in the personal list, add otherwise.
                if (track.isInPersonalList) {
                    stringProvider = holder.stringProvider;
                    libraryTextId = R.string.remove_from_library;
                } else {
                    stringProvider = holder.stringProvider;
                    libraryTextId = R.string.add_to_library;
                }
                String libraryAction = stringProvider.getStringValue(libraryTextId);
                // A mutable list is needed because entries are added after it is created.
                List<String> actions = CollectionsKt.mutableListOf(new String[]{libraryAction});
                Function0<Boolean> playbackEnabled = holder.playbackEnabled;
                // Report abuse is offered only when playbackEnabled exists and returns false; a
                // missing function yields null, which does not equal FALSE, so the entry is left
                // out.
                if (Boolean.FALSE.equals(playbackEnabled == null ? null : playbackEnabled.invoke())) {
                    actions.add(reportAbuse);
                }
                Integer albumId = track.albumId;
                String goToAlbum;
                // The go-to-album label exists only when the track has an album id.
                if (albumId == null) {
                    goToAlbum = null;
                } else {
                    goToAlbum = holder.stringProvider.getStringValue(R.string.library_go_to_album);
                }
                if (goToAlbum != null) {
                    // Inserting at index 1 keeps go-to-album right after the library entry even
                    // when report abuse was already appended. Example: albumId 7 and playback off
                    // give library, go-to-album, report abuse; albumId null and playback on give
                    // the library entry alone.
                    actions.add(1, goToAlbum);
                }
                Context context = holder.itemView.getContext();
                StringProvider dialogStrings = holder.stringProvider;
                ChoiceDialog<String> dialog = new ChoiceDialog<>(context, dialogStrings, null, 4);
                // The handler gets the dialog, holder, track and the same label strings that fill
                // the list, so a null goToAlbum reaches it whenever that entry was not offered.
                dialog.onItemSelected = new TrackActionHandler(dialog, libraryAction, holder, track, goToAlbum, reportAbuse);
                dialog.show(actions);
                return;
            }
            case 11: {
                SearchResultAdapter.TrackViewHolder holder = (SearchResultAdapter.TrackViewHolder) first;
                SearchResult item = (SearchResult) second;
                // Here the TrackResult's nested track supplies the id, and onTrackClick is called
                // without a null check.
                holder.onTrackClick.invoke(((SearchResult.TrackResult) item).track.id);
                return;
            }
            case 12: {
                SearchResultAdapter.UserViewHolder holder = (SearchResultAdapter.UserViewHolder) first;
                SearchResult item = (SearchResult) second;
                Function2<Integer, ClientType, Unit> onUserClick = holder.onUserClick;
                if (onUserClick != null) {
                    SearchResult.UserResult userResult = (SearchResult.UserResult) item;
                    onUserClick.invoke(userResult.id, userResult.type);
                }
                return;
            }
            case 13: {
                CurrentUserTextViewHolder holder = (CurrentUserTextViewHolder) first;
                InboxItem.TextMessageModel item = (InboxItem.TextMessageModel) second;
                Context context = holder.itemView.getContext();
                // The holder's formatter serves as the dialog's StringProvider.
                StringProvider stringProvider = holder.formatter;
                ChoiceDialog<String> dialog = new ChoiceDialog<>(context, stringProvider, null, 4);
                dialog.onItemSelected = new ProfileCancelDialogAction(dialog, item, holder);
                // The dialog offers one entry, the delete option the action compares with. A fixed
                // list is enough because nothing is added.
                dialog.show(CollectionsKt.listOf(item.getDeleteMenuOption()));
                return;
            }
            case 14: {
                InboxAdapter.InboxViewHolder holder = (InboxAdapter.InboxViewHolder) first;
                InboxModel item = (InboxModel) second;
                // Inbox rows pass the whole model to itemClickAction, not an id; kind 15 does the
                // same for user search rows.
                holder.itemClickAction.invoke(item);
                return;
            }
            case 15: {
                SearchUserAdapter.UserViewHolder holder = (SearchUserAdapter.UserViewHolder) first;
                InboxUserSearchModel item = (InboxUserSearchModel) second;
                holder.itemClickAction.invoke(item);
                return;
            }
            case 16: {
                PlayerHolder holder = (PlayerHolder) first;
                playlist.TrackModel track = (playlist.TrackModel) second;
                // Uses the playlist package TrackModel, a different type from the TrackModel of
                // kinds 4 and 10; both its id and personal-list flag go to selectTrack.
                holder.viewModel.selectTrack(track.id, track.isInPersonalList);
                return;
            }
            case 17: {
                ArtistViewHolder holder = (ArtistViewHolder) first;
                ContentModel.ArtistModel item = (ContentModel.ArtistModel) second;
                // Passes only the artist id to the holder's callback.
                holder.onItemClick.invoke(item.artistId);
                return;
            }
            case 18: {
                CommentsViewHolder holder = (CommentsViewHolder) first;
                ContentModel.CommentsModel item = (ContentModel.CommentsModel) second;
                NavController navController = holder.navController;
                // The comments destination gets just the post id, under the key autoPostId.
                int autoPostId = item.autoPostId;
                Bundle bundle = new Bundle();
                bundle.putInt("autoPostId", autoPostId);
                navController.navigate(R.id.action_to_commentsFragment, bundle, null);
                return;
            }
            case 19: {
                AlbumHeaderViewHolder holder = (AlbumHeaderViewHolder) first;
                ContentModel item = (ContentModel) second;
                // Narrows to HeaderModel and passes its artistId to onTrackClick; any other
                // ContentModel throws ClassCastException here.
                holder.onTrackClick.invoke(((ContentModel.HeaderModel) item).artistId);
                return;
            }
            case 20: {
                ContentAlbumForSaleView albumView = (ContentAlbumForSaleView) first;
                AlbumForSaleListModel album = (AlbumForSaleListModel) second;
                // No holder is involved: the NavController is found from the album view itself,
                // and the lookup throws IllegalStateException if the view has none in its
                // hierarchy.
                NavController navController = Navigation.findNavController(albumView);
                int albumId = album.id;
                // AlbumFragmentArgs builds the argument Bundle from the album id instead of keys
                // set by hand.
                navController.navigate(R.id.albumFragment, new AlbumFragmentArgs(albumId, null, 2).toBundle(), null);
                return;
            }
            case 21: {
                // Kind 21 is the only kind stored in reverse, event in first and holder in second,
                // matching its constructor's parameter order.
                NotificationEvent item = (NotificationEvent) first;
                NotificationsAdapter.CampaignRefundViewHolder holder = (NotificationsAdapter.CampaignRefundViewHolder) second;
                NotificationEvent.CfCampaignRefund refund = (NotificationEvent.CfCampaignRefund) item;
                ItemType campaignType = refund.companyType;
                // Without a campaign type the click opens nothing.
                if (campaignType != null) {
                    // companyId serves as the album id for ALBUM and the concert id for CONCERT;
                    // other ItemType values fall to default and do nothing. Example: a refund with
                    // companyType CONCERT and companyId 42 opens the concert screen with concertId
                    // 42 and empty caption and access code.
                    switch (campaignType) {
                        case ALBUM: {
                            NavController navController = holder.navController;
                            int companyId = refund.companyId;
                            Bundle bundle = new Bundle();
                            bundle.putInt("albumId", companyId);
                            // The caption is an empty string rather than absent, so the
                            // destination reads a present but blank value.
                            bundle.putString("albumCaption", "");
                            navController.navigate(R.id.action_to_welvaVoAlbumDetailsFragment, bundle, null);
                            break;
                        }
                        case CONCERT: {
                            NavController navController = holder.navController;
                            int companyId = refund.companyId;
                            Bundle bundle = new Bundle();
                            bundle.putInt("concertId", companyId);
                            bundle.putString("concertCaption", "");
                            bundle.putString("accessCode", "");
                            navController.navigate(R.id.action_to_concertFragment, bundle, null);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 22: {
                NotificationsAdapter.ConcertConfirmedViewHolder holder = (NotificationsAdapter.ConcertConfirmedViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                // Kinds 22 and 23 build the same concert Bundle, differing only in which event
                // subtype provides concertId.
                int concertId = ((NotificationEvent.CfConcertConfirmed) item).concertId;
                Bundle bundle = new Bundle();
                bundle.putInt("concertId", concertId);
                bundle.putString("concertCaption", "");
                bundle.putString("accessCode", "");
                navController.navigate(R.id.action_to_concertFragment, bundle, null);
                return;
            }
            case 23: {
                NotificationsAdapter.OnlineConcertIsGoingToStartViewHolder holder = (NotificationsAdapter.OnlineConcertIsGoingToStartViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                int concertId = ((NotificationEvent.CfOnlineConcertIsGoingToStart) item).concertId;
                Bundle bundle = new Bundle();
                bundle.putInt("concertId", concertId);
                bundle.putString("concertCaption", "");
                bundle.putString("accessCode", "");
                navController.navigate(R.id.action_to_concertFragment, bundle, null);
                return;
            }
            case 24: {
                NotificationsAdapter.OnlineConcertStartedViewHolder holder = (NotificationsAdapter.OnlineConcertStartedViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                NotificationEvent.CfOnlineConcertStarted started = (NotificationEvent.CfOnlineConcertStarted) item;
                int concertId = started.concertId;
                Bundle bundle = new Bundle();
                bundle.putInt("concertId", concertId);
                bundle.putString("concertCaption", "");
                bundle.putString("accessCode", "");
                navController.navigate(R.id.action_to_concertFragment, bundle, null);
                // A second navigation follows right away, to the online viewer with the same
                // concert id and an empty streamUrl, so the concert screen is opened first and the
                // viewer after it.
                NavController navController2 = holder.navController;
                int concertId2 = started.concertId;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("concertId", concertId2);
                bundle2.putString("concertCaption", "");
                bundle2.putString("streamUrl", "");
                navController2.navigate(R.id.action_to_cfConcertOnlineViewerFragment, bundle2, null);
                return;
            }
            case 25: {
                NotificationsAdapter.NewPostApplaudViewHolder holder = (NotificationsAdapter.NewPostApplaudViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                // Kinds 25 through 29 open post details the same way, with the event subtype's
                // postId and editMode set to false.
                int postId = ((NotificationEvent.NewPostApplaud) item).postId;
                Bundle bundle = new Bundle();
                bundle.putInt("postId", postId);
                bundle.putBoolean("editMode", false);
                navController.navigate(R.id.action_to_postDetailsFragment, bundle, null);
                return;
            }
            case 26: {
                NotificationsAdapter.NewPostCommentMentionViewHolder holder = (NotificationsAdapter.NewPostCommentMentionViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                int postId = ((NotificationEvent.NewPostCommentMention) item).postId;
                Bundle bundle = new Bundle();
                bundle.putInt("postId", postId);
                bundle.putBoolean("editMode", false);
                navController.navigate(R.id.action_to_postDetailsFragment, bundle, null);
                return;
            }
            case 27: {
                NotificationsAdapter.NewPostCommentReplyViewHolder holder = (NotificationsAdapter.NewPostCommentReplyViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                int postId = ((NotificationEvent.NewPostCommentReply) item).postId;
                Bundle bundle = new Bundle();
                bundle.putInt("postId", postId);
                bundle.putBoolean("editMode", false);
                navController.navigate(R.id.action_to_postDetailsFragment, bundle, null);
                return;
            }
            case 28: {
                NotificationsAdapter.NewPostCommentViewHolder holder = (NotificationsAdapter.NewPostCommentViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                int postId = ((NotificationEvent.NewPostComment) item).postId;
                Bundle bundle = new Bundle();
                bundle.putInt("postId", postId);
                bundle.putBoolean("editMode", false);
                navController.navigate(R.id.action_to_postDetailsFragment, bundle, null);
                return;
            }
            default: {
                // Reached by kind 29, the Repost constructor; any other unmatched value would land
                // here too and fail the RepostViewHolder cast.
                NotificationsAdapter.RepostViewHolder holder = (NotificationsAdapter.RepostViewHolder) first;
                NotificationEvent item = (NotificationEvent) second;
                NavController navController = holder.navController;
                int postId = ((NotificationEvent.Repost) item).postId;
                Bundle bundle = new Bundle();
                bundle.putInt("postId", postId);
                bundle.putBoolean("editMode", false);
                navController.navigate(R.id.action_to_postDetailsFragment, bundle, null);
                return;
            }
        }
    }

    /**
     * Constructors appear in no kind order; each stores its arguments in the fields and fixes the
     * kind whose branch expects those types.
     */
    public MultiActionClickListener(DiscoveryPopularAdapter.TrackViewHolder holder, TrackModel track) {
        kind = 4;
        this.first = holder;
        second = track;
    }

    public MultiActionClickListener(SearchResultAdapter.AlbumViewHolder holder, SearchResult item) {
        kind = 5;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchResultAdapter.AlraLioViewHolder holder, SearchResult item) {
        kind = 6;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchResultAdapter.CfAlbumViewHolder holder, SearchResult item) {
        kind = 7;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchResultAdapter.CfConcertViewHolder holder, SearchResult item) {
        kind = 8;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchResultAdapter.ShowAllViewHolder holder, SearchResult item) {
        kind = 9;
        this.first = holder;
        second = item;
    }

    /**
     * Two TrackViewHolder constructors differ only in the second parameter type: a SearchResult
     * selects kind 11, a TrackModel kind 10, so the static type of the argument at the call site
     * decides the click action.
     */
    public MultiActionClickListener(SearchResultAdapter.TrackViewHolder holder, SearchResult item) {
        kind = 11;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchResultAdapter.TrackViewHolder holder, TrackModel track) {
        kind = 10;
        this.first = holder;
        second = track;
    }

    public MultiActionClickListener(SearchResultAdapter.UserViewHolder holder, SearchResult item) {
        kind = 12;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(ContentAlbumForSaleView albumView, AlbumForSaleListModel album) {
        kind = 20;
        this.first = albumView;
        second = album;
    }

    /**
     * Takes the event before the holder, the reverse of every other constructor.
     */
    public MultiActionClickListener(NotificationEvent item, NotificationsAdapter.CampaignRefundViewHolder holder) {
        kind = 21;
        this.first = item;
        second = holder;
    }

    public MultiActionClickListener(SearchSuggestionAdapter.SuggestedSearchViewHolder holder, Suggestion item) {
        kind = 0;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.ConcertConfirmedViewHolder holder, NotificationEvent item) {
        kind = 22;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.OnlineConcertIsGoingToStartViewHolder holder, NotificationEvent item) {
        kind = 23;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.OnlineConcertStartedViewHolder holder, NotificationEvent item) {
        kind = 24;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.NewPostApplaudViewHolder holder, NotificationEvent item) {
        kind = 25;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.NewPostCommentMentionViewHolder holder, NotificationEvent item) {
        kind = 26;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.NewPostCommentReplyViewHolder holder, NotificationEvent item) {
        kind = 27;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.NewPostCommentViewHolder holder, NotificationEvent item) {
        kind = 28;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(NotificationsAdapter.RepostViewHolder holder, NotificationEvent item) {
        kind = 29;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(CurrentUserTextViewHolder holder, InboxItem.TextMessageModel item) {
        kind = 13;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(InboxAdapter.InboxViewHolder holder, InboxModel item) {
        kind = 14;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(SearchUserAdapter.UserViewHolder holder, InboxUserSearchModel item) {
        kind = 15;
        this.first = holder;
        second = item;
    }

    /**
     * Accepts any DiscoveryItem, but onClick casts it to ShowAllModel.
     */
    public MultiActionClickListener(ShowAllViewHolder holder, DiscoveryItem item) {
        kind = 1;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(PlayerHolder holder, playlist.TrackModel track) {
        kind = 16;
        this.first = holder;
        second = track;
    }

    public MultiActionClickListener(PopularArtistsAdapter.ArtistViewHolder holder, SearchResult.AlraLioResult item) {
        kind = 2;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(ArtistViewHolder holder, ContentModel.ArtistModel item) {
        kind = 17;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(CommentsViewHolder holder, ContentModel.CommentsModel item) {
        kind = 18;
        this.first = holder;
        second = item;
    }

    /**
     * Accepts any ContentModel, but onClick requires a HeaderModel.
     */
    public MultiActionClickListener(AlbumHeaderViewHolder holder, ContentModel item) {
        kind = 19;
        this.first = holder;
        second = item;
    }

    public MultiActionClickListener(ArtistStaffPicksViewHolder holder, SearchResult.AlraLioResult alraLio) {
        kind = 3;
        this.first = holder;
        second = alraLio;
    }
}
