/*
 * Opens artist club screens from a started MainActivity and checks them against the server's
 * store. It covers the club home, joining and leaving, the premium checkout and cancel sheet, the
 * fans list, the latest post's applause and repost, each tab of the club pager, and album
 * playback. openClub() signs a user in, navigates to the club home with the arguments from
 * AlraLioHomeFragment.Companion.newInstance, and waits until the shown name starts with the club's
 * stored title. The static helpers read back views and store rows so that AppHarness.await() can
 * poll them. Tests that add a subscription remove it in finally, because the store lives for the
 * whole class.
 */
package com.torvevo.show4me.alralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;
import com.torvevo.show4me.player.PlayerTest;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Artist clubs, from the app's start: a club's home, joining and leaving, premium, its fans and its post. */
@RunWith(RobolectricTestRunner.class)
public class ArtistClubTest extends AppTestCase {

    /** Signs the user in, starts the app and opens the club's home as the app's links to a club do. */
    static MainActivity openClub(String email, String password, int clubId) {
        AppHarness.logIn(email, password);
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        activity.navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(clubId, null, false));
        // The expected title comes from the store row, so the wait holds whatever name the club
        // has.
        String title = server.store.find("clubs", clubId).get("title").getAsString();
        assertTrue(AppHarness.await(() -> text(activity, R.id.alraLioNameTv).startsWith(title)));
        return activity;
    }

    static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // An absent view reads as empty, so conditions can be polled before the screen has
        // inflated it.
        return view == null ? "" : view.getText().toString();
    }

    /** Every text shown under the view. */
    static String texts(View view) {
        // A TextView returns its own text plus a newline, and groups are walked depth-first. A
        // group holding TextViews "A" and "B" gives "A\nB\n"; any other view gives nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static boolean member(int clubId, int userId) {
        // Reads the club's members array of user ids from the store; in these tests the default
        // fan is 1 and the second fan is 2.
        for (JsonElement id : server.store.find("clubs", clubId).getAsJsonArray("members")) if (id.getAsInt() == userId) return true;
        return false;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void clubHomeShowsTheClubFromTheServer() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        // Club 1 has two fans, the same two that clubFansListTheMembers finds in its list.
        assertEquals("2", text(activity, R.id.alraLioFansTv));
        // Anna is a member without premium: the joined icon and the go-premium button show.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alraLioImageJoinedIv).getVisibility());
        assertEquals(activity.getString(R.string.profile_go_premium), text(activity, R.id.alraLioActionBtn));
    }

    @Test
    public void unknownClubShowsTheServersErrorAndLeavesOnOk() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        // Club id 99 has no row in the store, so the home gets the server's error.
        activity.navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(99, null, false));
        assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        androidx.appcompat.app.AlertDialog error = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the server's message word for word.
        assertEquals("Artist club not found", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // OK must leave the club home for some other destination.
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() != R.id.alraLioHomeFragment));
    }

    @Test
    public void fanJoinsAClubForFree() {
        MainActivity activity = openClub("ben.okafor@example.com", "ben-secret", 3);
        // User 2 starts outside club 3, so the action button leads to the join dialog.
        assertFalse(member(3, 2));
        activity.findViewById(R.id.alraLioActionBtn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.join_go_free_btn);
        // Both the store and the icon must follow; the icon may update later than the server's
        // reply.
        assertTrue(AppHarness.await(() -> member(3, 2)));
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.alraLioImageJoinedIv).getVisibility() == View.VISIBLE));
    }

    @Test
    public void memberLeavesAClub() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 2);
        // For a member, the joined icon opens the leave dialog.
        activity.findViewById(R.id.alraLioImageJoinedIv).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_unjoin_btn);
        assertTrue(AppHarness.await(() -> !member(2, 1)));
        // After leaving, the action button shows the join label again.
        assertTrue(AppHarness.await(() -> text(activity, R.id.alraLioActionBtn).equals(activity.getString(R.string.artist_club_join))));
    }

    @Test
    public void goingPremiumOpensTheCheckoutWhichLeavesTheFanUnpaid() throws Exception {
        MainActivity activity = openClub("ben.okafor@example.com", "ben-secret", 1);
        activity.findViewById(R.id.alraLioActionBtn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.join_go_premium_btn);
        // A condition that is already true idles the main looper once and returns, which lets the
        // dialog change settle.
        AppHarness.await(() -> true);
        Dialog payment = ShadowDialog.getLatestDialog();
        ((TextView) payment.findViewById(R.id.join_payment_price)).setText("5.00");
        click(payment, R.id.join_payment_proceed_btn);
        AppHarness.await(() -> true);
        // The latest dialog is now the checkout, holding the WebView.
        WebView checkout = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        String url = checkout.getUrl();
        // The URL must carry the refresh token, the typed amount and the club id. The URL is
        // passed as the assertion message, so a failure prints it.
        assertTrue(url, url.contains("refresh_token=") && url.contains("amount=5.00") && url.contains("id=1"));
        // The club's premium is a membership, as the club's other membership checkouts name it.
        assertEquals("membership", android.net.Uri.parse(url).getQueryParameter("type"));
        // The checkout is the stand-in's payment page, on this machine.
        try (InputStream page = new URL("http://" + android.net.Uri.parse(url).getAuthority() + "/?" + android.net.Uri.parse(url).getEncodedQuery()).openStream()) {
            // Fetches the checkout's host and query from the server's root path over plain HTTP;
            // the page must report the fan as unpaid.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("unpaid"));
        }
        // No subscriptions row for user 2: the checkout alone buys nothing.
        assertTrue(server.store.all("subscriptions").stream().noneMatch(row -> row.get("user_id").getAsInt() == 2));
    }

    @Test
    public void premiumMemberSeesWhatThePremiumCostsAndWhenItEnds() {
        // Expiry in epoch seconds, 90 days ahead: 90 × 24 × 3600 = 7 776 000 s added to now.
        long end = System.currentTimeMillis() / 1000 + 90 * 24 * 3600;
        // User 1 becomes a paying member of club 1 for 12.5.
        JsonObject premium = paidMembership(1, 1, end, 12.5);
        try {
            MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.alraLioImagePremiumIv).getVisibility());
            Bundle args = new Bundle();
            args.putInt("id", 1);
            args.putString("image", "");
            args.putString("title", "The Paper Lanterns");
            // The cancel sheet is reached by its action, with the id, image and title it reads
            // from its arguments.
            activity.navController.navigate(R.id.action_to_acCancelPremiumFragment, args);
            // The expected date comes from the app's own formatter and the same seconds value, so
            // its format matches what the sheet shows.
            String date = app.ui.util.DateFormatter.INSTANCE.formatMonthDayYear(end);
            assertTrue(AppHarness.await(() -> text(activity, R.id.cancelPremiumInfoTv).contains(date)));
            assertTrue(text(activity, R.id.cancelPremiumInfoTv).contains("12.5"));
            // Cancelling is an e-mail to support: the sheet closes for a dialog that says until when premium stays.
            activity.findViewById(R.id.cancelPremiumCancelBtn).performClick();
            String said = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.descriptionTv)).getText().toString();
            assertTrue(said, said.contains(date) && said.contains(activity.getString(R.string.support_email)));
            // After the support dialog, the sheet must have closed back to the club home.
            assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.alraLioHomeFragment));
        } finally {
            // Removing the row keeps later tests of the class, which share this store, seeing user
            // 1 without premium.
            server.store.all("subscriptions").remove(premium);
        }
    }

    /**
     * The club follows the signed-in user: when the app fetches the profile again (as the profile screens do), the
     * home reloads the club, and a premium bought meanwhile shows without leaving it.
     */
    @Test
    public void clubHomeFollowsAChangeOfTheSignedInUser() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        assertTrue(AppHarness.await(() -> text(activity, R.id.alraLioActionBtn).equals(activity.getString(R.string.profile_go_premium))));
        // Added after the club has loaded and expiring an hour ahead, so the screen cannot know
        // about it yet.
        JsonObject premium = paidMembership(1, 1, System.currentTimeMillis() / 1000 + 3600, 5);
        try {
            // The premium icon stays hidden until the profile is fetched again.
            assertTrue(activity.findViewById(R.id.alraLioImagePremiumIv).getVisibility() != View.VISIBLE);
            // Refetching the signed-in user's data is what must make the home reload the club.
            AppHarness.get(app.userdata.UserService.class).refreshUserData();
            assertTrue(AppHarness.await(() -> activity.findViewById(R.id.alraLioImagePremiumIv).getVisibility() == View.VISIBLE));
        } finally {
            server.store.all("subscriptions").remove(premium);
        }
    }

    @Test
    public void clubFansListTheMembers() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        activity.findViewById(R.id.alraLioFansTv).performClick();
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.alraLioFansFragment));
        assertTrue(AppHarness.await(() -> {
            RecyclerView fans = activity.findViewById(R.id.fansRv);
            // Two rows, one for each member of club 1.
            return fans != null && fans.getChildCount() == 2;
        }));
        String shown = texts(activity.findViewById(R.id.fansRv));
        assertTrue(shown, shown.contains("Anna") && shown.contains("Ben"));
    }

    @Test
    public void clubHomeShowsTheClubsLatestPost() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        assertTrue(AppHarness.await(() -> texts(activity.findViewById(R.id.alraLioPostView)).contains("Lanterns Live in Lisbon")));
    }

    /** The latest post's applause and repost reach the server, and the post shows its applause after the reload. */
    @Test
    public void aFanApplaudsAndRepostsTheClubsLatestPost() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        View post = activity.findViewById(R.id.alraLioPostView);
        assertTrue(AppHarness.await(() -> texts(post).contains("Lanterns Live in Lisbon")));
        post.findViewById(R.id.post_action_applause).performClick();
        // Post 5 is the club's latest post; one applause must reach its applauds array.
        assertTrue(AppHarness.await(() -> server.store.find("posts", 5).getAsJsonArray("applauds").size() == 1));
        // The applause button shows the count as its text.
        assertTrue(AppHarness.await(() -> "1".contentEquals(((TextView) post.findViewById(R.id.post_action_applause)).getText())));
        post.findViewById(R.id.post_action_repost_count).performClick();
        // The repost count opens a confirm dialog, and its action button sends the repost.
        click(ShadowDialog.getLatestDialog(), R.id.dialogSubtitleActionBtn);
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "repost_of", "5") != null));
    }

    /** Taps the home's "show all" and waits for the club's pager on that tab to show the text in the list. */
    static void showAll(MainActivity activity, View seeAll, int tab, int list, String expected) {
        seeAll.performClick();
        // Each step waits in turn: the navigation, then the pager's selected tab, then the list
        // filling from the server.
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.profilePagerFragment));
        // Tab indexes as these tests use them: 0 posts, 1 concerts, 2 discography, 3 crowdfunded
        // albums, 4 about.
        assertTrue(AppHarness.await(() -> activity.<androidx.viewpager.widget.ViewPager>findViewById(R.id.profileViewpager).getCurrentItem() == tab));
        assertTrue(AppHarness.await(() -> activity.findViewById(list) != null && texts(activity.findViewById(list)).contains(expected)));
    }

    static View seeAll(MainActivity activity, int carousel) {
        // Each carousel holds its own see-all container; searching inside the carousel picks the
        // right one among several on the home.
        return activity.findViewById(carousel).findViewById(R.id.view_see_all_container);
    }

    @Test
    public void clubsPostsTabListsItsPosts() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        View posts = activity.findViewById(R.id.alraLioPostView);
        assertTrue(AppHarness.await(() -> texts(posts).contains("Lanterns Live in Lisbon")));
        // The posts view's see-all is the parent of its text, and the whole pager is searched for
        // the expected post.
        showAll(activity, (View) posts.findViewById(R.id.view_see_all_text).getParent(), 0, R.id.profileViewpager, "Help us press Harbour Lights on vinyl");
    }

    @Test
    public void clubsDiscographyTabListsItsAlbumsForSale() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 2);
        // Club 2 sells the album, and its discography is tab 2.
        showAll(activity, seeAll(activity, R.id.alraLioDiscographyCarousel), 2, R.id.alraLioDiscographyRv, "Quiet Rooms (Deluxe)");
    }

    @Test
    public void clubsConcertsTabListsItsCampaigns() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        showAll(activity, seeAll(activity, R.id.alraLioCampaignsCarousel), 1, R.id.alraLioCfConcertsRv, "Lanterns Live in Lisbon");
    }

    @Test
    public void clubsCrowdfundedAlbumsTabListsItsAlbums() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 1);
        showAll(activity, seeAll(activity, R.id.alraLioCfAlbumsCarousel), 3, R.id.alraLioCfAlbumsRv, "Harbour Lights");
    }

    /**
     * The about tab shows the club that the home loaded (the activity's AlraLioViewModel): its name, avatar and biography;
     * here the newest club, Northbound Choir.
     */
    @Test
    public void clubsAboutTabShowsItsBiography() {
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 3);
        // The biography is read from artist row 3 rather than written here, so the check follows
        // the stored text.
        String biography = server.store.find("artists", 3).get("biography").getAsString();
        showAll(activity, seeAll(activity, R.id.alraLioAboutView), 4, R.id.descriptionView, biography);
        assertEquals("Northbound Choir", text(activity, R.id.usernameTv));
    }

    /** The home's discography carousel plays an album too (AlraLioViewModel.playAlbum): the player holds its tracks. */
    @Test
    public void playingAnAlbumFromTheHomeQueuesItsTracks() throws Exception {
        // The player service is bound before the club opens; the test then waits for the media
        // session controller.
        new PlayerTest().bindPlayerService();
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 2);
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        RecyclerView albums = activity.findViewById(R.id.alraLioDiscographyCarousel).findViewById(R.id.view_profile_carousel_rv);
        assertTrue(AppHarness.await(() -> texts(albums).contains("Quiet Rooms (Deluxe)")));
        // Presses play on any card that shows the album.
        for (int i = 0; i < albums.getChildCount(); i++) {
            AlbumForSaleView shown = albums.getChildAt(i).findViewById(R.id.albumForSaleView);
            if (texts(shown).contains("Quiet Rooms (Deluxe)")) shown.playButton.performClick();
        }
        // Reads the SimpleExoPlayer instance that Koin resolves.
        SimpleExoPlayer player = AppHarness.get(SimpleExoPlayer.class);
        // Two timeline windows, one per track, with play requested; ids 5 and 6 are the album's
        // tracks in queue order.
        assertTrue(AppHarness.await(() -> player.getCurrentTimeline().getWindowCount() == 2 && player.getPlayWhenReady()));
        assertEquals(List.of(5, 6), activity.playlist.tracks.stream().map(track -> track.id).collect(java.util.stream.Collectors.toList()));
    }

    /**
     * The discography's play button makes the album's tracks the player's queue; the album then shows as playing, and
     * its button pauses and resumes it.
     */
    @Test
    public void playingAnAlbumFromTheDiscographyQueuesItsTracks() throws Exception {
        new PlayerTest().bindPlayerService();
        MainActivity activity = openClub("anna.berg@example.com", "anna-secret", 2);
        showAll(activity, seeAll(activity, R.id.alraLioDiscographyCarousel), 2, R.id.alraLioDiscographyRv, "Quiet Rooms (Deluxe)");
        assertTrue(AppHarness.await(() -> activity.getMainViewModel().mediaSessionConnection.controller != null));
        RecyclerView albums = activity.findViewById(R.id.alraLioDiscographyRv);
        AlbumForSaleView card = null;
        for (int i = 0; i < albums.getChildCount(); i++) {
            AlbumForSaleView shown = albums.getChildAt(i).findViewById(R.id.albumForSaleView);
            // The last card showing the album is kept.
            if (texts(shown).contains("Quiet Rooms (Deluxe)")) card = shown;
        }
        card.playButton.performClick();
        SimpleExoPlayer player = AppHarness.get(SimpleExoPlayer.class);
        // Queued and playing, with the player's title view showing the first track.
        assertTrue(AppHarness.await(() -> player.getCurrentTimeline().getWindowCount() == 2 && player.getPlayWhenReady()
                && "Quiet Rooms (Take 2)".contentEquals(((TextView) activity.findViewById(R.id.playerTitleTv)).getText())));
        assertEquals(List.of(5, 6), activity.playlist.tracks.stream().map(track -> track.id).collect(java.util.stream.Collectors.toList()));
        // A final copy of card for the lambdas below, since card is reassigned in the loop.
        AlbumForSaleView shown = card;
        // The card's button switches to the pause icon while its album plays.
        assertTrue(AppHarness.await(() -> org.robolectric.Shadows.shadowOf(shown.playButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause));
        // A second press on the album that plays pauses it, a third resumes it.
        shown.playButton.performClick();
        // The second press pauses, so play is no longer requested.
        assertTrue(AppHarness.await(() -> !player.getPlayWhenReady()));
        assertTrue(AppHarness.await(() -> org.robolectric.Shadows.shadowOf(shown.playButton.getDrawable()).getCreatedFromResId() != R.drawable.ic_pause));
        shown.playButton.performClick();
        // Resuming must leave the two-window queue in the timeline.
        assertTrue(AppHarness.await(() -> player.getPlayWhenReady() && player.getCurrentTimeline().getWindowCount() == 2));
    }
}
