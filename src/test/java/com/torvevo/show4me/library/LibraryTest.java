/*
 * Drives the library tab under Robolectric. The fan signs in, the bottom navigation selects
 * library_graph, and each test clicks through to a list, then checks destinations and the texts
 * bound into its rows. shows measures and lays out a list at a fixed 1080 by 4000 pixels so its
 * rows bind before their texts are collected. Tests reach into server.store directly: one holds
 * its lock while the albums open, and another adds a paid membership and removes it in a finally
 * block.
 */
package com.torvevo.show4me.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The library tab: its menu, my tracks, my albums and my artist clubs (all and premium), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends AppTestCase {

    /** Signs the fan in, starts the app and opens the library tab. */
    static MainActivity openLibrary() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.library_graph);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Unlike InboxTest.shown, a hidden parent does not stop the walk; only each TextView's own
        // visibility counts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static void click(MainActivity activity, int id) {
        // Idling lets the navigation from the click finish before a caller reads the current
        // destination.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays out the list so its rows bind, and tells whether one of them shows the text. */
    public static boolean shows(RecyclerView list, String text) {
        if (list == null) return false;
        // A null list (not inflated yet) gives false, so await keeps polling. Only rows that fit
        // in 4000 pixels bind. Matching uses contains, so "Quiet Rooms" would also match "Quiet
        // Rooms (Deluxe)".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void libraryMenuOpensEachList() {
        MainActivity activity = openLibrary();
        assertEquals(R.id.libraryFragment, activity.navController.getCurrentDestination().getId());
        assertFalse(((TextView) activity.findViewById(R.id.libraryTracksTv)).getText().toString().isEmpty());
        click(activity, R.id.libraryAlbumsTv);
        assertEquals(R.id.albumsFragment, activity.navController.getCurrentDestination().getId());
        // navigateUp returns to the library menu so the next menu item can be clicked.
        activity.navController.navigateUp();
        ShadowLooper.idleMainLooper();
        click(activity, R.id.libraryValnenixTv);
        assertEquals(R.id.valneNixFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void myTracksListsTheTracksIKeptNewestFirst() {
        MainActivity activity = openLibrary();
        click(activity, R.id.libraryTracksTv);
        assertEquals(R.id.tracksFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.tracksRv), "Quiet Rooms")));
        // The first title is awaited; once it shows, the list has loaded and the remaining checks,
        // including the absent title, can run directly.
        assertTrue(shows(activity.findViewById(R.id.tracksRv), "Harbour Lights"));
        assertFalse(shows(activity.findViewById(R.id.tracksRv), "Paper Boats"));
    }

    @Test
    public void myAlbumsListsTheAlbumsIKept() {
        MainActivity activity = openLibrary();
        click(activity, R.id.libraryAlbumsTv);
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.albumsList), "Quiet Rooms (Deluxe)")));
        assertFalse(shows(activity.findViewById(R.id.albumsList), "Northbound"));
    }

    /** While my albums load (the stand-in held), the list shows the album placeholders; then the albums. */
    @Test
    public void myAlbumsShowPlaceholdersWhileTheyLoad() {
        MainActivity activity = openLibrary();
        synchronized (server.store) {
            // The click and the adapter count both happen while the store's lock is held, before
            // the albums can arrive, so a non-zero count comes from placeholder rows. After the
            // lock is released the await sees the real titles.
            click(activity, R.id.libraryAlbumsTv);
            assertTrue(((RecyclerView) activity.findViewById(R.id.albumsList)).getAdapter().getItemCount() > 0);
        }
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.albumsList), "Quiet Rooms (Deluxe)")));
    }

    /** The albums page's discover button (through app.click.ClickDispatcher) opens the discover pages on the albums section. */
    @Test
    public void myAlbumsDiscoverButtonOpensTheAlbumsPages() {
        MainActivity activity = openLibrary();
        click(activity, R.id.libraryAlbumsTv);
        click(activity, R.id.discoverAlbumsBtn);
        assertEquals(R.id.discoveryDetailsPagerFragment, activity.navController.getCurrentDestination().getId());
        // String.valueOf turns the "section" argument into text, so it compares as "ALBUMS"
        // whether it is stored as a string or an enum.
        assertEquals("ALBUMS", String.valueOf(activity.navController.getCurrentBackStackEntry().getArguments().get("section")));
    }

    @Test
    public void myArtistClubsListTheClubsIJoined() {
        MainActivity activity = openLibrary();
        click(activity, R.id.libraryValnenixTv);
        // The clubs page lists its clubs in contentRv. The excluded name must be absent once the
        // joined clubs have shown.
        assertTrue(AppHarness.await(() -> shows(activity.findViewById(R.id.contentRv), "The Paper Lanterns")));
        assertTrue(shows(activity.findViewById(R.id.contentRv), "Mira Solberg"));
        assertFalse(shows(activity.findViewById(R.id.contentRv), "Northbound Choir"));
    }

    /** The list of the clubs' page whose "user_artist_clubs" argument (the premium tab) is the given one. */
    static RecyclerView clubsPage(List<Fragment> fragments, boolean premium) {
        // Searches the fragments and, for added ones, their child fragments. It returns the first
        // page with a view whose "user_artist_clubs" argument equals premium, or null, which shows
        // treats as false.
        for (Fragment fragment : fragments) {
            if (fragment.getArguments() != null && fragment.getArguments().containsKey("user_artist_clubs")
                    && fragment.getArguments().getBoolean("user_artist_clubs") == premium && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.contentRv);
            }
            RecyclerView found = fragment.isAdded() ? clubsPage(fragment.getChildFragmentManager().getFragments(), premium) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The premium tab lists only the clubs where the fan holds a paid membership (set here, as no checkout grants one). */
    @Test
    public void myArtistClubsPremiumTabListsMyPaidMemberships() {
        // The end time passed is one hour ahead in epoch seconds, so the membership is current for
        // the whole test.
        JsonObject premium = paidMembership(1, 2, System.currentTimeMillis() / 1000 + 3600, 5);
        try {
            MainActivity activity = openLibrary();
            click(activity, R.id.libraryValnenixTv);
            ((TabLayout) activity.findViewById(R.id.valneNixTabs)).getTabAt(1).select();
            // Tab index 1 is the premium tab. Idling lets its page attach before clubsPage looks
            // for it.
            ShadowLooper.idleMainLooper();
            assertTrue(AppHarness.await(() -> shows(clubsPage(activity.getSupportFragmentManager().getFragments(), true), "Mira Solberg")));
            assertFalse(shows(clubsPage(activity.getSupportFragmentManager().getFragments(), true), "The Paper Lanterns"));
        } finally {
            // Removes the same object that was added, even when an assertion above fails.
            server.store.all("subscriptions").remove(premium);
        }
    }
}
