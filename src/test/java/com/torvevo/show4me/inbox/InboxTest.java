/*
 * Drives the inbox screens under Robolectric against the test server, whose store (server.store)
 * the tests read and change directly. The helpers open the inbox or a chat, find visible text by
 * walking the view tree, and click the RecyclerView row that holds it. After each step they idle
 * the main looper so navigation and binding finish before the next check. Asynchronous results are
 * polled with AppHarness.await. Messages from the other side are posted over HTTP with a token
 * issued for user 2, so they reach the app through its own update path; tests that expect live
 * updates first wait for countsFlow to be non-empty.
 */
package com.torvevo.show4me.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import valneNix.InboxRemoteStorage;
import app.member.UrlsHolder;

/** The inbox: conversations, a conversation read, written to and brought up to date, and a club's premium rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InboxTest extends AppTestCase {

    /** Signs Anna in, starts the app and opens the inbox as the profile menu does. */
    static MainActivity openInbox() {
        // logIn comes before start so the activity launches with a session. The navigate call uses
        // the same action as the profile menu, and idling the looper lets the fragment transaction
        // run before the activity is returned.
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        activity.navController.navigate(R.id.action_to_InboxFragment);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The shown view (a text view) whose text is the given one, or null. */
    static View shown(View view, String text) {
        // Depth-first search. A null or non-visible view ends its branch, so text inside a hidden
        // container is not found even when the TextView itself is visible. The first match in
        // child order wins.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static View screen(MainActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The list row that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop above climbs parents until it reaches the direct child of a RecyclerView, so
        // the view passed in must sit inside a list.
        return view;
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(MainActivity activity, String text) {
        // shown returns null while the text is not on screen, so callers wait for the text with
        // await before clicking.
        rowOf(shown(screen(activity), text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    static MainActivity openChatWithBen() {
        MainActivity activity = openInbox();
        // The last wait, for a known message in the seeded conversation, shows that the chat
        // history has loaded. Callers can then act on message rows at once.
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Ben Okafor") != null));
        clickRow(activity, "Ben Okafor");
        assertEquals(R.id.inboxChatFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Yes, I already have a ticket.") != null));
        return activity;
    }

    static JsonObject conversation(int id) {
        // Conversation 1 is the one the tests open with the other user. Reading it from the
        // server's store checks where the app's changes actually land.
        return server.store.find("conversations", id);
    }

    static boolean holdsMessage(JsonObject conversation, String text) {
        // Each message's text sits under "txt". An empty messages array gives false.
        for (JsonElement m : conversation.getAsJsonArray("messages")) if (text.equals(m.getAsJsonObject().get("txt").getAsString())) return true;
        return false;
    }

    /** Ben sends Anna a message from his own device. */
    static void benWrites(String text) throws Exception {
        // The request goes to the same base URL the app uses and is signed with a token for user
        // 2. The body addresses user 1 as a person, not a club. The text is pasted into the JSON
        // as is, so callers pass text without quotes or backslashes.
        HttpURLConnection http = (HttpURLConnection) new URL(UrlsHolder.defaultBpeUrl + "/v1/inbox/messages").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", "Bearer " + server.store.issue("access", 2, 600).value);
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"abonent_id\": 1, \"abonent_is_club\": false, \"message\": \"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request. A non-200 answer fails the test here
        // instead of at a later wait that times out.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void inboxListsEachConversationWithItsLastMessage() {
        MainActivity activity = openInbox();
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Ben Okafor") != null));
        JsonArray withBen = conversation(1).getAsJsonArray("messages");
        // The expected last message is taken from the store's final array element rather than a
        // fixed string, so the check follows the seed data.
        assertTrue(shown(screen(activity), withBen.get(withBen.size() - 1).getAsJsonObject().get("txt").getAsString()) != null);
        assertTrue(shown(screen(activity), "The Paper Lanterns") != null);
        assertTrue(shown(screen(activity), "Will there be vinyl?") != null);
    }

    @Test
    public void aNewMessageUpdatesItsConversationsRowInPlace() throws Exception {
        MainActivity activity = openInbox();
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Ben Okafor") != null));
        // The message is posted only after the counters arrived, that is, once the socket is open.
        assertTrue(AppHarness.await(() -> !AppHarness.get(InboxRemoteStorage.class).countsFlow.getValue().isEmpty()));
        // The row is captured before the new message arrives, so the identity check below shows
        // that the same view was rebound rather than replaced.
        View row = rowOf(shown(screen(activity), "Ben Okafor"));
        benWrites("Doors open at eight.");
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Doors open at eight.") != null));
        // The conversation's own row takes the new last message; it is not dropped for a new one.
        assertTrue(row == rowOf(shown(screen(activity), "Doors open at eight.")));
        assertTrue(shown(row, "Ben Okafor") != null);
    }

    @Test
    public void readingAConversationMarksItReadAndASentMessageShowsAndIsKept() {
        // Removing "seen" first makes the wait below prove that opening the chat sets it again on
        // the server.
        conversation(1).remove("seen");
        MainActivity activity = openChatWithBen();
        assertTrue(AppHarness.await(() -> conversation(1).has("seen")));
        // The counters socket is open once the server's counters came in.
        assertTrue(AppHarness.await(() -> !AppHarness.get(InboxRemoteStorage.class).countsFlow.getValue().isEmpty()));
        EditText input = activity.findViewById(R.id.createMessageEt);
        input.setText("See you at the front.");
        // The store check confirms the server kept the message; the list check then confirms it
        // shows in the chat.
        activity.findViewById(R.id.createMessageSendIv).performClick();
        assertTrue(AppHarness.await(() -> holdsMessage(conversation(1), "See you at the front.")));
        // J4: the open conversation shows it.
        assertTrue(AppHarness.await(() -> shown(activity.findViewById(R.id.chatRv), "See you at the front.") != null));
    }

    @Test
    public void aBlankMessageCannotBeSent() {
        MainActivity activity = openChatWithBen();
        EditText input = activity.findViewById(R.id.createMessageEt);
        // Whitespace-only text. Idling lets pending UI work run before the check. Asserting "not
        // VISIBLE" accepts both INVISIBLE and GONE.
        input.setText("   ");
        ShadowLooper.idleMainLooper();
        assertFalse(activity.findViewById(R.id.createMessageSendIv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMessageFromTheOtherSideComesInWhileTheConversationIsOpen() throws Exception {
        MainActivity activity = openChatWithBen();
        // The counters socket is open once the server's counters came in.
        assertTrue(AppHarness.await(() -> !AppHarness.get(InboxRemoteStorage.class).countsFlow.getValue().isEmpty()));
        // Posted while the chat is already open, so the message must appear on the open screen
        // without reopening it.
        benWrites("Doors open at eight.");
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Doors open at eight.") != null));
    }

    @Test
    public void writingToAClubNeedsItsPremiumMembership() {
        MainActivity activity = openInbox();
        // The club conversation's row is found by its last message. Opening it must show the
        // premium requirement and hide the message input.
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Will there be vinyl?") != null));
        clickRow(activity, "Will there be vinyl?");
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.inboxPremiumChatRequirementContainer).getVisibility() == View.VISIBLE));
        assertFalse(activity.findViewById(R.id.inboxCreateMessageContainer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void goingPremiumFromTheChatOpensTheCheckoutWhichLeavesTheFanUnpaid() throws Exception {
        MainActivity activity = openInbox();
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Will there be vinyl?") != null));
        clickRow(activity, "Will there be vinyl?");
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.joinGoPremiumTv).isShown()));
        activity.findViewById(R.id.joinGoPremiumTv).performClick();
        // Each getLatestDialog call relies on the click before it having opened a new dialog. Here
        // that is the go-premium dialog, then the payment dialog, then the checkout.
        ShadowDialog.getLatestDialog().findViewById(R.id.join_go_premium_btn).performClick();
        ShadowLooper.idleMainLooper();
        Dialog payment = ShadowDialog.getLatestDialog();
        ((TextView) payment.findViewById(R.id.join_payment_price)).setText("4.50");
        // The price typed into the payment dialog is what reaches the checkout URL: setting "4.50"
        // must give amount=4.50, together with id=1 and referrerType=inboxCase.
        payment.findViewById(R.id.join_payment_proceed_btn).performClick();
        ShadowLooper.idleMainLooper();
        Uri checkout = Uri.parse(((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webView)).getUrl());
        assertEquals("4.50", checkout.getQueryParameter("amount"));
        assertEquals("1", checkout.getQueryParameter("id"));
        assertEquals("inboxCase", checkout.getQueryParameter("referrerType"));
        // The stand-in billing service's page never takes the payment: no premium, and the chat stays closed.
        try (InputStream page = new URL("http://" + checkout.getAuthority() + "/?" + checkout.getEncodedQuery()).openStream()) {
            // The checkout URL is rebuilt over plain http with the same authority and query and
            // fetched directly. The page must report "unpaid".
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("unpaid"));
        }
        // After the checkout no subscription row exists for user 1, and the premium requirement is
        // still shown.
        assertTrue(server.store.all("subscriptions").stream().noneMatch(row -> row.get("user_id").getAsInt() == 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inboxPremiumChatRequirementContainer).getVisibility());
    }

    @Test
    public void deletingOwnMessageTakesItAwayOnTheServer() {
        MainActivity activity = openChatWithBen();
        // Clicking one's own message row opens its options dialog.
        clickRow(activity, "Are you going to the Lisbon show?");
        // The choice's row (its text's parent) takes the click.
        ((View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // The second dialog's action button confirms the deletion. The wait then checks that the
        // message is gone from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSubtitleActionBtn).performClick();
        assertTrue(AppHarness.await(() -> !holdsMessage(conversation(1), "Are you going to the Lisbon show?")));
    }

    @Test
    public void aPersonFoundByNameOpensTheConversationWithThem() {
        MainActivity activity = openInbox();
        // The search button reveals the SearchView. Idling lets it inflate before setQuery is
        // called.
        activity.findViewById(R.id.toolbarSearchBtn).performClick();
        ShadowLooper.idleMainLooper();
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("okafor", false);
        // A lowercase part of the name must still bring up the person's row. Clicking it must
        // reach the same chat destination and history as opening it from the list.
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Ben Okafor") != null));
        clickRow(activity, "Ben Okafor");
        assertEquals(R.id.inboxChatFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Yes, I already have a ticket.") != null));
    }
}
