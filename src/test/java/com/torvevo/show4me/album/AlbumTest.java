/*
 * Drives AlbumFragment as a user does, from the library's albums list or from a web link, and
 * checks its effects both on screen and in the server's store. openMyAlbum() is the shared path:
 * sign in the default fan, switch to the library tab, open its albums, tap the first card, then
 * wait until the track list shows, so later steps see a loaded album. The helpers read state back:
 * tips() from every dialog shown in the test, kept() from the personal_albums rows, and
 * addButtonShows() from the resource a drawable came from.
 */
package com.torvevo.show4me.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.library.LibraryTest;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The album for sale screen (AlbumFragment), opened from the fan's library as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends AppTestCase {

    /** Signs the fan in, opens the library's albums and taps the kept album, Quiet Rooms (Deluxe). */
    public static MainActivity openMyAlbum() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.library_graph);
        // Each idle lets the tab switch or the click finish its navigation before the next view
        // lookup.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.libraryAlbumsTv).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView albums = activity.findViewById(R.id.albumsList);
        // The list loads from the server asynchronously, so the test waits for the kept album
        // before tapping.
        assertTrue(AppHarness.await(() -> LibraryTest.shows(albums, "Quiet Rooms (Deluxe)")));
        // The kept album must be the list's first row for this tap to open it.
        albums.getChildAt(0).findViewById(R.id.albumForSaleView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.albumFragment, activity.navController.getCurrentDestination().getId());
        // A track title in the content list marks the album's details as loaded; callers rely on
        // that before acting.
        assertTrue(AppHarness.await(() -> LibraryTest.shows(activity.findViewById(R.id.albumContentRv), "Quiet Rooms (Take 2)")));
        return activity;
    }

    @Test
    public void albumShowsItsTitleAndTracks() {
        MainActivity activity = openMyAlbum();
        RecyclerView content = activity.findViewById(R.id.albumContentRv);
        assertTrue(LibraryTest.shows(content, "Quiet Rooms (Deluxe)"));
        assertTrue(LibraryTest.shows(content, "Late Tram (Live)"));
    }

    /** The tracks tips shown so far (dialog_tracks_tips), the dismissed ones too. */
    static List<Dialog> tips() {
        // ShadowDialog keeps every dialog shown during the test, dismissed ones included. The tips
        // dialog is recognised by holding both an okBtn and a descriptionTv.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.okBtn) != null
                && dialog.findViewById(R.id.descriptionTv) != null).collect(Collectors.toList());
    }

    /** A first-time visitor sees the album's tracks tip; once he has dismissed it, the album opened again shows none. */
    @Test
    public void theTracksTipShowsOnceAndNotAfterItIsDismissed() {
        MainActivity activity = openMyAlbum();
        assertTrue(AppHarness.await(() -> tips().size() == 1 && tips().get(0).isShowing()));
        tips().get(0).findViewById(R.id.okBtn).performClick();
        // Tapping OK must dismiss the tip, yet it stays in the shown-dialog history, which is what
        // gives the final count its meaning.
        assertFalse(tips().get(0).isShowing());
        activity.findViewById(R.id.toolbarBackBtn).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView albums = activity.findViewById(R.id.albumsList);
        assertTrue(AppHarness.await(() -> LibraryTest.shows(albums, "Quiet Rooms (Deluxe)")));
        albums.getChildAt(0).findViewById(R.id.albumForSaleView).performClick();
        assertTrue(AppHarness.await(() -> LibraryTest.shows(activity.findViewById(R.id.albumContentRv), "Quiet Rooms (Take 2)")));
        ShadowLooper.idleMainLooper();
        // Still one: reopening the album added no second tips dialog to ShadowDialog's history.
        assertEquals(1, tips().size());
    }

    static boolean kept(int user, int album) {
        // True when some personal_albums row in the server's store links the user to the album.
        return server.store.all("personal_albums").stream()
                .anyMatch(row -> row.get("user_id").getAsInt() == user && row.get("album_id").getAsInt() == album);
    }

    /** The toolbar's add button shows the given icon (a check while the album is in the library, a plus otherwise). */
    static boolean addButtonShows(MainActivity activity, int icon) {
        ImageButton button = activity.findViewById(R.id.toolbarAddAlbumBtn).findViewById(R.id.view_progressimageview_btn);
        // A null drawable counts as no match; otherwise the shadow reports the resource the
        // drawable was inflated from.
        return button.getDrawable() != null && Shadows.shadowOf(button.getDrawable()).getCreatedFromResId() == icon;
    }

    @Test
    public void theAddButtonTakesTheAlbumOutOfTheLibraryAndPutsItBack() {
        MainActivity activity = openMyAlbum();
        assertTrue(addButtonShows(activity, R.drawable.ic_check_thin));
        activity.findViewById(R.id.toolbarAddAlbumBtn).performClick();
        // Per these assertions the signed-in fan is user 1 and the opened album is 3. The first
        // tap must drop that personal_albums row and turn the icon into a plus; the second must
        // restore both.
        assertTrue(AppHarness.await(() -> !kept(1, 3) && addButtonShows(activity, R.drawable.ic_plus)));
        activity.findViewById(R.id.toolbarAddAlbumBtn).performClick();
        assertTrue(AppHarness.await(() -> kept(1, 3) && addButtonShows(activity, R.drawable.ic_check_thin)));
    }

    @Test
    public void repostingTheAlbumRepostsItsAutopost() {
        MainActivity activity = openMyAlbum();
        RecyclerView content = activity.findViewById(R.id.albumContentRv);
        content.getChildAt(0).findViewById(R.id.repostBtn).performClick();
        // Waits for a new posts row in which user 1 reposts post 6, the post the test name calls
        // the album's autopost.
        assertTrue(AppHarness.await(() -> server.store.all("posts").stream().anyMatch(p ->
                p.has("repost_of") && p.get("repost_of").getAsInt() == 6 && p.get("author_id").getAsInt() == 1)));
    }

    @Test
    public void aPurchasedAlbumDownloadsItsZip() {
        // Granted before the album opens, so the app's permission check for the download already
        // passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = openMyAlbum();
        activity.findViewById(R.id.toolbarDownloadBtn).performClick();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request is enqueued asynchronously; exactly one must reach the DownloadManager
        // shadow.
        assertTrue(AppHarness.await(() -> Shadows.shadowOf(downloads).getRequestCount() == 1));
        DownloadManager.Request request = Shadows.shadowOf(downloads).getRequest(0) != null
                ? Shadows.shadowOf(downloads).getRequest(0) : Shadows.shadowOf(downloads).getRequest(1);
        // Only the end of the path is checked, so the server's host and port do not matter.
        assertTrue(Shadows.shadowOf(request).getUri().toString().endsWith("/files/albums/quiet-rooms-deluxe.zip"));
    }

    /**
     * Buying an album the fan lacks (Carla, by the album's link): the price sheet, then the album's web checkout for the
     * amount; the billing stand-in takes no payment, so nothing is bought.
     */
    @Test
    public void buyingAnAlbumOpensItsCheckoutWhichLeavesTheFanUnpaid() {
        // This fan does not own the album; per the final assertion her rows carry user 3.
        AppHarness.logIn("carla.mendes@example.com", "carla-secret");
        // The album is opened through its web link, set as the intent's data, rather than through
        // the library.
        MainActivity activity = AppHarness.start(AppHarness.launcher().setData(Uri.parse("https://musicportal.example/album/quiet-rooms-deluxe")));
        RecyclerView content = activity.findViewById(R.id.albumContentRv);
        assertTrue(AppHarness.await(() -> content.findViewById(R.id.purchaseBtn) != null && content.findViewById(R.id.purchaseBtn).isShown()));
        content.findViewById(R.id.purchaseBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the price sheet; proceeding from it opens the checkout dialog with
        // its WebView.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceedTv).performClick();
        ShadowLooper.idleMainLooper();
        Dialog checkout = ShadowDialog.getLatestDialog();
        assertTrue(checkout.isShowing());
        // Reads the URL the checkout WebView last loaded and checks its query: the item type,
        // album id 3, and the amount with two decimals.
        Uri page = Uri.parse(Shadows.shadowOf((WebView) checkout.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("album", page.getQueryParameter("type"));
        assertEquals("3", page.getQueryParameter("id"));
        assertEquals("11.00", page.getQueryParameter("amount"));
        // No purchases row for user 3: opening the checkout buys nothing by itself.
        assertTrue(server.store.all("purchases").stream().noneMatch(row -> row.get("user_id").getAsInt() == 3));
    }
}
