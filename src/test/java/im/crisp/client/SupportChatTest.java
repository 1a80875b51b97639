/*
 * Drives the support chat end to end under Robolectric. Each test signs a fan in and opens the
 * chat from the profile menu through openChat. It then acts on the chat's views and checks both
 * what the test server's store recorded (sessions, messages, uploads, websites) and what the
 * conversation shows. Results arrive asynchronously, so checks wait on conditions through
 * AppHarness.await. session() always reads the latest stored session.
 */
package im.crisp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import app.storage3.CommonLocalStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import im.crisp.client.dialog.AttachmentDialog;
import im.crisp.client.dialog.DebugDialog;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.network.NetworkMonitor;
import im.crisp.client.socket.CrispSocket;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.common.sdk.UserData;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The support chat: the signed-in fan's identity handed to it, and a conversation opened from the profile menu. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the chat's socket and settings loader keep the relay and backend addresses they start with.
@Config(instrumentedPackages = "im.crisp.client")
public class SupportChatTest extends AppTestCase {

    @Test
    public void theSignedInFansIdentityReachesTheChatSession() {
        // Only the stored session matters here, so the activity openChat returns is not kept.
        openChat();
        UserData user = AppHarness.get(CommonLocalStorage.class).getUserDataDirectly();
        // Until a session is stored, session() gives an empty JsonObject and get("email") would be
        // null, so the test waits for the field before reading it.
        assertTrue(AppHarness.await(() -> session().has("email")));
        assertEquals("anna.berg@example.com", session().get("email").getAsString());
        // A fan without a username is expected to reach the chat with an empty nickname.
        assertEquals(user.username == null ? "" : user.username, session().get("nickname").getAsString());
    }

    @Test
    public void theDebugPanelsFieldsReachTheSessionAndAnInvalidOneIsNotSent() {
        ChatActivity chat = openChat();
        assertTrue(AppHarness.await(() -> session().has("email")));
        // The debug button adds a DebugDialog fragment; idling the main looper commits that
        // transaction, so getFragments lists it.
        chat.findViewById(R.id.fab_debug).performClick();
        ShadowLooper.idleMainLooper();
        // get() throws NoSuchElementException if the panel was never added, which fails the test
        // at this point.
        DebugDialog panel = (DebugDialog) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DebugDialog).findFirst().get();
        View root = panel.requireView();
        ((EditText) root.findViewById(R.id.text_phone)).setText("");
        root.findViewById(R.id.button_phone_set).performClick();
        ((EditText) root.findViewById(R.id.text_mail)).setText("anna@support.example");
        root.findViewById(R.id.button_mail_set).performClick();
        ((EditText) root.findViewById(R.id.text_session_data_key)).setText("seats");
        ((EditText) root.findViewById(R.id.text_session_data_value)).setText("2");
        // The session data is set last, so waiting for "data" below gives the earlier email change
        // time to reach the same stored session.
        root.findViewById(R.id.button_set_session_data).performClick();

        assertTrue(AppHarness.await(() -> session().has("data")));
        // The value was typed as text; Gson's getAsInt reads either a JSON number or a numeric
        // string.
        assertEquals(2, session().getAsJsonObject("data").get("seats").getAsInt());
        assertEquals("anna@support.example", session().get("email").getAsString());
        assertFalse(session().has("phone"));
        // The refused phone shows an error on its own field instead of reaching the session.
        assertNotNull(((EditText) root.findViewById(R.id.text_phone)).getError());
    }

    @Test
    public void aMessageSentFromTheProfileMenusChatReachesSupportAndShowsInTheConversation() {
        ChatActivity chat = openChat();
        // The message needs a saved session to be sent into, so composing waits for one.
        assertTrue(AppHarness.await(() -> CrispClient.getInstance().getSavedSession() != null));

        // Inside the compose fragment's root view, child 0 is used as the text field, child 1 as
        // the send button and child 2 as the attachment button.
        ViewGroup compose = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.fragment_compose_placeholder)).getChildAt(0);
        ((EditText) compose.getChildAt(0)).setText("Where is my ticket?");
        compose.getChildAt(1).performClick();
        assertTrue(AppHarness.await(() -> !server.store.all("support_messages").isEmpty()));
        assertEquals("Where is my ticket?", server.store.all("support_messages").get(0).get("content").getAsString());
        ViewGroup messages = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.fragment_messages_placeholder)).getChildAt(0);
        // Exactly one row: the conversation holds only the message just sent.
        assertTrue(AppHarness.await(() -> messages.getChildCount() == 1));
        assertEquals("Where is my ticket?", ((TextView) messages.getChildAt(0)).getText().toString());
    }

    @Test
    public void aPhotoAttachedInTheChatIsUploadedAndShowsInTheConversation() throws Exception {
        CrispSocket.obtainInstance(true); // a fresh socket, as at the app's start: another test's may have left its session
        ChatActivity chat = openChat();
        assertTrue(AppHarness.await(() -> CrispClient.getInstance().getSavedSession() != null));
        // The photo goes in the app's cache directory so the chat can read it back through a file
        // URI.
        File photo = new File(chat.getCacheDir(), "ticket.png");
        // The eight-byte PNG signature, which is why the upload's size is checked as 8 below.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});

        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.fragment_compose_placeholder)).getChildAt(0)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // The attachment dialog lives in the child fragment manager of the fragment in the chat
        // placeholder, not in the activity's own fragment manager.
        AttachmentDialog choice = (AttachmentDialog) chat.getSupportFragmentManager().findFragmentById(R.id.fragment_chat_placeholder)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentDialog).findFirst().get();
        choice.requireView().findViewById(R.id.button_attachment_photo).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the picker launch instead of running it; the result is then fed back
        // as if a file had been picked.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        assertEquals("image/*", picker.intent.getType());
        Shadows.shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        List<JsonObject> sent = server.store.all("support_messages");
        // The photo goes out as the latest message, of type "file".
        assertTrue(AppHarness.await(() -> "file".equals(sent.get(sent.size() - 1).get("type").getAsString())));
        JsonObject content = sent.get(sent.size() - 1).getAsJsonObject("content");
        JsonObject upload = server.store.all("support_uploads").get(0);
        assertEquals("image/png", content.get("type").getAsString());
        // The message's URL points at the bucket entry of the upload the server stored.
        assertTrue(content.get("url").getAsString().endsWith("/client/bucket/" + upload.get("id")));
        assertEquals(8, upload.get("size").getAsInt());
        ViewGroup messages = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.fragment_messages_placeholder)).getChildAt(0);
        // The new last row of the conversation shows the file's name.
        assertTrue(AppHarness.await(() -> messages.getChildCount() > 0
                && "ticket.png".equals(((TextView) messages.getChildAt(messages.getChildCount() - 1)).getText().toString())));
    }

    @Test
    public void aChatSwitchedOffOffersToTryAgainAndConnectsOnceItIsOn() {
        CrispSocket.obtainInstance(true); // a fresh socket, as at the app's start: another test's may hold the settings
        JsonObject website = server.store.all("support_websites").get(0);
        // Switched off before the chat opens, so the first settings load sees the website
        // disabled.
        website.addProperty("enabled", false);
        View offline = openChat().findViewById(R.id.banner_offline);
        assertTrue(AppHarness.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertFalse(CrispSocket.isInstanceConnected());
        assertEquals(View.VISIBLE, offline.getVisibility());

        // Switched back on before the retry is tapped, so the retried load finds it enabled.
        website.addProperty("enabled", true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.await(CrispSocket::isInstanceConnected));
        assertTrue(AppHarness.await(() -> offline.getVisibility() == View.GONE));
    }

    @Test
    public void theOfflineBannerShowsWhileTheDeviceHasNoNetwork() {
        CrispSocket.obtainInstance(true); // a fresh socket, as at the app's start: another test's may still be connected
        View offline = openChat().findViewById(R.id.banner_offline);
        // The banner must be hidden first, so that its later showing can only come from the
        // offline notice.
        assertTrue(AppHarness.await(() -> CrispSocket.isInstanceConnected() && offline.getVisibility() == View.GONE));
        NetworkMonitor.notifyOffline(); // what the device's network callback calls when the network is lost
        // Idling runs whatever the notice queued on the main looper before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, offline.getVisibility());
        NetworkMonitor.notifyOnline();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, offline.getVisibility());
    }

    /** The signed-in fan opens the chat from the profile menu's feedback entry (the chat's relay is the stand-in's). */
    private static ChatActivity openChat() {
        // Set before the app starts, because the chat keeps the relay address it starts with.
        System.setProperty("show4me.chat.relay", server.supportChat.relayUrl());
        // Signing in before the launch makes the main activity open as the signed-in fan.
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(com.torvevo.show4me.R.id.mainNavigationBnv))
                .setSelectedItemId(com.torvevo.show4me.R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        // The profile screen is built after the tab switch, so the feedback entry is awaited
        // before it is clicked.
        assertTrue(AppHarness.await(() -> activity.findViewById(com.torvevo.show4me.R.id.menu_feedback) != null));
        activity.findViewById(com.torvevo.show4me.R.id.menu_feedback).performClick();
        ShadowLooper.idleMainLooper();
        // The click only records the chat intent; the test builds ChatActivity from it, with
        // setup() running create, start and resume.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
    }

    /** The chat session the stand-in's relay holds last. */
    private static JsonObject session() {
        List<JsonObject> sessions = server.store.all("support_sessions");
        // With no stored session, an empty object is returned so callers can test has() without a
        // null check.
        return sessions.isEmpty() ? new JsonObject() : sessions.get(sessions.size() - 1);
    }
}
