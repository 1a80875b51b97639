package im.crisp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.storage3.CommonLocalStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import im.crisp.client.internal.core.CrispClient;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.common.sdk.UserData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The support chat: the signed-in fan's identity handed to it, and a conversation opened from the profile menu. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends AppTestCase {

    @Test
    public void theSignedInFansIdentityReachesTheChat() {
        AppHarness.logIn();
        AppHarness.start(AppHarness.launcher());
        UserData user = AppHarness.get(CommonLocalStorage.class).getUserDataDirectly();
        assertTrue(AppHarness.await(() -> "anna.berg@example.com".equals(Crisp.email)));
        assertEquals(user.username == null ? "" : user.username, Crisp.nickname);
    }

    @Test
    public void aMessageSentFromTheProfileMenusChatReachesSupportAndShowsInTheConversation() {
        System.setProperty("show4me.chat.relay", server.supportChat.relayUrl());
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(com.torvevo.show4me.R.id.mainNavigationBnv))
                .setSelectedItemId(com.torvevo.show4me.R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> activity.findViewById(com.torvevo.show4me.R.id.menu_feedback) != null));
        activity.findViewById(com.torvevo.show4me.R.id.menu_feedback).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        assertTrue(AppHarness.await(() -> CrispClient.getInstance().getSavedSession() != null));

        ViewGroup compose = chat.findViewById(R.id.fragment_compose_placeholder);
        ((EditText) compose.getChildAt(0)).setText("Where is my ticket?");
        compose.getChildAt(1).performClick();
        assertTrue(AppHarness.await(() -> !server.store.all("support_messages").isEmpty()));
        assertEquals("Where is my ticket?", server.store.all("support_messages").get(0).get("content").getAsString());
        ViewGroup messages = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.fragment_messages_placeholder)).getChildAt(0);
        assertTrue(AppHarness.await(() -> messages.getChildCount() == 1));
        assertEquals("Where is my ticket?", ((TextView) messages.getChildAt(0)).getText().toString());
    }
}
