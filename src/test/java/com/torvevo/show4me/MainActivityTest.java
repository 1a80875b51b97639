/*
 * Starts MainActivity from the launcher intent and checks which tab and destination it lands on,
 * signed out and signed in. AppTestCase supplies the per-class server, the host start before each
 * test and the teardown after it. The three private helpers only forward to AppHarness.
 */
package com.torvevo.show4me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The launcher activity, started from the app's own Application against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {

    private static void logIn() {
        AppHarness.logIn();
    }

    private static MainActivity start(Intent intent) {
        return AppHarness.start(intent);
    }

    private static Intent launcher() {
        return AppHarness.launcher();
    }

    @Test
    public void loggedOutUserStartsOnTheSplashScreen() {
        MainActivity activity = start(launcher());
        int screen = activity.navController.getCurrentDestination().getId();
        // Prints the destination's resource name, so a failing run shows which screen came up
        // instead.
        System.out.println("First screen: " + activity.getResources().getResourceEntryName(screen));
        assertEquals(R.id.splashFragment, screen);
    }

    @Test
    public void pushOfANotificationOpensTheNotificationsTab() {
        logIn();
        // The push extras alone pick the screen: with these values the activity must open the
        // notifications tab and its container fragment.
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
        // Selecting a tab swaps the NavController's graph only after the main looper has run the
        // posted work.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.library_graph, activity.navController.getGraph().getId());
    }
}
