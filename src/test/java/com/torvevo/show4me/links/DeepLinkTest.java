package com.torvevo.show4me.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.util.DeepLinkHandler;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import com.torvevo.show4me.common.client.views.post.PostView;
import com.torvevo.show4me.crowdfunding.CrowdfundingTest;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Links opened with the app (MainActivity's intent data, through MainNavigator and DeepLinkHandler.routePath). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTestCase {
    private static final String SITE = "https://musicportal.example";
    /** DeepLinkHandler's one Throttle outlives a test while Robolectric's clock starts again: each test runs later. */
    private static int runs;

    @Before
    public void host() {
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
        AppHarness.logIn();
    }

    /** The app started with the link, or, when it runs already, handed the link as a new intent (a second later). */
    private static MainActivity open(MainActivity running, String path) {
        Intent link = AppHarness.launcher().setData(Uri.parse(SITE + path));
        if (running == null) return AppHarness.start(link);
        deliver(running, link);
        return running;
    }

    private static void deliver(MainActivity running, Intent intent) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ReflectionHelpers.callInstanceMethod(running, "onNewIntent", ClassParameter.from(Intent.class, intent));
        ShadowLooper.idleMainLooper();
    }

    private static Bundle assertOpens(MainActivity activity, int screen) {
        NavBackStackEntry entry = activity.navController.getCurrentBackStackEntry();
        assertEquals(activity.getResources().getResourceEntryName(screen),
                activity.getResources().getResourceEntryName(entry.getDestination().getId()));
        return entry.getArguments();
    }

    @Test
    public void fixedPathsOpenTheDiscoverPagesAndTheFeed() {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        assertOpens(open(activity, "/discover"), R.id.discoverFragment);
        String[][] pages = {{"/discover/charts", "CHARTS"}, {"/discover/albums", "ALBUMS"},
                {"/discover/concerts", "CF_CONCERTS"}, {"/discover/artist-clubs", "ARTISTS"}, {"/discover/preorder", "CF_ALBUMS"}};
        for (String[] page : pages) {
            Bundle args = assertOpens(open(activity, page[0]), R.id.discoveryDetailsPagerFragment);
            assertEquals(page[0], page[1], String.valueOf(args.get("section")));
            assertEquals("UNDEFINED", String.valueOf(args.get("subSection")));
        }
        // The feed restarts MainActivity with "show_main_screen", which selects the interaction tab.
        open(activity, "/interaction/feed");
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("show_main_screen", false));
        deliver(activity, main);
        assertOpens(activity, R.id.interactionFragment);
    }

    @Test
    public void patternPathsOpenProfilesAPostAnAlbumAndAClub() {
        MainActivity activity = open(null, "/pro/nina-vale");
        assertEquals("nina-vale", assertOpens(activity, R.id.proHomeFragment).getString("arg_pro_alias"));
        Bundle fan = assertOpens(open(activity, "/fan/anna.berg"), R.id.profileDetailsFragment);
        assertEquals("anna.berg", fan.getString("arg_other_profile_alias"));
        assertEquals(1, fan.getInt("arg_profile_type"));
        Bundle post = assertOpens(open(activity, "/interaction/feed/7"), R.id.postDetailsFragment);
        assertEquals(7, post.getInt("postId"));
        assertEquals(false, post.getBoolean("editMode", true));
        assertEquals("quiet-rooms", assertOpens(open(activity, "/album/quiet-rooms"), R.id.albumFragment).getString("albumCaption"));
        // Any other one-segment path is an artist club's name.
        Bundle club = assertOpens(open(activity, "/paper-lanterns"), R.id.alraLioHomeFragment);
        assertEquals("paper-lanterns", club.getString("arg_artist_club_alias"));
        assertEquals(false, club.getBoolean("arg_artist_join_dialog", true));
    }

    /** A concert's and a crowdfunded album's link open their pages, which load them by the link's caption. */
    @Test
    public void aConcertAndAPreorderAlbumLinkOpenTheirPages() {
        MainActivity activity = open(null, "/concert/lanterns-live-lisbon");
        assertEquals("lanterns-live-lisbon", assertOpens(activity, R.id.concertFragment).getString("concertCaption"));
        assertTrue(AppHarness.await(() -> "Lanterns Live in Lisbon".equals(CrowdfundingTest.text(activity, R.id.concertContentRv, 0, R.id.titleTv))));
        assertEquals("harbour-lights", assertOpens(open(activity, "/preorder-album/harbour-lights"), R.id.welvaVoAlbumDetailsFragment).getString("albumCaption"));
        assertTrue(AppHarness.await(() -> "Harbour Lights".equals(CrowdfundingTest.text(activity, R.id.albumContentRv, 0, R.id.titleTv))));
    }

    /** A concert link with an access code (the query MainNavigator keeps) opens the concert, which sends the code: its stream is granted. */
    @Test
    public void aConcertLinkWithAnAccessCodeUnlocksItsStream() {
        MainActivity activity = open(null, "/concert/mira-online-session?access=2602");
        Bundle args = assertOpens(activity, R.id.concertFragment);
        assertEquals("mira-online-session", args.getString("concertCaption"));
        assertEquals("2602", args.getString("accessCode"));
        assertTrue(AppHarness.await(() -> server.store.all("stream_access").stream()
                .anyMatch(row -> row.get("concert_id").getAsInt() == 2)));
    }

    /** The same link tapped in a post (PostView.openLink, DeepLinkHandler.routeUrl) keeps its code: the stream is granted. */
    @Test
    public void aConcertLinkWithAnAccessCodeTappedInAPostUnlocksItsStream() {
        String link = SITE + "/concert/mira-online-session?access=2602";
        JsonObject row = server.store.insert("posts", post(2, false, 1, "Tonight from home: " + link, 1800000000L));
        server.store.all("stream_access").clear(); // a grant of an earlier test in this class would answer for this one
        try {
            MainActivity activity = AppHarness.start(AppHarness.launcher());
            RecyclerView feed = activity.findViewById(R.id.followingFeedRv);
            PostView[] shown = {null};
            assertTrue(AppHarness.await(() -> {
                for (int i = 0; i < feed.getChildCount(); i++) {
                    PostView view = feed.getChildAt(i).findViewById(R.id.post_view);
                    if (view != null && view.post != null && view.post.id == row.get("id").getAsInt()) shown[0] = view;
                }
                return shown[0] != null;
            }));
            TextView text = shown[0].findViewById(R.id.post_description);
            int at = text.getText().toString().indexOf(link);
            ((Spanned) text.getText()).getSpans(at, at + link.length(), ClickableSpan.class)[0].onClick(text);
            ShadowLooper.idleMainLooper();
            assertEquals("2602", assertOpens(activity, R.id.concertFragment).getString("accessCode"));
            assertTrue(AppHarness.await(() -> server.store.all("stream_access").stream()
                    .anyMatch(grant -> grant.get("concert_id").getAsInt() == 2)));
        } finally {
            server.store.all("posts").remove(row);
        }
    }

    @Test
    public void anUnknownPathOrAHelpPageIsNotRouted() {
        MainActivity activity = open(null, "/accounts/settings/other");
        assertOpens(activity, R.id.interactionFragment);
        assertEquals(false, DeepLinkHandler.INSTANCE.routeUrl(activity.navController, SITE + "/accounts/settings/other"));
        // Help pages are not site links, whatever their path.
        assertEquals(false, DeepLinkHandler.INSTANCE.routeUrl(activity.navController, "https://help.musicportal.example/discover"));
        assertOpens(activity, R.id.interactionFragment);
    }

    /** A watch link opens the online viewer for the concert named in it (Ben's pledge marked paid, as billing would). */
    @Test
    public void aWatchLinkOpensTheConcertsOnlineViewer() {
        com.torvevo.show4me.crowdfunding.CrowdfundingTest.payBensOnlineConcertPledge(server);
        AppHarness.logIn("ben.okafor@example.com", "ben-secret");
        MainActivity activity = open(null, "/concert/mira-online-session/watch");
        assertEquals("mira-online-session", assertOpens(activity, R.id.cfConcertOnlineViewerFragment).getString("concertCaption"));
        CfConcertOnlineViewerFragment viewer = null;
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                if (shown instanceof CfConcertOnlineViewerFragment) viewer = (CfConcertOnlineViewerFragment) shown;
            }
        }
        // The caption is looked up on the server: the viewer's concert and its live chat are concert 2's.
        CommentsViewModel chat = viewer.getCommentsViewModel();
        assertTrue(AppHarness.await(() -> chat.threadId == 2));
        // Writing in the live chat (its field focused) hides the tip button until the field is left.
        View input = viewer.requireView().findViewById(R.id.createCommentEt);
        View tips = viewer.requireView().findViewById(R.id.sendTipsIv);
        // (The flat test layout leaves the field zero-sized, which can't take focus: its focus listener is told as the window would.)
        input.getOnFocusChangeListener().onFocusChange(input, true);
        assertEquals(View.GONE, tips.getVisibility());
        input.getOnFocusChangeListener().onFocusChange(input, false);
        assertEquals(View.VISIBLE, tips.getVisibility());
    }

    /** A link that no route takes opens in the web-view dialog. */
    @Test
    public void anUnroutedLinkOpensInTheWebView() {
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        String url = SITE + "/accounts/settings/other";
        DeepLinkHandler.INSTANCE.openLink(activity.navController, url, "", false);
        ShadowLooper.idleMainLooper();
        assertEquals(url, assertOpens(activity, R.id.webViewDialog).getString("arg_url"));
    }
}
