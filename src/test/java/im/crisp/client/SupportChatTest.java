package im.crisp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.storage3.CommonLocalStorage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.common.sdk.UserData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The support chat, opened from the profile menu of a signed-in fan, with the fan's identity handed to the chat. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends AppTestCase {

    @Test
    public void theProfileMenusFeedbackEntryOpensTheChatWithTheFansIdentity() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(com.torvevo.show4me.R.id.mainNavigationBnv))
                .setSelectedItemId(com.torvevo.show4me.R.id.profile_graph);
        ShadowLooper.idleMainLooper();
        assertTrue(AppHarness.await(() -> {
            TextView name = activity.findViewById(com.torvevo.show4me.R.id.menu_name);
            return name != null && "Anna Berg".equals(name.getText().toString());
        }));
        UserData user = AppHarness.get(CommonLocalStorage.class).getUserDataDirectly();
        assertTrue(AppHarness.await(() -> "anna.berg@example.com".equals(Crisp.email)));
        assertEquals(user.username == null ? "" : user.username, Crisp.nickname);

        activity.findViewById(com.torvevo.show4me.R.id.menu_feedback).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        assertNotNull(chat.findViewById(R.id.fragment_messages_placeholder));
    }
}
