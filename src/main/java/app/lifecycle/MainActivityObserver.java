/*
 * A single LiveData observer type for MainActivity, where observerId picks the branch of onChanged
 * that handles each emitted value. Each instance therefore serves one stream and casts the value
 * to that stream's type. The branches forward chat identity and analytics events, update
 * navigation badges and tabs, and react to login state and a tab-limiting flag. They also fill the
 * player header, load playlists into the media session and follow track changes. All branches act
 * through the activity's fields and methods, such as eventTracker, navigationHelper, playlist and
 * the player, so the observer keeps no state of its own.
 */
package app.lifecycle;

import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.badge.BadgeDrawable;

import androidx.core.os.BundleKt;

import kotlin.collections.CollectionsKt;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.main.client.MainViewModel;

import app.feed3.ChangeTrack;

import im.crisp.client.Crisp;

import app.image.ImageLoadHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import app.main.AppFragmentFactory;
import app.main.BottomNavigationSetup;
import app.main.CrispUserDataModel;
import app.main.MainNavigator;
import app.main.SocketConnectAction;
import app.main.SocketDisconnectAction;

import app.media.PlayerMediaCallback;

import app.model.UtmCampaignParametersModel;
import app.model.ViewExtensionsKt;


import com.google.android.exoplayer2.MediaItem;

import playlist.PlayList;
import playlist.TrackModel;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

import kotlin.text.StringsKt;

import app.analytics.AddTrackToLibrary;
import app.analytics.ListeningTrack;
import app.analytics.MainAnalyticsManager;
import app.analytics.SetUserProperty;
import app.analytics.SetUtmCampaignParameters;

import app.ui2.ViewUtils;

import com.google.android.exoplayer2.upstream.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements Observer {

    /**
     * Fixed at construction. A value of the wrong type for its branch throws ClassCastException.
     */
    public final int observerId;
    public final MainActivity activity;

    public MainActivityObserver(final MainActivity activity, final int observerId) {
        this.observerId = observerId;
        switch (observerId) {
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onChanged(final Object o) {
        switch (observerId) {
            case 0:
                final MainActivity this_ = activity;
                final CrispUserDataModel chatUser = (CrispUserDataModel) o;
                final int unusedIndex = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // A null user leaves the chat session untouched. Resetting first starts a fresh
                // session, so the email, nickname and avatar attach to it rather than to the
                // previous user's.
                if (chatUser != null) {
                    Crisp.resetChatSession(this_);
                    Crisp.setUserEmail(chatUser.email);
                    Crisp.setUserNickname(chatUser.nickName);
                    Crisp.setUserAvatar(chatUser.avatar);
                }
                return;
            case 1:
                final MainActivity this_2 = activity;
                final TrackModel trackModel = (TrackModel) o;
                final int unusedIndex2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                final MainAnalyticsManager eventTracker = this_2.eventTracker;
                // A null track throws NullPointerException here, before any event is logged.
                // Branches 2 and 4 check their values the same way.
                Intrinsics.checkNotNullExpressionValue(trackModel, "track");
                eventTracker.logEvent(new ListeningTrack(trackModel));
                return;
            case 2:
                final MainActivity this_3 = activity;
                final String s = (String) o;
                final int unusedIndex3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                final MainAnalyticsManager eventTracker3 = this_3.eventTracker;
                Intrinsics.checkNotNullExpressionValue(s, "title");
                eventTracker3.logEvent(new AddTrackToLibrary(s));
                return;
            case 3:
                final MainActivity this_4 = activity;
                final int unusedIndex4 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                // The Integer goes straight into the user property event; null is not checked
                // here.
                this_4.eventTracker.logEvent(new SetUserProperty((Integer) o));
                return;
            case 4:
                final MainActivity this_5 = activity;
                final UtmCampaignParametersModel utmCampaignParametersModel = (UtmCampaignParametersModel) o;
                final int unusedIndex5 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                final MainAnalyticsManager eventTracker2 = this_5.eventTracker;
                Intrinsics.checkNotNullExpressionValue(utmCampaignParametersModel, "parameters");
                eventTracker2.logEvent(new SetUtmCampaignParameters(utmCampaignParametersModel));
                return;
            case 5:
                final MainActivity this_6 = activity;
                final int unusedIndex6 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_6, "this$0");
                // Any emission, whatever its value, navigates to the splash destination with no
                // arguments.
                this_6.navigationHelper.navigateToDestination(R.id.splashFragment, null);
                return;
            case 6:
                final MainActivity this_7 = activity;
                final Integer n = (Integer) o;
                final int unusedIndex7 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Observe inbox message count = ", n), "message");
                // Inbox count badge on the profile tab. null, zero and negative counts hide it,
                // while a positive count such as 3 sets the number 3 and shows it. When the badge
                // is hidden, its previous number stays on it.
                final BadgeDrawable badgeForItem = this_7.getNavigationBadge(R.id.profile_graph);
                final boolean hasMessages = n != null && n > 0;
                if (hasMessages) {
                    badgeForItem.setNumber(n);
                }
                badgeForItem.setVisible(hasMessages);
                return;
            case 7:
                final MainActivity this_8 = activity;
                final Integer n2 = (Integer) o;
                final int unusedIndex8 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_8, "this$0");
                // Same rule as the inbox badge, applied to the notifications tab.
                final BadgeDrawable badgeForItem2 = this_8.getNavigationBadge(R.id.notification_graph);
                final boolean hasNotifications = n2 != null && n2 > 0;
                if (hasNotifications) {
                    badgeForItem2.setNumber(n2);
                }
                badgeForItem2.setVisible(hasNotifications);
                return;
            case 8:
                final MainActivity this_9 = activity;
                final Boolean b3 = (Boolean) o;
                final int unusedIndex9 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_9, "this$0");
                // Logs every emission, including null, before acting on it.
                ViewExtensionsKt.logCrashlyticsError("splash_to_login", Intrinsics.stringPlus("MainActivity. observeLoginState is ", b3));
                // true rebuilds navigation only while the activity is not marked initialized.
                // false tears the session down, and null does neither.
                if (Intrinsics.areEqual(b3, true) && !this_9.initialized) {
                    // Dropping the cached tab fragments lets the rebuilt navigation create fresh
                    // ones.
                    final AppFragmentFactory fragmentTracker = this_9.fragmentTracker;
                    fragmentTracker.interactionFragment = null;
                    fragmentTracker.discoverFragment = null;
                    fragmentTracker.libraryFragment = null;
                    fragmentTracker.notificationsFragment = null;
                    fragmentTracker.profileFragment = null;
                    final MainNavigator navigationHelper = this_9.navigationHelper;
                    // Bumped on every rebuild, for example from 2 to 3, and the new value is
                    // passed to setupBottomNavigation.
                    final int navigationState = navigationHelper.navigationState + 1;
                    navigationHelper.navigationState = navigationState;
                    final BottomNavigationView bottomNavigation = navigationHelper.bottomNavigation;
                    // Each late-initialized navigator field is checked in turn, and an unset one
                    // throws instead of building navigation half-configured.
                    if (bottomNavigation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                        throw null;
                    }
                    final List<Integer> tabGraphIds = navigationHelper.tabGraphIds;
                    final androidx.fragment.app.FragmentManager fragmentManager = navigationHelper.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                        throw null;
                    }
                    final MainViewModel mainViewModel = navigationHelper.mainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    // Builds the tab navigation around navHostFragment and returns LiveData of the
                    // current NavController.
                    final LiveData setupBottomNavigation = BottomNavigationSetup.setupBottomNavigation(bottomNavigation, tabGraphIds, fragmentManager, mainViewModel, R.id.navHostFragment, navigationState, false, navigationHelper.fragmentManagerCallback);
                    final LifecycleOwner lifecycleOwner = navigationHelper.lifecycleOwner;
                    if (lifecycleOwner != null) {
                        // Each new controller replaces the previous one on the navigator while the
                        // lifecycle owner is active.
                        setupBottomNavigation.observe(lifecycleOwner, controller -> navigationHelper.swapNavController((androidx.navigation.NavController) controller, navigationHelper.onNavControllerChanged));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(b3, false)) {
                    final MainViewModel mainViewModel2 = this_9.getMainViewModel();
                    Objects.requireNonNull(mainViewModel2);
                    // Disconnects the socket in the view model's scope, then clears playback and
                    // returns to splash.
                    mainViewModel2.launchInScope(mainViewModel2.getDispatcher(), new SocketDisconnectAction(mainViewModel2));
                    this_9.resetPlayer();
                    this_9.navigationHelper.navigateToDestination(R.id.splashFragment, null);
                }
                // Cleared after every emission. A true that arrives while initialized is set
                // therefore skips the rebuild only once, and later true values rebuild.
                this_9.initialized = false;
                return;
            case 9:
                final MainActivity this_10 = activity;
                final Boolean b4 = (Boolean) o;
                final int unusedIndex10 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_10, "this$0");
                // null leaves the menu as it is.
                if (b4 != null) {
                    // true selects discovery and leaves only the discovery and profile tabs
                    // visible.
                    if (b4) {
                        ((BottomNavigationView) this_10.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.discovery_graph);
                        this_10.hideMenuItem(R.id.interaction_graph);
                        this_10.hideMenuItem(R.id.library_graph);
                        this_10.hideMenuItem(R.id.notification_graph);
                        this_10.showMenuItem(R.id.discovery_graph);
                        this_10.showMenuItem(R.id.profile_graph);
                    } else {
                        // false shows all five tabs and then connects the socket.
                        this_10.showMenuItem(R.id.interaction_graph);
                        this_10.showMenuItem(R.id.library_graph);
                        this_10.showMenuItem(R.id.discovery_graph);
                        this_10.showMenuItem(R.id.notification_graph);
                        this_10.showMenuItem(R.id.profile_graph);
                        final MainViewModel mainViewModel3 = this_10.getMainViewModel();
                        Objects.requireNonNull(mainViewModel3);
                        mainViewModel3.launchInScope(mainViewModel3.getDispatcher(), new SocketConnectAction(mainViewModel3));
                    }
                }
                return;
            case 10:
                final MainActivity this_11 = activity;
                final List list = (List) o;
                final int unusedIndex11 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_11, "this$0");
                // Hands the emitted list, which may be null, to the track adapter.
                this_11.getTrackAdapter().submitList(list);
                return;
            case 11:
                final MainActivity this_12 = activity;
                final TrackModel trackModel2 = (TrackModel) o;
                final int unusedIndex12 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_12, "this$0");
                // A null track leaves the player header as it is.
                if (trackModel2 != null) {
                    final WebImageView webImageView = (WebImageView) this_12.findViewById(R.id.playerThumbnailIv);
                    Intrinsics.checkNotNullExpressionValue(webImageView, "playerThumbnailIv");
                    // Loads the track cover at size S_128 into the thumbnail view.
                    WebImageView.loadImage(webImageView, trackModel2.cover, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124);
                    ((AppCompatTextView) this_12.findViewById(R.id.playerTitleTv)).setText((CharSequence) trackModel2.title);
                    String s2;
                    String durationText;
                    String str;
                    // Description and duration are split across two views so that together they
                    // read as one line. With description "Live", addition "Part 2" and duration
                    // "3:05", they show "Live (Part 2" and ") • 3:05". With a blank addition they
                    // show "Live" and " • 3:05".
                    if (StringsKt.isBlank(trackModel2.descriptionAddition)) {
                        s2 = trackModel2.description;
                        durationText = trackModel2.duration;
                        str = " • ";
                    } else {
                        s2 = trackModel2.description + " (" + trackModel2.descriptionAddition;
                        durationText = trackModel2.duration;
                        str = ") • ";
                    }
                    final String durationLine = Intrinsics.stringPlus(str, durationText);
                    ((AppCompatTextView) this_12.findViewById(R.id.playerDescriptionTv)).setText((CharSequence) s2);
                    ((AppCompatTextView) this_12.findViewById(R.id.playerDurationTv)).setText((CharSequence) durationLine);
                    final AppCompatTextView appCompatTextView = (AppCompatTextView) this_12.findViewById(R.id.playerHeaderPreviewTv);
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "playerHeaderPreviewTv");
                    // The preview label is visible only for short tracks.
                    ViewUtils.setVisible(appCompatTextView, trackModel2.isShort);
                }
                return;
            case 12:
                final MainActivity this_13 = activity;
                final PlayList playList = (PlayList) o;
                final int unusedIndex13 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_13, "this$0");
                // Ignores null, an empty playlist and a playlist equal to the current one, so
                // repeated emissions do not restart playback. The empty check also keeps first()
                // below from throwing.
                if (playList != null && !Intrinsics.areEqual(playList, this_13.playlist) && !playList.tracks.isEmpty()) {
                    // Stored before playback is requested, so the equality check above sees it on
                    // the next emission.
                    this_13.playlist = playList;
                    final PlayerMediaCallback playerMediaCallback = (PlayerMediaCallback) this_13.mediaCallback.getValue();
                    final Iterable<TrackModel> tracks = playList.tracks;
                    // One HLS source per track, concatenated in playlist order, so a track's list
                    // index is its window index in the player.
                    final ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
                    final int u = CollectionsKt.collectionSizeOrDefault(tracks, 10);
                    final ArrayList list2 = new ArrayList(u);
                    for (final TrackModel trackModel3 : tracks) {
                        final MediaItem.Builder builder = new MediaItem.Builder();
                        builder.setUri(Uri.parse(trackModel3.data));
                        // The TrackModel itself becomes the media item's tag.
                        builder.setTag(trackModel3);
                        final MediaItem mediaItem = builder.build();
                        final DataSource.Factory dataSourceFactory = (DataSource.Factory) this_13.dataSourceFactory.getValue();
                        final HlsMediaSource hlsSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                        mediaSource.addMediaSource(hlsSource);
                        list2.add(Unit.INSTANCE);
                    }
                    // The concatenated source is handed to the media callback before
                    // playFromMediaId is called.
                    playerMediaCallback.mediaItem = mediaSource;
                    // window_index is the position of the track whose id equals startPlayTrackId,
                    // or -1 when that id is null or absent. With track ids 7, 9 and 4 and a start
                    // id of 9, the loop stops at index 1.
                    int windowIndex = -1;
                    int index = 0;
                    for (final TrackModel track : playList.tracks) {
                        final Integer startPlayTrackId = playList.startPlayTrackId;
                        if (startPlayTrackId != null && track.id == startPlayTrackId) {
                            windowIndex = index;
                            break;
                        }
                        index++;
                    }
                    // With no transport controls nothing is played, but the player is still made
                    // visible below.
                    final MediaControllerCompat.TransportControls transportControls = this_13.getMainViewModel().mediaSessionConnection.getTransportControls();
                    if (transportControls != null) {
                        // The first track's data serves as the media id, while the starting track
                        // is chosen by window_index.
                        final String c = CollectionsKt.first(playList.tracks).data;
                        final Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair<>("window_index", windowIndex);
                        pairs[1] = new Pair<>("playing_position", playList.startPlayTrackPosition);
                        pairs[2] = new Pair<>("repeat_mode", this_13.getRepeatMode());
                        // The bundle carries the start window, the start position and the
                        // activity's repeat mode.
                        transportControls.playFromMediaId(c, BundleKt.bundleOf(pairs));
                    }
                    this_13.updatePlayerVisibility(true);
                }
                return;
            case 13:
                final MainActivity this_14 = activity;
                final ChangeTrack changeTrack = (ChangeTrack) o;
                final int unusedIndex14 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_14, "this$0");
                // Unspecified pauses, and Empty shows the player and plays. TrackChange may seek
                // first, and any other subtype is ignored.
                if (changeTrack instanceof ChangeTrack.Unspecified) {
                    this_14.getPlayer().setPlayWhenReady(false);
                    return;
                } else if (!(changeTrack instanceof ChangeTrack.Empty)) {
                    if (!(changeTrack instanceof ChangeTrack.TrackChange)) {
                        return;
                    }
                    final PlayList playlist = this_14.playlist;
                    List<TrackModel> tracks2;
                    if (playlist == null) {
                        tracks2 = null;
                    } else {
                        tracks2 = playlist.tracks;
                    }
                    Integer value;
                    if (tracks2 != null) {
                        // This is the id of the track at the player's current window, or null when
                        // there is no playlist or the index is out of range.
                        final TrackModel trackModel4 = CollectionsKt.getOrNull(tracks2, this_14.getPlayer().getCurrentWindowIndex());
                        if (trackModel4 != null) {
                            value = trackModel4.id;
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    this_14.updatePlayerVisibility(true);
                    // With no current track id, or when the target is already current, the branch
                    // returns after showing the player, and the play state is left unchanged.
                    if (value == null) {
                        return;
                    }
                    final int trackId = ((ChangeTrack.TrackChange) changeTrack).trackId;
                    if (value == trackId) {
                        return;
                    }
                    final PlayList playlist2 = this_14.playlist;
                    List<TrackModel> tracks3;
                    if (playlist2 == null) {
                        tracks3 = null;
                    } else {
                        tracks3 = playlist2.tracks;
                    }
                    if (tracks3 == null) {
                        return;
                    }
                    // Finds the target track's index. With ids 7, 9 and 4, a current window of 0
                    // and a target id of 4, targetIndex is 2, so the player seeks to window 2 at
                    // position 0 and plays. A target not in the playlist returns without seeking
                    // or playing.
                    int targetIndex = -1;
                    int n7 = 0;
                    for (final TrackModel track2 : tracks3) {
                        if (track2.id == trackId) {
                            targetIndex = n7;
                            break;
                        }
                        ++n7;
                    }
                    if (targetIndex < 0) {
                        return;
                    }
                    this_14.updatePlayerVisibility(true);
                    this_14.getPlayer().seekTo(targetIndex, 0L);
                } else {
                    this_14.updatePlayerVisibility(true);
                }
                // Reached only from Empty or after a successful seek.
                this_14.getPlayer().setPlayWhenReady(true);
                return;
            default:
                final MainActivity this_15 = activity;
                final Boolean b5 = (Boolean) o;
                final int unusedIndex15 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_15, "this$0");
                // null counts as not in the foreground; only true schedules the overlay to hide.
                this_15.isForeground = Intrinsics.areEqual(b5, true);
                if (Intrinsics.areEqual(b5, true)) {
                    this_15.scheduleOverlayHide();
                }
        }
    }
}
