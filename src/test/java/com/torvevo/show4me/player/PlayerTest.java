package com.torvevo.show4me.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.IBinder;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.album.AlbumTest;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;
import com.torvevo.show4me.library.LibraryTest;
import com.torvevo.show4me.main.client.player.PlayerService;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

/**
 * The player from the app's start: MainActivity's MediaBrowser binds the real PlayerService (built here and handed to
 * the bind), whose media session drives the shared ExoPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestCase {

    /** The player service made bindable again and bound to the built service. */
    @Before
    public void bindPlayerService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(app, PlayerService.class);
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Method unbindable = ShadowInstrumentation.class.getDeclaredMethod("getUnbindableComponents");
        unbindable.setAccessible(true);
        ((List<?>) unbindable.invoke(instrumentation)).remove(service);
        PlayerService built = Robolectric.setupService(PlayerService.class);
        relayControllerToSession(built);
        IBinder binder = built.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
    }

    /**
     * Stands in for the system's media session service, which Robolectric lacks: a controller's commands on the
     * session's token reach the session's own callback stub, as the system relays them.
     */
    static void relayControllerToSession(PlayerService built) throws Exception {
        Field compatField = PlayerService.class.getDeclaredField("mediaSession");
        compatField.setAccessible(true);
        MediaSession session = (MediaSession) ((MediaSessionCompat) compatField.get(built)).getMediaSession();
        Field stubField = MediaSession.class.getDeclaredField("mCbStub");
        stubField.setAccessible(true);
        Object stub = stubField.get(session);
        MediaSession.Token token = session.getSessionToken();
        Field binderField = MediaSession.Token.class.getDeclaredField("mBinder");
        binderField.setAccessible(true);
        Object original = binderField.get(token);
        Class<?> controller = Class.forName("android.media.session.ISessionController");
        Object relay = Proxy.newProxyInstance(controller.getClassLoader(), new Class<?>[]{controller}, (proxy, m, args) -> {
            String name = m.getName().equals("sendCommand") ? "onCommand"
                    : m.getName().equals("skipToQueueItem") ? "onSkipToTrack"
                    : "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
            for (Method target : stub.getClass().getMethods()) {
                if (target.getName().equals(name) && args != null && target.getParameterCount() == args.length + 2) {
                    Object[] relayed = new Object[args.length + 2];
                    relayed[0] = args[0];
                    relayed[1] = Process.myPid();
                    relayed[2] = Process.myUid();
                    System.arraycopy(args, 1, relayed, 3, args.length - 1);
                    return target.invoke(stub, relayed);
                }
            }
            return m.invoke(original, args);
        });
        binderField.set(token, relay);
    }

    /** Signs the fan in, starts the app, opens the library's albums and presses play on the kept album. */
    static MainActivity playMyAlbum(ActivityController<MainActivity> started) {
        MainActivity activity = started.get();
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.library_graph);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.libraryAlbumsTv).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView albums = activity.findViewById(R.id.albumsList);
        assertTrue(AppHarness.await(() -> LibraryTest.shows(albums, "Quiet Rooms (Deluxe)")));
        AlbumForSaleView card = (AlbumForSaleView) albums.getChildAt(0).findViewById(R.id.albumForSaleView);
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        card.playButton.performClick();
        return activity;
    }

    static MainActivity playMyAlbum() {
        AppHarness.logIn();
        return playMyAlbum(Robolectric.buildActivity(MainActivity.class, AppHarness.launcher()).setup());
    }

    static SimpleExoPlayer player() {
        return AppHarness.get(SimpleExoPlayer.class);
    }

    /**
     * Waits until the player stands on the given track, the stored playlist names it the current one and the mini
     * player's title shows it; then lets the events that the stored playlist posted land.
     */
    static boolean showing(MainActivity activity, int window, String title) {
        TextView shown = activity.findViewById(R.id.playerTitleTv);
        boolean showing = AppHarness.await(() -> player().getCurrentWindowIndex() == window && title.contentEquals(shown.getText())
                && activity.getMainViewModel().playlist != null && Objects.equals(activity.getMainViewModel().playlist.currentPlayTrackId,
                activity.playlist.tracks.get(window).id));
        ShadowLooper.idleMainLooper();
        return showing;
    }

    @Test
    public void playingAnAlbumQueuesItsTracksInThePlayerAndShowsTheFirst() {
        MainActivity activity = playMyAlbum();
        // The track's length, read from the audio the server serves (a playlist of the track's length)
        assertTrue(AppHarness.await(() -> player().getDuration() == 251_000));
        assertEquals(2, player().getCurrentTimeline().getWindowCount());
        assertTrue(player().getPlayWhenReady());
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerFl).getVisibility());
    }

    @Test
    public void theMiniPlayerSkipsPausesAndGoesBack() {
        MainActivity activity = playMyAlbum();
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)") && player().getPlayWhenReady());
        View controls = activity.findViewById(R.id.playerSmallControlView);
        controls.findViewById(R.id.exo_next).performClick();
        assertTrue(showing(activity, 1, "Late Tram (Live)"));
        controls.findViewById(R.id.exo_pause).performClick();
        assertFalse(player().getPlayWhenReady());
        controls.findViewById(R.id.exo_play).performClick();
        assertTrue(player().getPlayWhenReady());
        controls.findViewById(R.id.exo_prev).performClick();
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)"));
        // Each tap holds: the stored playlist's update for the pause comes back after the play and undoes nothing.
        assertTrue(player().getPlayWhenReady() && activity.getMainViewModel().playlist.isPlaying);
    }

    /** The app stopped while on the second track and its process gone (the player emptied); the next start resumes there. */
    @Test
    public void theNextStartResumesTheLastPlaylistWhereItStood() {
        AppHarness.logIn();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, AppHarness.launcher()).setup();
        MainActivity activity = playMyAlbum(first);
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)"));
        activity.findViewById(R.id.playerSmallControlView).findViewById(R.id.exo_next).performClick();
        assertTrue(showing(activity, 1, "Late Tram (Live)"));
        first.pause().stop();
        ShadowLooper.idleMainLooper();
        player().clearMediaItems();
        MainActivity again = AppHarness.start(AppHarness.launcher());
        // The stored playlist, with a position to resume, is handed to the player a second after the start
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return again.playlist != null;
        }));
        assertTrue(showing(again, 1, "Late Tram (Live)"));
        assertEquals(2, player().getCurrentTimeline().getWindowCount());
    }

    static boolean playButtonShows(MainActivity activity, int icon) {
        android.widget.ImageView button = activity.findViewById(R.id.playAlbumBtn);
        return button.getDrawable() != null && Shadows.shadowOf(button.getDrawable()).getCreatedFromResId() == icon;
    }

    /** The album page's play button plays the album, and then shows it playing. */
    @Test
    public void theAlbumPagesPlayButtonPlaysTheAlbum() {
        MainActivity activity = AlbumTest.openMyAlbum();
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        activity.findViewById(R.id.playAlbumBtn).performClick();
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)") && player().getPlayWhenReady());
        assertEquals(2, player().getCurrentTimeline().getWindowCount());
        assertTrue(AppHarness.await(() -> playButtonShows(activity, R.drawable.ic_pause)));
    }

    /** While the album plays, the album page's toolbar button (the download button of a buyer) pauses the player. */
    @Test
    public void theAlbumPagesToolbarButtonPausesThePlayingAlbum() {
        MainActivity activity = AlbumTest.openMyAlbum();
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        activity.findViewById(R.id.playAlbumBtn).performClick();
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)") && AppHarness.await(() -> playButtonShows(activity, R.drawable.ic_pause)));
        activity.findViewById(R.id.toolbarDownloadBtn).performClick();
        assertTrue(AppHarness.await(() -> !player().getPlayWhenReady() && playButtonShows(activity, R.drawable.ic_play)));
        ShadowLooper.idleMainLooper();
        assertFalse(player().getPlayWhenReady() || activity.getMainViewModel().playlist.isPlaying);
    }

    static AlbumForSaleView card(View view, String title) {
        if (view instanceof AlbumForSaleView && LibraryTest.texts(view).contains(title)) return (AlbumForSaleView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AlbumForSaleView found = card(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A related album's play button on the album page plays that album. */
    @Test
    public void aRelatedAlbumPlaysFromTheAlbumPage() {
        MainActivity activity = AlbumTest.openMyAlbum();
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        RecyclerView content = activity.findViewById(R.id.albumContentRv);
        // The related carousels come last
        assertTrue(AppHarness.await(() -> {
            content.scrollToPosition(content.getAdapter().getItemCount() - 1);
            return LibraryTest.shows(content, "Northbound") && card(content, "Northbound") != null;
        }));
        card(content, "Northbound").playButton.performClick();
        assertTrue(showing(activity, 0, "Northbound"));
        assertEquals(1, player().getCurrentTimeline().getWindowCount());
        // Northbound is album 4: the stored playlist comes from it, which is what marks its card and page as playing.
        assertEquals(4, ((app.feed3.FeedSource.AlbumRef) activity.getMainViewModel().playlist.origin).albumId);
    }

    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            if (shown != null && text.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The mini player's header expands the full sheet; a tap on the second track in its list plays it; its seek bar seeks. */
    @Test
    public void theFullPlayerSheetPlaysAPickedTrackAndSeeks() {
        MainActivity activity = playMyAlbum();
        assertTrue(showing(activity, 0, "Quiet Rooms (Take 2)"));
        activity.findViewById(R.id.playerHeaderContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
        RecyclerView tracks = activity.findViewById(R.id.musicPlayerTrackListRv);
        assertTrue(AppHarness.await(() -> LibraryTest.shows(tracks, "Late Tram (Live)") && row(tracks, R.id.trackTitleTv, "Late Tram (Live)") != null));
        row(tracks, R.id.trackTitleTv, "Late Tram (Live)").findViewById(R.id.trackContainer).performClick();
        assertTrue(showing(activity, 1, "Late Tram (Live)"));
        View bar = tracks.findViewById(R.id.playerControlView).findViewById(R.id.exo_progress);
        assertTrue(AppHarness.await(() -> bar.isEnabled()));
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppHarness.await(() -> player().getCurrentPosition() >= 20_000));
        assertEquals(1, player().getCurrentWindowIndex());
    }
}
