/*
 * Robolectric tests of the notifications features, each driving a real MainActivity against the
 * fake server inherited from AppTestCase and then reading that server's store. The @Before method
 * leaves two notifications and one conversation unseen, so the list, read-mark and badge tests
 * have unread data. Helpers find a visible view by its text with a depth-first walk, open the
 * notifications tab, and feed a push message to the messaging service to get back the intent its
 * posted notification would launch. Most checks poll with AppHarness.await until the condition
 * holds rather than asserting once.
 */
package com.torvevo.show4me.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.firebase.Show4MeFirebaseMessagingService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Notifications: the list and its read marks, an item opened from it, the unread badges and push. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestCase {

    @Before
    public void host() {
        // Anna has not seen notifications 1 and 3 yet, nor Ben's messages.
        server.store.find("notifications", 1).addProperty("is_read", false);
        server.store.find("notifications", 3).addProperty("is_read", false);
        // With the seen field gone, conversation 1's messages count as unseen; the badge test
        // expects the inbox number to equal the messages in it from user 2.
        server.store.find("conversations", 1).remove("seen");
    }

    /** The shown text view whose text holds the given words, or null. */
    static View shown(View view, String words) {
        // A view that is not VISIBLE is cut off together with its subtree, so when the walk starts
        // at the root, text inside a hidden parent is never matched.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        // The match is a substring test, so a fragment such as "applauded your post" finds a row
        // whose full text is longer.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) return view;
        if (!(view instanceof ViewGroup)) return null;
        // Children are searched depth-first in child order, and the first match found is returned.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    static View screen(MainActivity activity) {
        // The decor view is the window's root, so a search from it covers every view in the
        // activity's window.
        return activity.getWindow().getDecorView();
    }

    /** Signs Anna in, starts the app and opens the notifications tab. */
    static MainActivity openNotifications() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.notification_graph);
        // Idling the main looper runs the navigation queued by the tab selection before the
        // activity is handed back.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static boolean read(int id) {
        // Reads the fake server's record, so it reflects what the app reported to the server, not
        // what the screen shows.
        return server.store.find("notifications", id).get("is_read").getAsBoolean();
    }

    @Test
    public void notificationsListShowsWhoDidWhatAndMarksThemRead() {
        MainActivity activity = openNotifications();
        // Only the first row is polled for; the second is checked once, after the first has
        // appeared.
        assertTrue(AppHarness.await(() -> shown(screen(activity), "Ben Okafor started to follow you") != null));
        assertTrue(shown(screen(activity), "Carla Mendes applauded your post") != null);
        // Opening the list must have turned is_read back to true on both notifications that host()
        // left unread.
        assertTrue(read(1) && read(3));
    }

    @Test
    public void tappingANotificationOpensWhatItIsAbout() {
        MainActivity activity = openNotifications();
        assertTrue(AppHarness.await(() -> shown(screen(activity), "applauded your post") != null));
        // The loop below climbs from the matched text until its parent is the RecyclerView, so the
        // click lands on the item view, the direct child that carries the row's click.
        View row = shown(screen(activity), "applauded your post");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ShadowLooper.idleMainLooper();
        // The destination is read from the nav controller, and the postId argument of 3 shows the
        // notification's post was passed through.
        assertEquals(R.id.postDetailsFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(3, activity.navController.getBackStackEntry(R.id.postDetailsFragment).getArguments().getInt("postId"));
    }

    @Test
    public void badgesShowTheUnreadCountsTheServerSends() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        BadgeDrawable inbox = activity.getNavigationBadge(R.id.profile_graph);
        BadgeDrawable notifications = activity.getNavigationBadge(R.id.notification_graph);
        // Both badges must be visible before their numbers are read.
        assertTrue(AppHarness.await(() -> inbox.isVisible() && notifications.isVisible()));
        int fromBen = 0;
        // Counts conversation 1's messages whose from_id is 2; this is the number the inbox badge
        // must show.
        for (JsonElement m : server.store.find("conversations", 1).getAsJsonArray("messages")) if (m.getAsJsonObject().get("from_id").getAsInt() == 2) fromBen++;
        assertEquals(fromBen, inbox.getNumber());
        assertEquals(2, notifications.getNumber());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.notification_graph);
        // After the notifications tab is selected, its badge must become hidden.
        assertTrue(AppHarness.await(() -> !notifications.isVisible()));
    }

    /** The push service hands the app a message: the notification it posts opens the screen of its kind. */
    static Intent push(String informType, String count, int notificationId) {
        // setupService creates the service and runs its onCreate, so onMessageReceived sees a
        // started service.
        Show4MeFirebaseMessagingService service = Robolectric.setupService(Show4MeFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("show4me@fcm.example")
                .addData("type", "1").addData("inform_type", informType).addData("counters_sum", count).build());
        // The shadow NotificationManager keeps what was posted, looked up by the id the caller
        // expects for that inform_type.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = Shadows.shadowOf(manager).getNotification(notificationId);
        // Returns null when nothing is posted under the id; otherwise it returns the intent saved
        // in the content PendingIntent, which the tests start the activity with as a tap would.
        return posted == null ? null : Shadows.shadowOf(posted.contentIntent).getSavedIntent();
    }

    @Test
    public void anInboxPushOpensTheInbox() {
        AppHarness.logIn();
        Intent open = push("1", "3", 111);
        // Starting the activity from the pushed notification's intent stands in for a tap on it.
        MainActivity activity = AppHarness.start(open);
        // The tab's navigation runs 100 ms after the tab is selected.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(R.id.inboxFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void aCountOfZeroTakesThePushedNotificationAway() {
        AppHarness.logIn();
        assertTrue(push("2", "4", 222) != null);
        // Same id 222: a count of "4" posts a notification, and a later count of "0" for the same
        // inform_type leaves nothing under that id.
        assertTrue(push("2", "0", 222) == null);
    }

    /** Robolectric's default network has no internet capability: the banner shows until the network gets one. */
    @Test
    public void theOfflineBannerGoesWhenTheNetworkReachesTheInternet() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        // With the default network lacking internet capability, the banner is shown right after
        // the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.internetErrorTv).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        // The capabilities object is given NET_CAPABILITY_INTERNET through its shadow, then
        // attached to the active network so that the app sees a change.
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        assertTrue(AppHarness.await(() -> activity.findViewById(R.id.internetErrorTv).getVisibility() != View.VISIBLE));
    }
}
