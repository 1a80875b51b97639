package com.torvevo.show4me.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.library.LibraryTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The album for sale screen (AlbumFragment), opened from the fan's library as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends AppTestCase {

    /** Signs the fan in, opens the library's albums and taps the kept album, Quiet Rooms (Deluxe). */
    static MainActivity openMyAlbum() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.library_graph);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.libraryAlbumsTv).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView albums = activity.findViewById(R.id.albumsList);
        assertTrue(AppHarness.await(() -> LibraryTest.shows(albums, "Quiet Rooms (Deluxe)")));
        albums.getChildAt(0).findViewById(R.id.albumForSaleView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.albumFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(AppHarness.await(() -> LibraryTest.shows(activity.findViewById(R.id.albumContentRv), "Quiet Rooms (Take 2)")));
        return activity;
    }

    @Test
    public void albumShowsItsTitleAndTracks() {
        MainActivity activity = openMyAlbum();
        RecyclerView content = activity.findViewById(R.id.albumContentRv);
        assertTrue(LibraryTest.shows(content, "Quiet Rooms (Deluxe)"));
        assertTrue(LibraryTest.shows(content, "Late Tram (Live)"));
    }
}
