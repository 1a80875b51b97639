package com.torvevo.show4me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import app.auth.AuthRepository;
import app.feed3.DataResponse;
import auth.model.AuthorizationData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.torvevo.show4me.main.client.player.PlayerService;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** The launcher activity, started from the app's own Application against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("show4me.backend", "http://127.0.0.1:" + new StubServer().start(0));
    }

    /**
     * Starts the content provider the manifest declares for Firebase, as the system does before the Application;
     * the player service is not bound here, so the player's MediaBrowser gets a failed connection.
     */
    @Before
    public void host() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torvevo.show4me.firebaseinitprovider");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class));
    }

    @After
    public void stopKoin() {
        GlobalContext.stop();
    }

    /** Signs a fan in through the app's own AuthRepository, as the log-in screen does. */
    private static void logIn() {
        AuthRepository auth = GlobalContext.get().getKoin()
                .get(JvmClassMappingKt.getKotlinClass(AuthRepository.class), null, null);
        assertTrue(auth.signInUser(new AuthorizationData("anna.berg@example.com", "anna-secret", "")) instanceof DataResponse);
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    @Test
    public void loggedOutUserStartsOnTheSplashScreen() {
        MainActivity activity = start(launcher());
        int screen = activity.navController.getCurrentDestination().getId();
        System.out.println("First screen: " + activity.getResources().getResourceEntryName(screen));
        assertEquals(R.id.splashFragment, screen);
    }

    @Test
    public void pushOfANotificationOpensTheNotificationsTab() {
        logIn();
        MainActivity activity = start(launcher().putExtra("type", "3").putExtra("inform_type", "4"));
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        assertEquals(R.id.notification_graph, tabs.getSelectedItemId());
        assertEquals(R.id.notificationsContainerFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void signedInFanStartsOnTheInteractionTabAndSwitchesTabs() {
        logIn();
        MainActivity activity = start(launcher());
        BottomNavigationView tabs = activity.findViewById(R.id.mainNavigationBnv);
        assertEquals(R.id.interaction_graph, tabs.getSelectedItemId());
        assertEquals(R.id.interaction_graph, activity.navController.getGraph().getId());
        tabs.setSelectedItemId(R.id.library_graph);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.library_graph, activity.navController.getGraph().getId());
    }
}
