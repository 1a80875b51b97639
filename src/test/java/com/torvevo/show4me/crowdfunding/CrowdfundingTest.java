package com.torvevo.show4me.crowdfunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.robolectric.shadows.ShadowDialog;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import org.robolectric.shadows.ShadowLooper;
import androidx.recyclerview.widget.RecyclerView;
import app.model.PostContent;
import java.util.List;
import java.util.function.Predicate;
import app.crowdfunding.CrowdfundingRepository;
import app.feed3.DataResponse;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import org.junit.Test;
import app.album.AlbumDetailsFragmentArgs;
import app.concert2.ConcertItem;
import app.concert2.AlbumItem;
import stubserver.StubServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.feed3.TextData;
import app.feed3.TextItem;
import comments.model.CommentRepository;
import comments.model.Comments;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import app.album.AlbumGarvevexLoader;
import app.concert2.AlbumDetailsModel;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

/** Crowdfunded concerts and albums, started from the app's own Application and MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CrowdfundingTest extends AppTestCase {

    private static MainActivity signedIn() {
        AppHarness.logIn();
        return AppHarness.start(AppHarness.launcher());
    }

    /** The text of view id in the row at position of the list listId on screen, or null while there is none. */
    public static String text(MainActivity activity, int listId, int position, int id) {
        return text(activity.getWindow().getDecorView(), listId, position, id);
    }

    private static String text(View root, int listId, int position, int id) {
        RecyclerView list = root == null ? null : root.findViewById(listId);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        // A row below the visible ones is scrolled to; the next look, after the layout, finds it.
        if (holder == null && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
            list.scrollToPosition(position);
        }
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The view of the dialog the navigation host shows, or null while there is none. */
    private static View dialog(MainActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof DialogFragment && shown.getView() != null) return shown.getView();
            }
        }
        return null;
    }

    /**
     * E1: a crowdfunded album's page, opened from its feed card, shows the album of crowdfunding/cf-album/id/{id}, and
     * scrolled down, its artists row.
     */
    @Test
    public void crowdfundedAlbumPageShowsTheAlbum() throws Exception {
        MainActivity activity = openCard(signedIn(), 4);
        assertTrue(AppHarness.await(() -> text(activity, R.id.albumContentRv, 0, R.id.titleTv) != null));
        assertEquals("Harbour Lights", text(activity, R.id.albumContentRv, 0, R.id.titleTv));
        // E2: pledge 12.50 from the page's pledge button: the preorder checkout, left unpaid.
        int pledges = server.store.all("pledges").size();
        RecyclerView page = activity.findViewById(R.id.albumContentRv);
        // The button opens the pledge dialog once the page's album state has loaded (it has a listener from then on).
        assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog() != null
                || page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preorderStateBtn).performClick() && false));
        Dialog pledge = ShadowDialog.getLatestDialog();
        // 9.5 typed, then 12.50 typed over it, selected (the keyboard's commit replaces the selection).
        EditText price = pledge.findViewById(R.id.albumPriceEt);
        price.setText("9.5");
        price.selectAll();
        price.onCreateInputConnection(new EditorInfo()).commitText("12.50", 1);
        pledge.findViewById(R.id.proceedTv).performClick();
        Uri checkout = unpaidCheckout();
        assertEquals("1", checkout.getQueryParameter("id"));
        assertEquals("12.50", checkout.getQueryParameter("amount"));
        assertEquals(pledges, server.store.all("pledges").size());
        // The page below, scrolled down to its artists row.
        assertTrue(AppHarness.await(() -> row(activity, R.id.albumContentRv, item -> item instanceof AlbumItem.ArtistModel) != null));
        assertEquals("The Paper Lanterns", ((TextView) row(activity, R.id.albumContentRv, item -> item instanceof AlbumItem.ArtistModel)
                .findViewById(R.id.nameTv)).getText().toString());
    }

    /**
     * E1: a crowdfunded album with no comments yet (album 2), opened from its feed card, scrolled to its comments row,
     * shows the row's title and empty state; its write-comment button opens the album autopost's comments.
     */
    @Test
    public void crowdfundedAlbumCommentsRowOpensTheAutopostsComments() {
        MainActivity activity = openCard(signedIn(), 11);
        assertTrue(AppHarness.await(() -> row(activity, R.id.albumContentRv, item -> item instanceof AlbumItem.CommentsModel) != null));
        View comments = row(activity, R.id.albumContentRv, item -> item instanceof AlbumItem.CommentsModel);
        assertEquals("Comments", ((TextView) comments.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("No comments yet", ((TextView) comments.findViewById(R.id.descriptionTv)).getText().toString());
        comments.findViewById(R.id.writeCommentBtn).performClick();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.details_comment) != null));
        assertEquals(11, activity.navController.getCurrentBackStackEntry().getArguments().getInt("autoPostId"));
    }

    /** E6: a concert's page, opened from its feed card, shows the concert of crowdfunding/cf-concert/id/{id}, its confirmation point and its ticket's price. */
    @Test
    public void concertPageShowsTheConcert() throws Exception {
        // Concert 1's ticket costs 10.10 for this test.
        JsonObject concert = server.store.find("concerts", 1);
        concert.addProperty("ticket_price", 10.1);
        try {
            MainActivity activity = openCard(signedIn(), 5);
            assertTrue(AppHarness.await(() -> text(activity, R.id.concertContentRv, 0, R.id.titleTv) != null));
            assertEquals("Lanterns Live in Lisbon", text(activity, R.id.concertContentRv, 0, R.id.titleTv));
            // E6, E9: its confirmation point, 1200 of its 2000 goal, as the share of the goal.
            assertEquals("60.00% confirmation point. What does it mean?", text(activity, R.id.concertContentRv, 0, R.id.cPointTv));
            // E8: Buy ticket -> the ticket list -> a ticket -> quantity 3 -> the checkout for 3 x 10.10, left unpaid.
            int pledges = server.store.all("pledges").size();
            RecyclerView page = activity.findViewById(R.id.concertContentRv);
            page.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preorderTicketBtn).performClick();
            Dialog choose = ShadowDialog.getLatestDialog();
            assertTrue(AppHarness.await(() -> text(choose.getWindow().getDecorView(), R.id.ticketsRv, 0, R.id.ticketTitleTv) != null));
            assertEquals("Standard", text(choose.getWindow().getDecorView(), R.id.ticketsRv, 0, R.id.ticketTitleTv));
            ((RecyclerView) choose.findViewById(R.id.ticketsRv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.proceedTv).performClick();
            Dialog buy = ShadowDialog.getLatestDialog();
            buy.findViewById(R.id.plusTv).performClick();
            buy.findViewById(R.id.plusTv).performClick();
            assertEquals("3", ((TextView) buy.findViewById(R.id.countTv)).getText().toString());
            buy.findViewById(R.id.proceedTv).performClick();
            Uri checkout = unpaidCheckout();
            assertEquals("1", checkout.getQueryParameter("id"));
            assertEquals("3", checkout.getQueryParameter("quantity"));
            assertEquals("30.3", checkout.getQueryParameter("amount"));
            assertEquals(pledges, server.store.all("pledges").size());
            // The page below: the lowest ticket price.
            assertTrue(AppHarness.await(() -> row(activity, R.id.concertContentRv, item -> item instanceof ConcertItem.InfoModel) != null));
            assertEquals("10.10 EUR", ((TextView) row(activity, R.id.concertContentRv, item -> item instanceof ConcertItem.InfoModel)
                    .findViewById(R.id.priceTv)).getText().toString());
        } finally {
            concert.addProperty("ticket_price", 15.0);
        }
    }

    /** The payment page the campaign sheet shows, once the stand-in answered it unpaid. */
    private static Uri unpaidCheckout() throws Exception {
        assertTrue(AppHarness.await(() -> webView(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null));
        Uri checkout = Uri.parse(webView(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getUrl());
        try (InputStream shown = new URL("http://" + checkout.getAuthority() + "/?" + checkout.getEncodedQuery()).openStream()) {
            assertTrue(new String(shown.readAllBytes(), StandardCharsets.UTF_8).contains("unpaid"));
        }
        return checkout;
    }

    /** The first WebView under view, or null. */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The adapter position of post postId in the feed list listId, or -1 while it is not there. */
    private static int feedPosition(MainActivity activity, int listId, int postId) {
        RecyclerView list = activity.findViewById(listId);
        List<?> items = list == null || !(list.getAdapter() instanceof ListAdapter) ? List.of() : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PostContent.PostModel && ((PostContent.PostModel) items.get(i)).id == postId) return i;
        }
        return -1;
    }

    /** The card title of post postId in the feed list listId, once loaded, or null. */
    private static String cardTitle(MainActivity activity, int listId, int postId) {
        int position = feedPosition(activity, listId, postId);
        String title = position < 0 ? null : text(activity, listId, position, R.id.welvaVoTitleTv);
        return title == null || title.isEmpty() ? null : title;
    }

    /** The page of the album or concert that post postId announces, opened by a tap on its card in the popular feed. */
    private static MainActivity openCard(MainActivity activity, int postId) {
        assertTrue(AppHarness.await(() -> cardTitle(activity, R.id.popularFeedRv, postId) != null));
        RecyclerView feed = activity.findViewById(R.id.popularFeedRv);
        View row = feed.findViewHolderForAdapterPosition(feedPosition(activity, R.id.popularFeedRv, postId)).itemView;
        ((ViewGroup) row.findViewById(R.id.post_content_card)).getChildAt(0).performClick();
        return activity;
    }

    /** The row of the first item that is the kind asked in the page's list listId, scrolled to, or null while there is none on screen. */
    private static View row(MainActivity activity, int listId, Predicate<Object> kind) {
        RecyclerView page = activity.findViewById(listId);
        List<?> items = page == null || page.getAdapter() == null ? List.of() : ((ListAdapter<?, ?>) page.getAdapter()).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            if (!kind.test(items.get(i))) continue;
            RecyclerView.ViewHolder holder = page.findViewHolderForAdapterPosition(i);
            if (holder == null) page.scrollToPosition(i);
            return holder == null ? null : holder.itemView;
        }
        return null;
    }

    /**
     * E16: the feed shows a crowdfunded album's and a concert's autoposts as their cards, loaded from
     * crowdfunding/autopost/multiple; a tap on the concert's card opens the concert's page.
     */
    @Test
    public void feedShowsCrowdfundingCardsAndAConcertCardOpensItsPage() {
        MainActivity activity = signedIn();
        assertTrue(AppHarness.await(() -> cardTitle(activity, R.id.popularFeedRv, 4) != null));
        assertEquals("Harbour Lights", cardTitle(activity, R.id.popularFeedRv, 4));
        assertTrue(AppHarness.await(() -> cardTitle(activity, R.id.popularFeedRv, 10) != null));
        assertEquals("Mira: Online Session", cardTitle(activity, R.id.popularFeedRv, 10));
        openCard(activity, 10);
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.concertFragment));
        assertEquals(2, activity.navController.getCurrentBackStackEntry().getArguments().getInt("concertId"));
    }

    /** Whether a view under view shows text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Ben's profile page as another fan opens it. */
    private static MainActivity bensProfile() {
        MainActivity activity = signedIn();
        activity.navController.navigate(R.id.action_to_profileDetailsFragment, ProfileDetailsFragment.Companion.buildArguments(1, 2, null));
        return activity;
    }

    /** A fan's profile page shows the crowdfunded albums and concerts he pledged for (products' pledged lists). */
    @Test
    public void aFansProfileShowsTheAlbumsAndConcertsHePledgedFor() {
        MainActivity activity = bensProfile();
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.detailsPledgedAlbumsCarousel), "Harbour Lights")
                && shows(activity.findViewById(R.id.detailsPledgedCampaignsCarousel), "Lanterns Live in Lisbon")));
    }

    /** Reposting the latest post from a fan's profile page stores the repost (posts/repost) and says so. */
    @Test
    public void aFanRepostsTheLatestPostFromAnotherFansProfile() {
        MainActivity activity = bensProfile();
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.detailsPostView), "Mira: Online Session, join from home.")));
        activity.findViewById(R.id.detailsPostView).findViewById(R.id.post_action_repost_count).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSubtitleActionBtn).performClick();
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "repost_of", "10") != null));
        assertEquals(1, server.store.findBy("posts", "repost_of", "10").get("author_id").getAsInt());
    }

    /** A fan deletes his latest post from his own profile page: the server no longer holds it. */
    @Test
    public void aFanDeletesHisLatestPostFromHisProfile() {
        int id = server.store.insert("posts", post(2, false, 1, "Selling my spare ticket", 1800000000)).get("id").getAsInt();
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.menu_name), "Ben Okafor")));
        activity.findViewById(R.id.menu_details).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.detailsPostView), "Selling my spare ticket")));
        activity.findViewById(R.id.detailsPostView).findViewById(R.id.post_menu).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.dialogChoiceOptionsContainer);
        options.getChildAt(options.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSubtitleActionBtn).performClick();
        assertTrue(AppHarness.await(() -> server.store.find("posts", id) == null));
    }

    /**
     * E7: a concert page's artists line ("X and 1 more") links its line-up, which lists its clubs, refreshed from
     * crowdfunding/artists-multiple.
     */
    @Test
    public void concertLineUpListsItsArtists() {
        MainActivity activity = openCard(signedIn(), 5);
        assertTrue(AppHarness.await(() -> text(activity, R.id.concertContentRv, 0, R.id.artistsTv) != null));
        TextView line = ((RecyclerView) activity.findViewById(R.id.concertContentRv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.artistsTv);
        assertEquals("The Paper Lanterns and 1 more", line.getText().toString());
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.getText().length(), ClickableSpan.class);
        links[links.length - 1].onClick(line);
        assertTrue(AppHarness.await(() -> text(activity, R.id.artistsRv, 1, R.id.artistNameTv) != null));
        RecyclerView artists = activity.findViewById(R.id.artistsRv);
        assertEquals(2, artists.getAdapter().getItemCount());
        assertEquals("The Paper Lanterns", text(activity, R.id.artistsRv, 0, R.id.artistNameTv));
        assertEquals("Northbound Choir", text(activity, R.id.artistsRv, 1, R.id.artistNameTv));
        // The club's row (a platform artist, through app.valrivo.ClickDispatcher) opens its home.
        artists.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.alraLioHomeFragment));
    }

    /**
     * E4: an album with more than five backers: its page's "more" image opens all of them, each once with their first
     * pledge first (products/cf-album/{id}/get-garvevex).
     */
    @Test
    public void albumBackersAreListed() {
        sixBackers("album_id", 1);
        MainActivity activity = openCard(signedIn(), 4);
        openAllBackers(activity, R.id.albumContentRv, item -> item instanceof AlbumItem.PreorderedAlbumModel && !((AlbumItem.PreorderedAlbumModel) item).isLoading);
        assertTrue(AppHarness.await(() -> text(activity, R.id.garvevexRv, 0, R.id.nameTv) != null && text(activity, R.id.garvevexRv, 1, R.id.nameTv) != null));
        assertTrue(text(activity, R.id.garvevexRv, 0, R.id.nameTv).contains("Anna"));
        assertTrue(text(activity, R.id.garvevexRv, 1, R.id.nameTv).contains("Ben"));
    }

    /** The "more" image of the page's backers row (the kind asked, loaded), scrolled to, or null while there is none. */
    private static View moreBackers(MainActivity activity, int listId, Predicate<Object> kind) {
        View row = row(activity, listId, kind);
        View more = row == null ? null : row.findViewById(R.id.moreGarvevexIv);
        return more != null && more.getVisibility() == View.VISIBLE ? more : null;
    }

    /** Taps the "more" image of the page's backers row: the backers screen lists all six, Finn last. */
    private static void openAllBackers(MainActivity activity, int listId, Predicate<Object> kind) {
        assertTrue(AppHarness.await(() -> moreBackers(activity, listId, kind) != null));
        moreBackers(activity, listId, kind).performClick();
        assertTrue(AppHarness.await(() -> text(activity, R.id.garvevexRv, 5, R.id.nameTv) != null));
        assertEquals(R.id.garvevexFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.garvevexRv)).getAdapter().getItemCount());
        assertTrue(text(activity, R.id.garvevexRv, 5, R.id.nameTv).contains("Finn"));
    }

    /** Six backers of the album or concert (field album_id or concert_id, id): the stand-in's users, with Eva and Finn added. */
    private static void sixBackers(String field, int id) {
        String[] added = {"Eva", "Finn"};
        for (int i = server.store.all("users").size(); i < 6; i++) {
            JsonObject profile = new JsonObject();
            profile.addProperty("first_name", added[i - 4]);
            profile.addProperty("last_name", "Backer");
            JsonObject user = new JsonObject();
            user.addProperty("user_type_id", 1);
            user.add("profile", profile);
            server.store.insert("users", user);
        }
        for (JsonObject user : server.store.all("users")) {
            int userId = user.get("id").getAsInt();
            if (server.store.all("pledges").stream().anyMatch(p -> p.has(field) && !p.get(field).isJsonNull()
                    && p.get(field).getAsInt() == id && p.get("user_id").getAsInt() == userId)) continue;
            JsonObject pledge = new JsonObject();
            pledge.addProperty("user_id", userId);
            pledge.addProperty(field, id);
            pledge.addProperty("amount", 15.0);
            server.store.insert("pledges", pledge);
        }
    }

    /** E4: a concert with more than five backers: its page's "more" image opens all of them (products/cf-concert/{id}/get-garvevex). */
    @Test
    public void concertBackersOpenFromItsPage() {
        sixBackers("concert_id", 1);
        MainActivity activity = openCard(signedIn(), 5);
        openAllBackers(activity, R.id.concertContentRv, item -> item instanceof ConcertItem.PreorderedTicketsModel && !((ConcertItem.PreorderedTicketsModel) item).isLoading);
        assertTrue(AppHarness.await(() -> text(activity, R.id.garvevexRv, 0, R.id.nameTv) != null));
        assertTrue(text(activity, R.id.garvevexRv, 0, R.id.nameTv).contains("Ben"));
    }

    /** The concert page's cover once it opens the stream (its page loaded with a stream link), or null. */
    private static View cover(MainActivity activity) {
        View cover = activity.findViewById(R.id.concertCover);
        return cover != null && cover.hasOnClickListeners() ? cover : null;
    }

    /**
     * E11, E12: a fan without access taps the private online concert's cover on its page: the access check refuses and
     * the access dialog asks for the code; a wrong code is refused (the error shows and the access check still
     * refuses); the right one unlocks the stream and opens the concert's viewer in place of the dialog.
     */
    @Test
    public void accessCodeUnlocksAnOnlineConcertStream() throws Exception {
        MainActivity activity = openCard(signedIn(), 10);
        CrowdfundingRepository repository = AppHarness.get(CrowdfundingRepository.class);
        assertTrue(AppHarness.await(() -> cover(activity) != null));
        cover(activity).performClick();
        assertTrue(AppHarness.await(() -> dialog(activity) != null));
        assertEquals(R.id.accessToOnlineStreamDialogFragment, activity.navController.getCurrentDestination().getId());
        EditText code = dialog(activity).findViewById(R.id.onlineAccessCodeEt);
        code.setText("1111");
        assertTrue(AppHarness.await(() -> dialog(activity).findViewById(R.id.errorMessageTv).getVisibility() == View.VISIBLE));
        assertEquals(403, repository.remoteStorage.getApi().checkConcertAccess(2).execute().code());
        code.setText("2602");
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.cfConcertOnlineViewerFragment));
        assertEquals(2, activity.navController.getCurrentBackStackEntry().getArguments().getInt("concertId"));
        assertEquals(200, repository.remoteStorage.getApi().checkConcertAccess(2).execute().code());
    }

    /**
     * E11 to E13: a fan who may watch the private online concert (Ben's pledge marked paid) taps its page's cover: the
     * access check passes and the viewer opens, whose WebView's page, the stream's, is served to its own request.
     */
    @Test
    public void privateConcertCoverOpensTheViewerAndItsStreamPage() throws Exception {
        payBensOnlineConcertPledge(server);
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = openCard(AppHarness.start(AppHarness.launcher()), 10);
        assertTrue(AppHarness.await(() -> cover(activity) != null));
        cover(activity).performClick();
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.cfConcertOnlineViewerFragment));
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.cfConcertOnlinePlayerWv) != null
                && ((WebView) activity.findViewById(R.id.cfConcertOnlinePlayerWv)).getUrl() != null));
        // The WebView's request: no Bearer header, no cookie for the local address.
        HttpURLConnection page = (HttpURLConnection) new URL(((WebView) activity.findViewById(R.id.cfConcertOnlinePlayerWv)).getUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream shown = page.getInputStream()) {
            assertTrue(new String(shown.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Mira: Online Session</h1>"));
        }
    }

    /**
     * E9, E10: a confirmed concert a fan pledged for, opened from his profile's pledges tab, lists his pledge in its
     * pledge details (products/fan/cf-concert/{id}/get-pledges), and a tap on it opens its ticket as the PDF that
     * document-templates/generate/ticket_id/{id} makes, saved under its name. Its header names the first artist, a
     * name with a percent sign too, and how many more there are.
     */
    @Test
    public void concertPledgeListsItsTicketWhichOpensAsPdf() throws Exception {
        // Concert 1's funds reach its confirmation point (c_point, in its goal's units), as its backers' pledges would.
        JsonObject concert = server.store.find("concerts", 1);
        concert.addProperty("funded", 1200);
        JsonObject club = server.store.find("clubs", 1);
        club.addProperty("title", "100% Lanterns");
        try {
            AppHarness.logIn("ben.okafor@example.com", "ben-secret");
            MainActivity activity = AppHarness.start(AppHarness.launcher());
            ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.profile_graph);
            assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.menu_name), "Ben Okafor")));
            activity.findViewById(R.id.menu_pledges).performClick();
            // The lists' skeletons go a second after the first page lands.
            assertTrue(AppHarness.await(() -> {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                return shows(activity.findViewById(R.id.pledgesCfConcertsRv), "Lanterns Live in Lisbon");
            }));
            ViewGroup concerts = activity.findViewById(R.id.pledgesCfConcertsRv);
            View cell = null;
            for (int i = 0; i < concerts.getChildCount(); i++) {
                if (shows(concerts.getChildAt(i), "Lanterns Live in Lisbon")) cell = concerts.getChildAt(i);
            }
            while (!cell.hasOnClickListeners()) cell = ((ViewGroup) cell).getChildAt(0);
            cell.performClick();
            assertTrue(AppHarness.await(() -> text(dialog(activity), R.id.pledgeDetailsContentRv, 2, R.id.alvaVikTitleTv) != null));
            assertEquals("100% Lanterns and 1 more", text(dialog(activity), R.id.pledgeDetailsContentRv, 0, R.id.artistsTv));
            assertEquals("Standard", text(dialog(activity), R.id.pledgeDetailsContentRv, 2, R.id.alvaVikTitleTv));
            assertTrue(text(dialog(activity), R.id.pledgeDetailsContentRv, 2, R.id.alvaVikAmountTv).contains("15"));
            ((RecyclerView) dialog(activity).findViewById(R.id.pledgeDetailsContentRv)).findViewHolderForAdapterPosition(2).itemView.performClick();
            File pdf = new File(activity.getExternalFilesDir(null), "Standard.pdf");
            assertTrue(AppHarness.await(() -> pdf.length() > 0));
            String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
            assertTrue(content.startsWith("%PDF-"));
            assertTrue(content.contains("(Ticket LNT-0001)"));
        } finally {
            concert.addProperty("funded", 900);
            club.addProperty("title", "The Paper Lanterns");
        }
    }

    /** A concert's linked video: its cover, the link's preview, opens the link's address. */
    @Test
    public void concertVideoCoverOpensTheLinkedVideo() {
        MainActivity activity = openCard(signedIn(), 5);
        assertTrue(AppHarness.await(() -> row(activity, R.id.concertContentRv, item -> item instanceof ConcertItem.DescriptionModel) != null));
        row(activity, R.id.concertContentRv, item -> item instanceof ConcertItem.DescriptionModel).findViewById(R.id.imageIv).performClick();
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.webViewDialog));
        assertEquals("https://video.stage.example/lanterns-teaser", activity.navController.getCurrentBackStackEntry().getArguments().getString("arg_url"));
    }

    /** E3: an album's pledge options list the fan's own pledges for it (products/fan/cf-album/{id}/get-pledges), not another's. */
    @Test
    public void albumPledgeDetailsListTheFansPledges() {
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        Bundle args = new Bundle();
        args.putInt("albumId", 1);
        activity.navController.navigate(R.id.action_to_cfAlvaVikDetailsFragment, args);
        assertTrue(AppHarness.await(() -> text(dialog(activity), R.id.pledgeDetailsContentRv, 3, R.id.alvaVikAmountTv) != null));
        RecyclerView rows = dialog(activity).findViewById(R.id.pledgeDetailsContentRv);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(text(dialog(activity), R.id.pledgeDetailsContentRv, 2, R.id.alvaVikAmountTv).contains("9.99"));
    }

    /** Marks Ben's pledge for the online concert 2 paid, as the billing service would (only a test's own call does). */
    public static void payBensOnlineConcertPledge(StubServer server) {
        JsonObject pledge = new JsonObject();
        pledge.addProperty("user_id", 2);
        pledge.addProperty("concert_id", 2);
        pledge.addProperty("amount", 10.0);
        pledge.addProperty("currency_id", 1);
        pledge.addProperty("created_at", 1700500000);
        server.store.insert("pledges", pledge);
    }

    /** Ben, whose pledge for the online concert 2 the test marks paid, in the concert's viewer. */
    public static MainActivity onlineViewerAsBen(StubServer server) {
        payBensOnlineConcertPledge(server);
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        Bundle args = new Bundle();
        args.putInt("concertId", 2);
        args.putString("concertCaption", "");
        args.putString("streamUrl", "");
        activity.navController.navigate(R.id.action_to_cfConcertOnlineViewerFragment, args);
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.createCommentEt) != null));
        return activity;
    }

    /**
     * E15: the viewer's tip button opens the tips offered in the concert's currency (payment/tips), the smallest
     * first and chosen, then another amount, whose typed value Continue takes to the tip's checkout.
     */
    @Test
    public void viewerTipButtonOffersTheConcertCurrencysTips() throws Exception {
        MainActivity activity = onlineViewerAsBen(server);
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.sendTipsIv).hasOnClickListeners()));
        activity.findViewById(R.id.sendTipsIv).performClick();
        // The list's diff runs off the main thread: the wait takes the settled list of the concert's currency.
        assertTrue(AppHarness.await(() -> text(activity, R.id.tipsRv, 3, R.id.tipAmountTv) != null
                && "EUR".contentEquals(((TextView) activity.findViewById(R.id.tipsCurrency)).getText())
                && ((RecyclerView) activity.findViewById(R.id.tipsRv)).getAdapter().getItemCount() == 4));
        assertEquals(R.id.tipTheArtistFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("2 EUR", text(activity, R.id.tipsRv, 0, R.id.tipAmountTv));
        assertTrue(((RecyclerView) activity.findViewById(R.id.tipsRv)).findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals("10 EUR", text(activity, R.id.tipsRv, 2, R.id.tipAmountTv));
        // "Other": its input shows; 7 typed and Continue give the tip's checkout, left unpaid.
        ((RecyclerView) activity.findViewById(R.id.tipsRv)).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.onlineAccessCodeContainer).getVisibility() == View.VISIBLE));
        ((EditText) activity.findViewById(R.id.tipsInputEt)).setText("7");
        View proceed = activity.findViewById(R.id.tipContinueBtn).findViewById(R.id.actionBtn);
        assertTrue(proceed.isEnabled());
        proceed.performClick();
        Uri checkout = unpaidCheckout();
        assertEquals("concert-tips", checkout.getQueryParameter("type"));
        assertEquals("7", checkout.getQueryParameter("amount"));
        assertEquals("2", checkout.getQueryParameter("id"));
    }

    /**
     * E13, E14: a fan who pledged for an online concert (the test marks Ben's pledge paid, as the billing service would)
     * watches its stream in the viewer, sends a comment from its input to the concert's live chat
     * (stream-comments/cf_concert_id/{id}) and sees it listed.
     */
    @Test
    public void onlineConcertViewerSendsAndListsALiveComment() {
        MainActivity activity = onlineViewerAsBen(server);
        ((EditText) activity.findViewById(R.id.createCommentEt)).setText("Hello from the front row");
        activity.findViewById(R.id.createCommentSendIv).performClick();
        assertTrue(AppHarness.await(() -> "Hello from the front row".equals(text(activity, R.id.cfConcertOnlineCommentsRv, 0, R.id.commentTv))));
        JsonObject stored = server.store.findBy("comments", "text", "Hello from the front row");
        assertEquals(2, stored.get("concert_id").getAsInt());
    }

    /**
     * E1, E5: a crowdfunded album's page is built from crowdfunding/cf-album/id/{id}, and applauding its autopost as the
     * page's header does (AlbumGarvevexLoader) stores the fan's applause; the page itself waits for its adapter's chain.
     */
    @Test
    public void crowdfundedAlbumLoadsAndItsAutopostIsApplauded() {
        signedIn();
        CfAlbumDetailsViewModel album = AppHarness.get(CfAlbumDetailsViewModel.class);
        album.getAlbumData(1, "");
        assertTrue(AppHarness.await(() -> album.getAlbumLiveData().getValue() != null));
        AlbumDetailsModel details = album.getAlbumLiveData().getValue();
        assertEquals("Harbour Lights", details.title);
        album.performAutoPostRequest(new AlbumGarvevexLoader(true, album, details.autoPostId));
        assertTrue(AppHarness.await(() -> server.store.find("posts", 4).getAsJsonArray("applauds") != null
                && server.store.find("posts", 4).getAsJsonArray("applauds").contains(new JsonPrimitive(1))));
    }

    /**
     * E5: from a crowdfunded album's page, its header's repost button reposts the album's autopost (post 4) once
     * confirmed, and its comments button opens the autopost's comments, where a comment is stored under the post.
     */
    @Test
    public void albumPageRepostsAndCommentsOnItsAutopost() {
        MainActivity activity = signedIn();
        activity.navController.navigate(R.id.welvaVoAlbumDetailsFragment, new AlbumDetailsFragmentArgs(1, null, 2).toBundle());
        assertTrue(AppHarness.await(() -> text(activity, R.id.albumContentRv, 0, R.id.titleTv) != null));
        View header = ((RecyclerView) activity.findViewById(R.id.albumContentRv)).findViewHolderForAdapterPosition(0).itemView;
        header.findViewById(R.id.repostBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSubtitleActionBtn).performClick();
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "repost_of", "4") != null));
        assertEquals(1, server.store.findBy("posts", "repost_of", "4").get("author_id").getAsInt());
        ((RecyclerView) activity.findViewById(R.id.albumContentRv)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.commentsBtn).performClick();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.details_comment) != null));
        ((TextView) activity.findViewById(R.id.details_comment)).setText("Can't wait for the vinyl");
        activity.findViewById(R.id.details_send_comment).performClick();
        assertTrue(AppHarness.await(() -> server.store.findBy("comments", "text", "Can't wait for the vinyl") != null));
        assertEquals(4, server.store.findBy("comments", "text", "Can't wait for the vinyl").get("post_id").getAsInt());
    }

    /**
     * E14: a comment in an online concert's live chat is stored under the concert (stream-comments), read back in the
     * stream's comments, then edited and deleted through the stream paths.
     */
    @Test
    public void liveStreamCommentsArePostedEditedAndDeleted() {
        signedIn();
        CommentRepository comments = AppHarness.get(CommentRepository.class);
        Integer id = ((DataResponse<Integer>) comments.addComment(2, Collections.singletonList(
                new TextItem(0, new TextData("Great set!", null, null, null, null, null, null))), true)).data;
        assertEquals(2, server.store.find("comments", id).get("concert_id").getAsInt());
        Comments stream = ((DataResponse<Comments>) comments.loadComments(2, null, true)).data;
        assertEquals(id.intValue(), stream.comments.get(0).id);
        assertTrue(comments.editCommentOrReply(id, Collections.singletonList(
                new TextItem(0, new TextData("Great set, thanks!", null, null, null, null, null, null))), true) instanceof DataResponse);
        assertEquals("Great set, thanks!", server.store.find("comments", id).get("text").getAsString());
        assertTrue(comments.deleteCommentOrReply(id, true) instanceof DataResponse);
        assertEquals(null, server.store.find("comments", id));
    }
}
