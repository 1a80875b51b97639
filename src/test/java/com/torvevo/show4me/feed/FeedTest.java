/*
 * Drives the app's interaction tab end to end under Robolectric against the test server: each test
 * signs in through AppHarness, starts MainActivity and then polls with AppHarness.await until a
 * list, a screen or the server's store reaches the expected state. Shared helpers read post ids
 * out of a list's ListAdapter, lay a RecyclerView out at a fixed pixel size so its rows get bound,
 * and find the current screen among the NavHostFragment's child fragments. Assertions check both
 * sides: what the views show and what server.store holds after the app's requests. Tests that
 * insert rows into server.store remove them again in a finally block, so the store is restored
 * even when an assertion fails.
 */
package com.torvevo.show4me.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.feed2.FilteredFeedFragment;
import app.model.ConcertContent;
import app.model.ContentModel;
import app.model.OwnerType;
import app.model.PostContent;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.member.UrlsHolder;
import com.torvevo.show4me.crowdfunding.CrowdfundingTest;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.post.PostView;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;
import com.torvevo.show4me.interaction.client.views.ApplauseView;
import com.torvevo.show4me.media.MediaTest;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The interaction tab from the app's start: the three feeds, a post's details with its comments (write, reply, edit,
 * delete), applause, repost, deleting one's own post and creating one.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTestCase {

    /**
     * Logs in before the launcher starts, so the activity that AppHarness.start returns comes up
     * with a session; every test here opens the app through this or through newPost, which calls
     * it.
     */
    static MainActivity startSignedIn() {
        AppHarness.logIn();
        return AppHarness.start(AppHarness.launcher());
    }

    /**
     * Collects the ids of the PostContent.PostModel rows in the list's current adapter list and
     * skips every other row kind, such as strips, cards or placeholders. A missing list, or an
     * adapter that is not a ListAdapter, gives an empty list, so await conditions can poll this
     * before the screen exists.
     */
    static List<Integer> postIds(MainActivity activity, int list) {
        List<Integer> ids = new ArrayList<>();
        RecyclerView rv = activity.findViewById(list);
        if (rv == null || !(rv.getAdapter() instanceof ListAdapter)) return ids;
        for (Object item : ((ListAdapter<?, ?>) rv.getAdapter()).getCurrentList()) {
            if (item instanceof PostContent.PostModel) ids.add(((PostContent.PostModel) item).id);
        }
        return ids;
    }

    /** The post's row in the list, scrolled into view. */
    static PostView row(MainActivity activity, int list, int postId) {
        // The list is looked up anew on each call, because the feed may have been recreated
        // between calls.
        RecyclerView rv = activity.findViewById(list);
        List<?> items = ((ListAdapter<?, ?>) rv.getAdapter()).getCurrentList();
        // Scrolls to the matching position; post ids are unique in a feed, so at most one position
        // matches.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PostContent.PostModel && ((PostContent.PostModel) items.get(i)).id == postId) rv.scrollToPosition(i);
        }
        // Idling the main looper lets the scroll request run before the explicit layout below.
        ShadowLooper.idleMainLooper();
        // An explicit measure and layout at 1080 by 1920 px makes the list attach child views
        // around the scrolled position, so the loop below has rows to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only attached children are searched: a post that is in the adapter's list but outside
        // the laid-out window is not found, and the call ends in the AssertionError.
        for (int i = 0; i < rv.getChildCount(); i++) {
            PostView view = rv.getChildAt(i).findViewById(R.id.post_view);
            // view.post is the model the row was bound with; a row not bound yet has it null and
            // is passed over.
            if (view != null && view.post != null && view.post.id == postId) return view;
        }
        throw new AssertionError("no row of post " + postId);
    }

    /**
     * Reads the text of the TextView with that id under the root; a view of another type fails
     * with a ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The post's row as the server's store holds it, or null once it is deleted; tests use it to
     * check the server side, such as the size of its applauds array.
     */
    static JsonObject post(int id) {
        return server.store.find("posts", id);
    }

    /**
     * Confirms the newest dialog through its subtitle action button, the confirm step of reposting
     * and of deleting a comment or a post, then idles the looper so the click's work runs before
     * the caller's next check.
     */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.dialogSubtitleActionBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void followingFeedShowsThePostsOfFollowedFansAndJoinedClubs() {
        // Only the following feed is on screen at first, so its list is the one polled.
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.followingFeedRv).isEmpty()));
        List<Integer> ids = postIds(activity, R.id.followingFeedRv);
        // Only the ids of the seeded posts 10, 7, 6, 2, 1, 3, 8 and 9 are kept, so rows other
        // tests add do not affect the check; among them the feed must show exactly 10, 7, 6, 2, 1
        // in that order, which also means 3, 8 and 9 are left out.
        assertEquals(List.of(10, 7, 6, 2, 1), ids.stream().filter(List.of(10, 7, 6, 2, 1, 3, 8, 9)::contains).collect(java.util.stream.Collectors.toList()));
        // The row for post 10 is scrolled into view and laid out before its description is read.
        assertEquals("Mira: Online Session, join from home.", text(row(activity, R.id.followingFeedRv, 10), R.id.post_description));
    }

    @Test
    public void popularFeedPutsTheMostApplaudedPostsFirst() {
        MainActivity activity = startSignedIn();
        // Waits for at least three posts, so that the order check below reads a loaded list rather
        // than a first partial one.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.popularFeedRv).size() >= 3));
        List<Integer> ids = postIds(activity, R.id.popularFeedRv);
        // The most applauded post, 7, heads the list, and then 10, 6, 1 and 9 follow in that
        // relative order, with other posts allowed in between.
        assertEquals(7, (int) ids.get(0));
        assertTrue(ids.indexOf(10) < ids.indexOf(6) && ids.indexOf(6) < ids.indexOf(1) && ids.indexOf(1) < ids.indexOf(9));
    }

    @Test
    public void suggestedFeedShowsAuthorsTheFanDoesNotFollow() {
        MainActivity activity = startSignedIn();
        ViewPager pager = activity.findViewById(R.id.main_filters_pager);
        // Page 2 of the main filters pager is the suggested feed; selecting it brings up the list
        // that the await below polls.
        pager.setCurrentItem(2);
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.suggestionFeedRv).isEmpty()));
        // Post 9 is the only one whose author the signed-in fan does not follow, so it is the
        // whole suggested feed.
        assertEquals(List.of(9), postIds(activity, R.id.suggestionFeedRv));
    }

    /** The list laid out 100 px high, too short for all its rows; the position of its first row in sight. */
    static int firstShown(RecyclerView rv) {
        // A layout only 100 px high has room for the top rows and nothing more, so
        // findFirstVisibleItemPosition reports how far the list is scrolled: 0 means it is back at
        // its top. Each call lays the list out again, so polling it picks up scroll changes.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100);
        return ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void tappingTheFeedTabAgainTakesTheShownFeedBackToItsTop() {
        // More suggested posts (by post 9's author), so that the suggested feed, too, is longer than the screen.
        List<JsonObject> rows = new ArrayList<>();
        // Six copies of post 9 are added, which gives the suggested feed at least the five rows
        // the loop below waits for.
        for (int i = 0; i < 6; i++) {
            // deepCopy keeps the stored post 9 unchanged when its copy loses its id; without the
            // id the store gives each inserted copy a new one.
            JsonObject row = post(9).deepCopy();
            row.remove("id");
            // insert returns the stored row; these rows are what the finally block removes.
            rows.add(server.store.insert("posts", row));
        }
        try {
            MainActivity activity = startSignedIn();
            // The BottomNavigationView's first child holds the tab item views, so clicking one of
            // them taps the tab as a user would.
            ViewGroup tabs = (ViewGroup) ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).getChildAt(0);
            ViewPager pager = activity.findViewById(R.id.main_filters_pager);
            // Each pair is {pager page, list id}: page 0 with the following feed and page 2 with
            // the suggested feed.
            for (int[] feed : new int[][] {{0, R.id.followingFeedRv}, {2, R.id.suggestionFeedRv}}) {
                pager.setCurrentItem(feed[0]);
                assertTrue(AppHarness.await(() -> postIds(activity, feed[1]).size() >= 5));
                RecyclerView rv = activity.findViewById(feed[1]);
                // Scrolling to the last row moves the list away from its top, and firstShown above
                // 0 proves that before the tab is tapped.
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                assertTrue(firstShown(rv) > 0);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    BottomNavigationItemView tab = (BottomNavigationItemView) tabs.getChildAt(i);
                    // Only the feed tab, the interaction_graph item, is clicked, and it is the tab
                    // already selected, so this is a tap on the current tab.
                    if (tab.getItemData().getItemId() == R.id.interaction_graph) tab.performClick();
                }
                // The list must come back to position 0 for each of the two feeds in turn.
                assertTrue(AppHarness.await(() -> firstShown(rv) == 0));
            }
        } finally {
            // removeAll drops the six inserted copies again, matched by JsonObject equality.
            server.store.all("posts").removeAll(rows);
        }
    }

    /** The feeds' strip of latest crowdfunded concerts (crowdfunding/news-feed), once it holds its cards. */
    static RecyclerView concertStrip(MainActivity activity) {
        // The strip lives inside each feed's list, so it is searched for under the three feed
        // lists in turn.
        for (int feed : new int[]{R.id.followingFeedRv, R.id.popularFeedRv, R.id.suggestionFeedRv}) {
            View list = activity.findViewById(feed);
            RecyclerView strip = list == null ? null : list.findViewById(R.id.postsCfConcertsFeedRv);
            // A strip counts only once its adapter holds items and child views are attached, so
            // the caller can click a bound view holder right away.
            if (strip != null && strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0 && strip.getChildCount() > 0) return strip;
        }
        return null;
    }

    @Test
    public void theFeedsStripShowsTheLatestCrowdfundedConcertsAndACardOpensItsPage() {
        MainActivity activity = startSignedIn();
        // Polls until one of the feeds has filled its strip.
        assertTrue(AppHarness.await(() -> concertStrip(activity) != null));
        RecyclerView strip = concertStrip(activity);
        List<Integer> ids = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) strip.getAdapter()).getCurrentList()) {
            if (item instanceof ConcertContent.ConcertModel) ids.add(((ConcertContent.ConcertModel) item).id);
        }
        // The strip lists concert 2 before concert 1, the newest first.
        assertEquals(List.of(2, 1), ids);
        // Position 0 is concert 2; clicking its card must open the concert screen for that same
        // concert.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHarness.await(() -> activity.navController.getCurrentDestination().getId() == R.id.concertFragment));
        // The concert page loads its content after navigating, so the title of its first row is
        // awaited before it is compared.
        assertTrue(AppHarness.await(() -> CrowdfundingTest.text(activity, R.id.concertContentRv, 0, R.id.titleTv) != null));
        assertEquals("Mira: Online Session", CrowdfundingTest.text(activity, R.id.concertContentRv, 0, R.id.titleTv));
    }

    @Test
    public void aPostOpensWithItsComments() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(1)));
        // Clicking the row opens the post's details.
        row(activity, R.id.followingFeedRv, 1).performClick();
        assertEquals(R.id.postDetailsFragment, activity.navController.getCurrentDestination().getId());
        // Waits until exactly the post's two comments are bound.
        assertTrue(AppHarness.await(() -> comments(activity).size() == 2));
        // Comments are read top to bottom, so this also checks their order.
        assertEquals(List.of("Can't wait!", "Friday it is. #indie"), comments(activity));
        assertEquals("New single out on Friday! #indie", text(activity.findViewById(R.id.detailsPostContainer), R.id.post_description));
    }

    @Test
    public void aPostThatIsGoneOffersNoApplause() {
        MainActivity activity = startSignedIn();
        // The arguments are built by hand with the keys the details destination reads; post 999 is
        // not in the store, so the details screen gets nothing back for it.
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("postId", 999);
        args.putBoolean("editMode", false);
        activity.navController.navigate(R.id.action_to_postDetailsFragment, args);
        ShadowLooper.idleMainLooper();
        View applause = activity.findViewById(R.id.detailsPostContainer).findViewById(R.id.post_action_applause);
        // With no post loaded the applause action must end up disabled; await covers the time the
        // failed load takes.
        assertTrue(AppHarness.await(() -> !applause.isEnabled()));
    }

    /** The shown text view whose text holds the words, or null. */
    static View shownText(View view, String words) {
        // Unlike an exact match, a text view counts when its text contains the words; a null root
        // or any hidden view ends the search down that branch.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /** C5: a notification opens its post by the id alone (no post cached): the post's text and its comments show. */
    @Test
    public void aPostOpenedFromANotificationShowsItsTextAndComments() {
        // A new post by user 1, inserted so that its id is new; the notification below points at
        // it.
        JsonObject post = post(1, false, 1, "Backstage at last.", 1600000000L);
        int id = server.store.insert("posts", post).get("id").getAsInt();
        // One comment by user 2 on the new post, so the details screen has a comment to show.
        JsonObject comment = addComment(2, "post_id", id, "Lucky you!");
        // A notification for user 1 about user 2 applauding the new post, stored unread, so the
        // notifications list shows it.
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", 1);
        notification.addProperty("type", "applaud");
        notification.addProperty("from_user_id", 2);
        notification.addProperty("post_id", id);
        notification.addProperty("is_read", false);
        notification.addProperty("created_at", 1800000000L);
        server.store.insert("notifications", notification);
        try {
            // The post is in no feed the app has loaded yet, so the details screen can only get it
            // by its id.
            MainActivity activity = startSignedIn();
            ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.notification_graph);
            // Waits until the notifications tab has loaded and shows the applause row's text.
            assertTrue(AppHarness.await(() -> shownText(activity.getWindow().getDecorView(), "Ben Okafor applauded your post") != null));
            View row = shownText(activity.getWindow().getDecorView(), "Ben Okafor applauded your post");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            // The loop above climbs from the matched text view to the list's direct child, the
            // row's item view, and that whole row is clicked as a user's tap would.
            row.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.postDetailsFragment, activity.navController.getCurrentDestination().getId());
            // The comment proves the details screen fetched the post's comments by the id from the
            // notification.
            assertTrue(AppHarness.await(() -> comments(activity).contains("Lucky you!")));
            assertEquals("Backstage at last.", text(activity.findViewById(R.id.detailsPostContainer), R.id.post_description));
        } finally {
            // Cleanup removes the notification, the comment and the post, the rows that point at
            // the post first.
            server.store.all("notifications").remove(notification);
            server.store.all("comments").remove(comment);
            server.store.all("posts").remove(post);
        }
    }

    /**
     * Lays the comments list out 4000 px high so that every row of a short thread is attached,
     * then reads each row's comment text and, on reply rows, its reply text. Rows with neither,
     * such as a previous-replies row, add nothing, and a screen without the list gives an empty
     * list.
     */
    static List<String> comments(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        RecyclerView rv = activity.findViewById(R.id.commentsRv);
        if (rv == null) return texts;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView comment = rv.getChildAt(i).findViewById(R.id.commentTv);
            if (comment != null) texts.add(comment.getText().toString());
            TextView reply = rv.getChildAt(i).findViewById(R.id.replyTv);
            if (reply != null) texts.add(reply.getText().toString());
        }
        return texts;
    }

    static View commentRow(MainActivity activity, String text) {
        // comments is called for its layout pass, so the rows are attached before they are
        // searched.
        comments(activity);
        RecyclerView rv = activity.findViewById(R.id.commentsRv);
        // Only top-level comment texts are matched, and only exactly; replies in replyTv are never
        // returned.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView comment = rv.getChildAt(i).findViewById(R.id.commentTv);
            if (comment != null && comment.getText().toString().equals(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no comment " + text);
    }

    /**
     * Opens the post from the feed and waits, as a user does, until the fetched post and the comments are shown. The
     * feed's copy and the fetched post each start a first load while none has landed, and a first load landing after
     * a new comment replaces the list.
     */
    static void openComments(MainActivity activity, int post) {
        PostView row = row(activity, R.id.followingFeedRv, post);
        // The object the feed row was bound with; the await below waits until the details screen's
        // opened post is a different object, that is, until the fetched post has replaced the
        // feed's copy.
        Object fromFeed = row.post;
        row.performClick();
        // The comment input exists only once the details screen is shown.
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.details_comment) != null));
        // The details fragment sits among the NavHostFragment's children; other top-level
        // fragments contribute an empty list.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment shown : host instanceof NavHostFragment ? host.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (!(shown instanceof PostDetailsFragment)) continue;
                PostDetailsFragment details = (PostDetailsFragment) shown;
                // Three conditions must hold together: the fetched post has replaced the feed's
                // copy, the comments list exists, and loading is not TRUE, where null counts as
                // done too.
                assertTrue(AppHarness.await(() -> details.getInteractionViewModel().openedPost.getValue() != fromFeed
                        && details.getCommentsViewModel().comments != null && details.getCommentsViewModel().loading.getValue() != Boolean.TRUE));
                return;
            }
        }
        // Reached when no PostDetailsFragment is among the nav host's children.
        throw new AssertionError("no post details");
    }

    /**
     * Types the text and taps send without idling the looper; callers await the result.
     */
    static void send(MainActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.details_comment)).setText(text);
        activity.findViewById(R.id.details_send_comment).performClick();
    }

    @Test
    public void typingAHashtagOffersTheUsedOnesAndAPickCompletesIt() {
        MainActivity activity = startSignedIn();
        // Post 1 is in the following feed, so its row can open the details.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(1)));
        row(activity, R.id.followingFeedRv, 1).performClick();
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.details_comment) != null));
        TextView input = activity.findViewById(R.id.details_comment);
        // The hash is set first and the rest is appended as a separate edit, as typing would
        // arrive.
        input.setText("#");
        input.getEditableText().append("in");
        RecyclerView suggestions = activity.findViewById(R.id.suggestions_recycler_view);
        // One used hashtag starts with the typed letters, so exactly one suggestion is listed.
        assertTrue(AppHarness.await(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 1));
        // A layout pass attaches the suggestion row so that child 0 exists.
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 1080, 1920);
        View tag = suggestions.getChildAt(0);
        assertEquals("indie", text(tag, R.id.titileTv));
        // The suggestion shows the tag without its hash and the number of uses the server reports
        // for it.
        assertEquals("3", text(tag, R.id.countTv));
        tag.performClick();
        ShadowLooper.idleMainLooper();
        // Picking the suggestion replaces the typed part with the whole tag and a trailing space:
        // "#in" becomes "#indie ".
        assertEquals("#indie ", input.getText().toString());
    }

    @Test
    public void aMentionWithOneMatchInANewPostTakesThatName() {
        MainActivity activity = startSignedIn();
        // The post creation screen is opened straight through its navigation action.
        activity.navController.navigate(R.id.action_to_creationFragment);
        ShadowLooper.idleMainLooper();
        TextView input = screen(activity).findViewById(R.id.creation_post_message_input);
        input.setText("@");
        input.getEditableText().append("ben");
        // With a single user matching the typed letters, the name is completed without any pick,
        // followed by a space.
        assertTrue(AppHarness.await(() -> input.getText().toString().equals("Ben Okafor ")));
    }

    @Test
    public void aFanWritesRepliesToEditsAndDeletesComments() {
        MainActivity activity = startSignedIn();
        // Post 2 is in the following feed; its comments start empty of the texts used below.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(2)));
        // Waits for the details screen's own loads, so a late first load does not replace the list
        // after the new comment.
        openComments(activity, 2);

        send(activity, "See you there");
        // The new comment is listed, and the server's row below ties it to post 2.
        assertTrue(AppHarness.await(() -> comments(activity).contains("See you there")));
        JsonObject written = server.store.findBy("comments", "text", "See you there");
        assertEquals(2, written.get("post_id").getAsInt());

        // The second action on a comment row starts a reply; the next send goes in as a reply
        // whose server row carries parent_id equal to the comment's id.
        commentRow(activity, "See you there").findViewById(R.id.secondActionIv).performClick();
        send(activity, "Front row");
        assertTrue(AppHarness.await(() -> server.store.findBy("comments", "text", "Front row") != null));
        assertEquals(written.get("id"), server.store.findBy("comments", "text", "Front row").get("parent_id"));
        // The reply is listed under its comment as well as stored.
        assertTrue(AppHarness.await(() -> comments(activity).contains("Front row")));

        // The first action on a comment row starts editing that comment; idling lets the input
        // take the edited text before the send.
        commentRow(activity, "See you there").findViewById(R.id.firstActionIv).performClick();
        ShadowLooper.idleMainLooper();
        send(activity, "See you at the front");
        assertTrue(AppHarness.await(() -> comments(activity).contains("See you at the front")));
        // written is the row object read from the store earlier, so this holds only if the
        // server's edit updated that stored object.
        assertEquals("See you at the front", written.get("text").getAsString());

        // The third action deletes the comment after the confirmation dialog.
        commentRow(activity, "See you at the front").findViewById(R.id.thirdActionIv).performClick();
        confirmDialog();
        assertTrue(AppHarness.await(() -> !comments(activity).contains("See you at the front")));
        // The row is gone from the server's store as well as from the list.
        assertTrue(server.store.find("comments", written.get("id").getAsInt()) == null);
    }

    /** Back at once after tapping reply: the input's delayed focus finds the screen gone, and nothing crashes. */
    @Test
    public void backRightAfterTappingReplyLeavesThePostCleanly() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(1)));
        row(activity, R.id.followingFeedRv, 1).performClick();
        // Waits until the comments are listed, so the reply action below exists.
        assertTrue(AppHarness.await(() -> comments(activity).contains("Can't wait!")));
        // Starting a reply and going back at once leaves the reply's delayed work to run after the
        // screen is gone.
        commentRow(activity, "Can't wait!").findViewById(R.id.secondActionIv).performClick();
        activity.onBackPressed();
        // Advancing the clock by 400 ms runs that delayed work; the test passes when nothing
        // crashes and the feed tab is back.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(R.id.interactionFragment, activity.navController.getCurrentDestination().getId());
    }

    /** C18: a comment shows its ten newest replies; its "previous replies" row loads the older ones. */
    @Test
    public void aCommentsPreviousRepliesRowLoadsTheOlderReplies() {
        // One comment on post 7, then 11 replies to it; addComment makes each later one newer, so
        // "Reply 11" is the newest.
        List<JsonObject> rows = new ArrayList<>();
        rows.add(addComment(2, "post_id", 7, "Ten replies and more"));
        for (int i = 1; i <= 11; i++) rows.add(addComment(2, "parent_id", rows.get(0).get("id").getAsInt(), "Reply " + i));
        try {
            MainActivity activity = startSignedIn();
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(7)));
            row(activity, R.id.followingFeedRv, 7).performClick();
            // The newest reply is shown as soon as the thread loads.
            assertTrue(AppHarness.await(() -> comments(activity).contains("Reply 11")));
            // The comment plus its ten newest replies, "Reply 2" to "Reply 11", make 11 texts;
            // "Reply 1" waits behind the previous-replies row.
            assertEquals(11, comments(activity).size());
            RecyclerView rv = activity.findViewById(R.id.commentsRv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Clicks each attached row that has a previous-replies title, the row that loads
                // the older replies.
                if (rv.getChildAt(i).findViewById(R.id.prevTitleTv) != null) rv.getChildAt(i).performClick();
            }
            assertTrue(AppHarness.await(() -> comments(activity).contains("Reply 1")));
            // The one older reply makes 12 texts.
            assertEquals(12, comments(activity).size());
        } finally {
            server.store.all("comments").removeAll(rows);
        }
    }

    /** Adds a comment (field post_id) or reply (parent_id) by the user, newer than the ones before. */
    static JsonObject addComment(int user, String field, int under, String text) {
        // The field name chooses the kind: post_id makes a comment on that post, parent_id a reply
        // to that comment.
        JsonObject row = new JsonObject();
        row.addProperty(field, under);
        row.addProperty("user_id", user);
        row.addProperty("text", text);
        // created_at is a fixed base plus the number of stored comments, so each added comment is
        // later than the one added before it: with 5 comments stored, the next gets base + 5 and
        // the one after base + 6.
        row.addProperty("created_at", 1700100000 + server.store.all("comments").size());
        return server.store.insert("comments", row);
    }

    /** Anna, on her own device, calls the backend (rest-api) and gets its answer's JSON. */
    static JsonObject annaCalls(String method, String path, String body) throws Exception {
        // Calls the server directly over HttpURLConnection, outside the app, as another device
        // would.
        HttpURLConnection http = (HttpURLConnection) new URL(UrlsHolder.defaultBpeUrl + "/v1/" + path).openConnection();
        http.setRequestMethod(method);
        // The bearer token is one the store issues for user 1, the signed-in fan's account.
        http.setRequestProperty("Authorization", "Bearer " + server.store.issue("access", 1, 600).value);
        // A body, when given, goes as JSON; output must be enabled before the stream is opened and
        // written.
        if (body != null) {
            http.setRequestProperty("Content-Type", "application/json");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            // The whole response body is parsed as one JSON object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Live comments: Ben watches the online concert 2 with its chat; a comment that Anna sends from her device comes in
     * over the stream's socket (CommentsUpdateListener) and is listed, and leaves the list when she deletes it.
     */
    @Test
    public void aLiveChatShowsAnotherFansCommentAsItComesAndDropsItWhenDeleted() throws Exception {
        // engine.io's default HTTP client is static (at most 5 requests to a host at once) and the sockets of the app's
        // earlier starts in this JVM (no process ends here) hold its long polls: this test's sockets get a client of
        // their own, as in a fresh process, which notes the chat socket's session.
        Set<String> chatSessions = ConcurrentHashMap.newKeySet();
        // The interceptor passes every request on unchanged and records the sid of each engine.io
        // request that also carries an event_id, that is, the session of the chat socket.
        io.socket.engineio.client.Socket.setDefaultOkHttpCallFactory(new OkHttpClient.Builder().addInterceptor(chain -> {
            if (chain.request().url().queryParameter("event_id") != null && chain.request().url().queryParameter("sid") != null)
                chatSessions.add(chain.request().url().queryParameter("sid"));
            return chain.proceed(chain.request());
        }).build());
        try {
            // Opens the online concert's viewer as user 2, with its chat.
            MainActivity activity = CrowdfundingTest.onlineViewerAsBen(server);
            RecyclerView chat = activity.findViewById(R.id.cfConcertOnlineCommentsRv);
            // Waits until one of the recorded chat sessions is among the server's socket clients
            // for event 2, so the comment posted next is sent while the chat socket is joined.
            assertTrue(AppHarness.await(() -> chatSessions.stream().anyMatch(server.sockets.clients("event_id=2")::contains)));
            // The response's data.id is the new comment's id, kept for the delete call below.
            int id = annaCalls("POST", "stream-comments/cf_concert_id/2", "{\"data\": [{\"type\": 0, \"data\": {\"text\": \"Louder please!\"}}]}")
                    .getAsJsonObject("data").get("id").getAsInt();
            // The comment arrives over the socket and is bound as the chat's first row.
            assertTrue(AppHarness.await(() -> "Louder please!".equals(CrowdfundingTest.text(activity, R.id.cfConcertOnlineCommentsRv, 0, R.id.commentTv))));
            assertEquals(1, chat.getAdapter().getItemCount());
            annaCalls("DELETE", "stream-comments/id/" + id, null);
            // Deleting it on the server empties the chat list again.
            assertTrue(AppHarness.await(() -> chat.getAdapter().getItemCount() == 0));
        } finally {
            // Resetting the default call factory to null keeps this interceptor's client out of
            // later tests in the same JVM.
            io.socket.engineio.client.Socket.setDefaultOkHttpCallFactory(null);
        }
    }

    @Test
    public void aFanApplaudsAndTakesTheApplauseBack() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(2)));
        // The applause view of post 2's row, whose text is the applause count.
        TextView applause = row(activity, R.id.followingFeedRv, 2).findViewById(R.id.post_action_applause);
        applause.performClick();
        // The server's applauds array for post 2 grows from none to one.
        assertTrue(AppHarness.await(() -> post(2).getAsJsonArray("applauds").size() == 1));
        // The row is looked up again instead of reusing the earlier view, because the list may
        // have rebound its rows after the change.
        assertEquals("1", row(activity, R.id.followingFeedRv, 2).<TextView>findViewById(R.id.post_action_applause).getText().toString());
        row(activity, R.id.followingFeedRv, 2).findViewById(R.id.post_action_applause).performClick();
        // A second click takes the applause back, and the array is empty again.
        assertTrue(AppHarness.await(() -> post(2).getAsJsonArray("applauds").size() == 0));
    }

    @Test
    public void aFanRepostsAPostToFollowers() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(6)));
        // The repost count button starts the repost, which asks for confirmation first.
        row(activity, R.id.followingFeedRv, 6).findViewById(R.id.post_action_repost_count).performClick();
        confirmDialog();
        // The repost is a new post whose repost_of is 6.
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "repost_of", "6") != null));
        // Its author is user 1, the signed-in fan.
        assertEquals(1, server.store.findBy("posts", "repost_of", "6").get("author_id").getAsInt());
    }

    @Test
    public void aFanDeletesHerOwnPost() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.popularFeedRv).contains(3)));
        // Post 3 is the fan's own post; its menu is opened from its row in the popular feed.
        row(activity, R.id.popularFeedRv, 3).findViewById(R.id.post_menu).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.dialogChoiceOptionsContainer);
        // The menu offers two options for one's own post; the second one leads to deleting it
        // after a confirmation.
        assertEquals(2, options.getChildCount());
        options.getChildAt(1).performClick();
        confirmDialog();
        // The post is gone from the server first, then from the popular feed's list.
        assertTrue(AppHarness.await(() -> post(3) == null));
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.popularFeedRv).contains(3)));
    }

    /** Taps the clickable span over the given part of a post's description. */
    static void tapSpan(PostView post, String part) {
        // The description of a post row holds the spans made from its text.
        tapSpan((TextView) post.findViewById(R.id.post_description), part);
    }

    static void tapSpan(TextView view, String part) {
        Spanned text = (Spanned) view.getText();
        // The first occurrence of the part is used, and the first ClickableSpan overlapping it is
        // clicked by calling onClick directly, as a tap on it would.
        int at = text.toString().indexOf(part);
        text.getSpans(at, at + part.length(), ClickableSpan.class)[0].onClick(view);
        // Idling lets the navigation that the span starts take place before the caller checks it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aHashtagInAPostOpensThePostsThatCarryIt() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(7)));
        // Tapping the hashtag in post 7 opens the search feed for that tag.
        tapSpan(row(activity, R.id.followingFeedRv, 7), "#indie");
        // Posts 7 and 1 both carry the tag and must both be listed.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.searchFeedRv).containsAll(List.of(7, 1))));
        // Nothing but posts 7, 4 and 1 may be listed.
        assertTrue(List.of(7, 4, 1).containsAll(postIds(activity, R.id.searchFeedRv)));
        // The screen's title names the tag and that it searches posts.
        assertEquals("#indie in posts", text(screen(activity), R.id.titleTv));
    }

    @Test
    public void aHashtagsPostsLoadTheNextPageAtTheirEnd() {
        List<JsonObject> older = new ArrayList<>();
        // Twelve older posts that carry the tag, built with post(2, true, 1, ...) and given
        // timestamps one apart, so the tag's posts run beyond the first page.
        for (int i = 0; i < 12; i++) older.add(server.store.insert("posts", post(2, true, 1, "Archive note " + i + " #indie", 1600000000L + i)));
        try {
            MainActivity activity = startSignedIn();
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(7)));
            tapSpan(row(activity, R.id.followingFeedRv, 7), "#indie");
            // Waits for a first page of at least ten posts.
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.searchFeedRv).size() >= 10));
            // row scrolls to the seventh listed post and lays the list out, bringing the end of
            // the loaded page into view, which must load the next page.
            row(activity, R.id.searchFeedRv, postIds(activity, R.id.searchFeedRv).get(6));
            // The oldest inserted post appears only on a later page, so its id shows that the next
            // page was loaded.
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.searchFeedRv).contains(older.get(0).get("id").getAsInt())));
            List<Integer> ids = postIds(activity, R.id.searchFeedRv);
            // No id is listed twice, so the two pages do not overlap.
            assertEquals(ids.size(), new java.util.HashSet<>(ids).size());
        } finally {
            server.store.all("posts").removeAll(older);
        }
    }

    @Test
    public void aLinkInAPostOpensInTheWebView() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(7)));
        PostView post = row(activity, R.id.followingFeedRv, 7);
        // The span over the post's address is tapped.
        tapSpan(post, "https://lanterns.example");
        // The nav controller is looked up from the post view and must show the web view dialog
        // with the tapped address as its arg_url argument.
        NavController nav = Navigation.findNavController(post);
        assertEquals(R.id.webViewDialog, nav.getCurrentDestination().getId());
        assertEquals("https://lanterns.example", nav.getCurrentBackStackEntry().getArguments().getString("arg_url"));
    }

    /** A link in a comment opens as one in a post does (CommentsAdapter's text through CommentTextFormatter). */
    @Test
    public void aLinkInACommentOpensInTheWebView() {
        MainActivity activity = startSignedIn();
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.followingFeedRv).contains(1)));
        // Waits for the details screen's loads, so the comment sent next is not wiped by a late
        // first load.
        openComments(activity, 1);
        send(activity, "Tickets at https://lanterns.example/tickets");
        String shown = "Tickets at https://lanterns.example/tickets "; // the input's link segment ends with a space
        // The listed text carries the trailing space noted above.
        assertTrue(AppHarness.await(() -> comments(activity).contains(shown)));
        // Only the address part of the comment is tapped.
        tapSpan((TextView) commentRow(activity, shown).findViewById(R.id.commentTv), "https://lanterns.example/tickets");
        assertEquals(R.id.webViewDialog, activity.navController.getCurrentDestination().getId());
        assertEquals("https://lanterns.example/tickets", activity.navController.getCurrentBackStackEntry().getArguments().getString("arg_url"));
    }

    /** The view of the screen the navigation shows now (a dialog's too). */
    static View screen(MainActivity activity) {
        // The last child of the nav host's fragment manager is the screen on top, a dialog
        // destination included; requireView fails when that fragment has no view yet.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (!(host instanceof NavHostFragment)) continue;
            List<Fragment> shown = host.getChildFragmentManager().getFragments();
            if (!shown.isEmpty()) return shown.get(shown.size() - 1).requireView();
        }
        throw new AssertionError("no screen");
    }

    @Test
    public void aFanPublishesATextPostButNotAnEmptyOne() {
        MainActivity activity = startSignedIn();
        activity.navController.navigate(R.id.action_to_creationFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.creationFragment, activity.navController.getCurrentDestination().getId());
        // The store's post count before publishing, for the check that an empty post adds nothing.
        int before = server.store.all("posts").size();
        // Publishing with an empty message is tapped.
        screen(activity).findViewById(R.id.creation_post_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The screen closes back to the feed tab, yet the store holds no new post.
        assertEquals(R.id.interactionFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(before, server.store.all("posts").size());

        activity.navController.navigate(R.id.action_to_creationFragment);
        ShadowLooper.idleMainLooper();
        View creation = screen(activity);
        ((TextView) creation.findViewById(R.id.creation_post_message_input)).setText("Soundcheck done #live");
        creation.findViewById(R.id.creation_post_btn).performClick();
        // The server must hold a post titled with the typed text and must have published it; the
        // await covers the upload and the publish step.
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "title", "Soundcheck done #live") != null
                && server.store.findBy("posts", "title", "Soundcheck done #live").get("published").getAsBoolean()));
        JsonObject created = server.store.findBy("posts", "title", "Soundcheck done #live");
        // The new post's author is user 1, the signed-in fan.
        assertEquals(1, created.get("author_id").getAsInt());
        assertEquals(R.id.interactionFragment, activity.navController.getCurrentDestination().getId());
    }

    /** A new post with a mention, then a shorter hashtag, then more text: the server keeps its whole text. */
    @Test
    public void aNewPostWithAMentionBeforeAHashtagGoesInWhole() {
        String message = "Ben Okafor #indie tonight";
        // Opens the creation screen from the fan's own posts tab.
        MainActivity activity = newPost();
        TextView input = screen(activity).findViewById(R.id.creation_post_message_input);
        input.setText("@");
        input.getEditableText().append("ben");
        // The mention completes to the one matching name with a trailing space.
        assertTrue(AppHarness.await(() -> input.getText().toString().equals("Ben Okafor ")));
        // The hashtag and more words follow the completed mention, as typed text.
        input.getEditableText().append("#indie tonight");
        try {
            screen(activity).findViewById(R.id.creation_post_btn).performClick();
            // The server's title must equal the whole message, so no part of the mention, the tag
            // or the words after it is lost.
            assertTrue(AppHarness.await(() -> server.store.findBy("posts", "title", message) != null
                    && server.store.findBy("posts", "title", message).get("published").getAsBoolean()));
        } finally {
            // Removes the post, if it was created, whether or not the assertions passed.
            JsonObject created = server.store.findBy("posts", "title", message);
            if (created != null) server.store.all("posts").remove(created);
        }
    }

    /** Anna's new post screen, opened from her posts tab's "something new" row. */
    static MainActivity newPost() {
        MainActivity activity = startSignedIn();
        // The fan's own posts tab (own, owner 1, a user) shows the "something new" block.
        FilteredFeedFragment tab = postsTab(activity, true, 1, OwnerType.USER);
        // Waits for the tab's posts, so its rows, the "something new" one among them, are bound.
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.feed_list).isEmpty()));
        tab.requireView().findViewById(R.id.something_new).performClick();
        ShadowLooper.idleMainLooper();
        // The click must land on the post creation screen.
        assertEquals(R.id.creationFragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    /** Puts the files in the device's media store, opens a new post's gallery from Anna's posts tab and picks the files. */
    static void pickFromCreationGallery(MainActivity activity, File... files) {
        // Clearing the list leaves only this call's files in the device's pictures.
        MediaTest.MediaStoreStandIn.pictures.clear();
        for (File file : files) {
            // Ids run from 1 in the order of the files, each row being {id, path, 720}.
            long id = MediaTest.MediaStoreStandIn.pictures.size() + 1;
            MediaTest.MediaStoreStandIn.pictures.add(new Object[]{id, file.getPath(), 720});
            // Opening each picture's content URI then reads the file itself, through open.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> open(file));
        }
        // Registers the media provider under the "media" authority, so the gallery's queries see
        // the rows above.
        Robolectric.setupContentProvider(MediaTest.MediaStoreStandIn.class, "media");
        // The gallery reads the device's pictures only with this permission granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FilteredFeedFragment tab = postsTab(activity, true, 1, OwnerType.USER);
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.feed_list).isEmpty()));
        // The camera image on the "something new" row opens the gallery.
        tab.requireView().findViewById(R.id.something_new_camera_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.galleryFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gallery_grid);
        // The grid holds one item more than there are files, with the files at positions 1 to n;
        // the await also waits until the last file's holder is bound.
        assertTrue(AppHarness.await(() -> grid.getAdapter().getItemCount() == files.length + 1 && grid.findViewHolderForAdapterPosition(files.length) != null));
        // The files are picked in the order given, which the two-photo test relies on for the
        // order of the images.
        for (int i = 1; i <= files.length; i++) grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Done hands the picks to the creation screen, which must be shown again.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_done_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.creationFragment, activity.navController.getCurrentDestination().getId());
    }

    /**
     * The stream supplier cannot throw a checked exception, so a missing file fails the test as an
     * AssertionError.
     */
    static java.io.InputStream open(File file) {
        try {
            return new java.io.FileInputStream(file);
        } catch (java.io.FileNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts what the creation screen holds, with the message; the post the tab shows first once the server published it. */
    static PostContent.PostModel publishAndShow(MainActivity activity, String message) {
        // The creation screen is the one on top of the nav host.
        View creation = screen(activity);
        ((TextView) creation.findViewById(R.id.creation_post_message_input)).setText(message);
        creation.findViewById(R.id.creation_post_btn).performClick();
        // Waits until the server holds a post with this title and has published it.
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "title", message) != null
                && server.store.findBy("posts", "title", message).get("published").getAsBoolean()));
        int created = server.store.findBy("posts", "title", message).get("id").getAsInt();
        // The new post must come to the head of the tab's list.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.feed_list).indexOf(created) == 0));
        // The model of the list's first row is the shown copy of the new post.
        return (PostContent.PostModel) ((ListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.feed_list)).getAdapter()).getCurrentList().get(0);
    }

    /** What the server serves at the address. */
    static byte[] fetch(String url) throws Exception {
        // Reads the whole response body at the address.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aFanPostsAPhotoFromTheGalleryWhichHerFeedShowsAsTheServerKeptIt() throws Exception {
        // A 640 by 480 black PNG written into the app's cache directory.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stage.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        MainActivity activity = startSignedIn();
        pickFromCreationGallery(activity, picture);
        PostContent.PostModel shown = publishAndShow(activity, "Stage is set");
        // The first image of the shown post holds its address on the server.
        String image = ((ContentModel.ImageContentModel) shown.contentModel).images.get(0).data;
        // What the server serves there equals the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(image));
    }

    /** C6: two photos for one post (the first creates it, the second is added to its gallery): her feed shows both, in order. */
    @Test
    public void aFanPostsTwoPhotosWhichHerFeedShowsBoth() throws Exception {
        // Two pictures of different sizes, so their bytes differ and a swap would be caught.
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.png");
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "back.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", first);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", second);
        MainActivity activity = startSignedIn();
        pickFromCreationGallery(activity, first, second);
        PostContent.PostModel shown = publishAndShow(activity, "Front and back of the stage");
        ContentModel.ImageContentModel gallery = (ContentModel.ImageContentModel) shown.contentModel;
        // Both picks end up in the one post's gallery.
        assertEquals(2, gallery.images.size());
        // The uploads keep their kind: the app's temp file names have none, the server takes it from the content.
        assertTrue(gallery.images.get(0).data, gallery.images.get(0).data.endsWith(".png"));
        // The images keep the order in which they were picked.
        assertArrayEquals(Files.readAllBytes(first.toPath()), fetch(gallery.images.get(0).data));
        assertArrayEquals(Files.readAllBytes(second.toPath()), fetch(gallery.images.get(1).data));
    }

    @Test
    public void aFanPostsAVideoFromTheGalleryWhichHerFeedPlaysFromTheServer() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // A 16-byte file serves as the clip.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 1, 2, 3, 4});
        // The device reads a 720-line video from the file.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        MainActivity activity = startSignedIn();
        pickFromCreationGallery(activity, clip);
        // The creation screen shows its video container once a video is picked.
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.creation_video_container).getVisibility());
        PostContent.PostModel shown = publishAndShow(activity, "Soundcheck take two");
        // The video URL of the shown post serves exactly the clip's bytes.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), fetch(((ContentModel.VideoModel) shown.contentModel).videoUrl));
    }

    /** The posts tab of a profile or club (FilteredFeedFragment.newInstance, as the profile pagers make it), in the nav host. */
    static FilteredFeedFragment postsTab(MainActivity activity, int ownerId, OwnerType type) {
        // The same tab without the "something new" block.
        return postsTab(activity, false, ownerId, type);
    }

    /** The same, with the "something new" block a fan's own tab shows. */
    static FilteredFeedFragment postsTab(MainActivity activity, boolean own, int ownerId, OwnerType type) {
        // Built with newInstance, as the profile pagers build it; the other arguments are the ones
        // the tab is given there.
        FilteredFeedFragment tab = FilteredFeedFragment.newInstance(own, ownerId, "Lanterns", "2019", type);
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            // The tab is added to the nav host's child fragment manager with commitNow, so its
            // view exists when this returns.
            if (host instanceof NavHostFragment) host.getChildFragmentManager().beginTransaction().add(host.getId(), tab).commitNow();
        }
        return tab;
    }

    @Test
    public void aClubsPostsTabShowsOnlyThatClubsPostsAndEndsWithItsCard() {
        MainActivity activity = startSignedIn();
        FilteredFeedFragment tab = postsTab(activity, 2, OwnerType.ARTIST_CLUB);
        assertTrue(AppHarness.await(() -> !postIds(activity, R.id.feed_list).isEmpty()));
        // Club 2's posts, newest first, and no others.
        assertEquals(List.of(10, 6, 2, 11), postIds(activity, R.id.feed_list));
        List<?> items = tab.getPostAdapter().getCurrentList();
        // The tab's list ends with the club's card row.
        assertTrue(items.get(items.size() - 1) instanceof PostContent.DefaultPostModel);
        // The row for post 2 is scrolled into view before its description is read.
        assertEquals("Rehearsing the autumn set. #jazz", text(row(activity, R.id.feed_list, 2), R.id.post_description));
    }

    @Test
    public void aClubsPostsTabLoadsTheNextPageAtItsEnd() {
        List<JsonObject> older = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve older posts for club 2, built with post(2, true, 1, ...) and given timestamps
            // one apart.
            older.add(server.store.insert("posts", post(2, true, 1, "Archive note " + i, 1600000000L + i)));
        }
        try {
            MainActivity activity = startSignedIn();
            FilteredFeedFragment tab = postsTab(activity, 2, OwnerType.ARTIST_CLUB);
            // The first page holds at least ten posts.
            assertTrue("posts: " + postIds(activity, R.id.feed_list), AppHarness.await(() -> postIds(activity, R.id.feed_list).size() >= 10));
            // A layout pass that binds the whole first page already reaches its end and loads the next one.
            if (postIds(activity, R.id.feed_list).size() == 10) {
                // With exactly ten posts, index 10 is a Hidden row at the end of the page;
                // scrolling to the seventh post then reaches it and loads the next page.
                assertTrue(tab.getPostAdapter().getCurrentList().get(10) instanceof PostContent.Hidden);
                row(activity, R.id.feed_list, postIds(activity, R.id.feed_list).get(6));
            }
            // Club 2's four own posts plus the twelve inserted ones make 16.
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.feed_list).size() == 16));
            // The oldest inserted post, index 0 of the list above with the smallest timestamp, is
            // the last of the 16.
            assertEquals(older.get(0).get("id").getAsInt(), (int) postIds(activity, R.id.feed_list).get(15));
            List<?> items = tab.getPostAdapter().getCurrentList();
            // After the second page the card still ends the list.
            assertTrue(items.get(items.size() - 1) instanceof PostContent.DefaultPostModel);
        } finally {
            server.store.all("posts").removeAll(older);
        }
    }

    /** The media viewer, opened from the image of post 9 in the suggested feed. */
    static View imageViewer(MainActivity activity) {
        ((ViewPager) activity.findViewById(R.id.main_filters_pager)).setCurrentItem(2);
        // Post 9 is in the suggested feed, page 2 of the pager.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.suggestionFeedRv).contains(9)));
        // Clicking the post's image opens the media viewer.
        row(activity, R.id.suggestionFeedRv, 9).findViewById(R.id.post_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mediaViewerFragment, activity.navController.getCurrentDestination().getId());
        // The viewer's view is the screen on top.
        return screen(activity);
    }

    @Test
    public void aPostsImageOpensInTheViewerWhereATapTogglesTheControls() {
        MainActivity activity = startSignedIn();
        View viewer = imageViewer(activity);
        ViewPager pager = viewer.findViewById(R.id.viewer_image_pager);
        assertTrue(AppHarness.await(() -> pager.getAdapter() != null));
        // Post 9 has one image, so the pager has one page.
        assertEquals(1, pager.getAdapter().getCount());
        // With a single image the image count is hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.viewer_image_count).getVisibility());
        View controls = viewer.findViewById(R.id.viewer_common_controls_group);
        // The controls' visibility before the tap, whatever it is.
        int shown = controls.getVisibility();
        // Laying the pager out attaches the page that the tap goes to.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        pager.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The tap must flip the controls' visibility.
        assertTrue(controls.getVisibility() != shown);
    }

    /** A post of club 2, newer than all others, for the caller to add to the store (and remove). */
    static JsonObject clubPost(int type, String text) {
        // The type argument sets the post's kind, and the timestamp is larger than those of the
        // other posts, so the new post heads the club's tab.
        return post(2, true, type, text, 1800000000L);
    }

    @Test
    public void aVideoPostOfAClubsTabPlaysInTheViewer() {
        // A post of kind 4 with a video address and a cover image.
        JsonObject row = clubPost(4, "Soundcheck on video");
        row.addProperty("video", "https://cdn.stage.example/video/soundcheck.mp4");
        row.addProperty("video_cover", "https://cdn.stage.example/img/soundcheck.jpg");
        int id = server.store.insert("posts", row).get("id").getAsInt();
        try {
            MainActivity activity = startSignedIn();
            postsTab(activity, 2, OwnerType.ARTIST_CLUB);
            // Waits until the club's tab lists the new post.
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.feed_list).contains(id)));
            // The post's image view opens the viewer on the video.
            row(activity, R.id.feed_list, id).findViewById(R.id.post_image).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.mediaViewerFragment, activity.navController.getCurrentDestination().getId());
            View viewer = screen(activity);
            // The player view exists only once the video viewer has been created inside the
            // viewer.
            assertTrue(AppHarness.await(() -> viewer.findViewById(R.id.video_player_view) != null));
            assertEquals(View.VISIBLE, viewer.findViewById(R.id.viewer_player_container).getVisibility());
            // For a video the player's container is shown and the image pager is hidden.
            assertEquals(View.GONE, viewer.findViewById(R.id.viewer_image_pager).getVisibility());
            com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment video = null;
            // The video fragment is a child of the screen shown by the nav host, so the search
            // goes two levels below the nav host.
            for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
                if (!(host instanceof NavHostFragment)) continue;
                for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                    for (Fragment child : shown.getChildFragmentManager().getFragments()) {
                        if (child instanceof com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment) video = (com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment) child;
                    }
                }
            }
            assertNotNull(video);
            // The fragment was given the post's video address as its video_url argument.
            assertEquals("https://cdn.stage.example/video/soundcheck.mp4", video.requireArguments().getString("video_url"));
            // The fragment has created its player.
            assertNotNull(video.player);
        } finally {
            server.store.all("posts").remove(row);
        }
    }

    /** A link post's card (post_type 5): a tap on its title opens the link's address in the web view. */
    @Test
    public void aLinkPostsCardOpensItsAddressInTheWebView() {
        // The post's link object; the card shows its title, and the address opened is taken from
        // its description field.
        JsonObject link = new JsonObject();
        link.addProperty("link_type", "site");
        link.addProperty("title", "Lanterns tour dates");
        link.addProperty("data", "");
        link.addProperty("description", "https://lanterns.example/tour");
        // A club post of kind 5, the link kind, with empty text.
        JsonObject row = clubPost(5, "");
        row.add("link", link);
        int id = server.store.insert("posts", row).get("id").getAsInt();
        try {
            MainActivity activity = startSignedIn();
            postsTab(activity, 2, OwnerType.ARTIST_CLUB);
            assertTrue(AppHarness.await(() -> postIds(activity, R.id.feed_list).contains(id)));
            TextView title = row(activity, R.id.feed_list, id).findViewById(R.id.post_link);
            // The card's link view shows the link's title.
            assertEquals("Lanterns tour dates", title.getText().toString());
            title.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(R.id.webViewDialog, activity.navController.getCurrentDestination().getId());
            // The address handed to the web view is the link's description field, not its data
            // field.
            assertEquals("https://lanterns.example/tour", activity.navController.getCurrentBackStackEntry().getArguments().getString("arg_url"));
        } finally {
            server.store.all("posts").remove(row);
        }
    }

    /** C6: a link typed in a new post: the server names it from its address (link-meta), the post goes in as a link post with its card. */
    @Test
    public void aLinkTypedInANewPostGoesInAsALinkPostWithItsCard() {
        String message = "Tour dates https://lanterns.example/tour";
        MainActivity activity = newPost();
        ((TextView) screen(activity).findViewById(R.id.creation_post_message_input)).setText(message);
        // No network reaches the address's page here: the server names the link by its address.
        assertTrue(AppHarness.await(() -> "https://lanterns.example/tour".equals(text(screen(activity), R.id.creation_link_title))));
        screen(activity).findViewById(R.id.creation_post_btn).performClick();
        // The first kind-5 post in the store is the new link post, which must be published.
        assertTrue(AppHarness.await(() -> server.store.findBy("posts", "post_type", "5") != null
                && server.store.findBy("posts", "post_type", "5").get("published").getAsBoolean()));
        JsonObject created = server.store.findBy("posts", "post_type", "5");
        // The stored title begins with the typed message.
        assertTrue(created.get("title").getAsString().startsWith(message));
        // The new post must come to the head of the tab's list.
        assertTrue(AppHarness.await(() -> postIds(activity, R.id.feed_list).indexOf(created.get("id").getAsInt()) == 0));
        // The card shows the address that the server used to name the link.
        assertEquals("https://lanterns.example/tour", text(row(activity, R.id.feed_list, created.get("id").getAsInt()), R.id.post_link));
    }

    @Test
    public void theViewersRepostButtonRepostsAfterConfirming() {
        MainActivity activity = startSignedIn();
        // Opens the viewer on post 9's image.
        View viewer = imageViewer(activity);
        try {
            // The viewer's repost button asks for confirmation before reposting.
            viewer.findViewById(R.id.viewer_action_repost_count).performClick();
            ShadowLooper.idleMainLooper();
            confirmDialog();
            assertTrue(AppHarness.await(() -> server.store.findBy("posts", "repost_of", "9") != null));
            // The repost is authored by user 1, the signed-in fan.
            assertEquals(1, server.store.findBy("posts", "repost_of", "9").get("author_id").getAsInt());
        } finally {
            // The repost, if made, is removed whether or not the assertions passed.
            JsonObject repost = server.store.findBy("posts", "repost_of", "9");
            if (repost != null) server.store.all("posts").remove(repost);
        }
    }

    @Test
    public void theViewersApplauseApplaudsWhenItsAnimationEndsAndTakesItBack() {
        MainActivity activity = startSignedIn();
        View viewer = imageViewer(activity);
        // The applause button of the viewer, which also shows the count.
        ApplauseView applause = viewer.findViewById(R.id.viewer_action_applause_count);
        try {
            applause.performClick();
            // Two seconds of main-looper time let the applause animation run to its end, when the
            // applause is sent.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(AppHarness.await(() -> post(9).getAsJsonArray("applauds").size() == 1));
            // The counter shows the one applause.
            assertEquals(1, applause.getApplauseCounterValue());
            applause.performClick();
            // A second click takes the applause back on the server and on the counter.
            assertTrue(AppHarness.await(() -> post(9).getAsJsonArray("applauds").size() == 0));
            assertEquals(0, applause.getApplauseCounterValue());
        } finally {
            // Post 9's applauds are reset to an empty array whatever the test reached.
            post(9).add("applauds", new com.google.gson.JsonArray());
        }
    }
}
