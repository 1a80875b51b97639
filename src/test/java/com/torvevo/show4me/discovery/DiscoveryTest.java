package com.torvevo.show4me.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.AppHarness;
import com.torvevo.show4me.AppTestCase;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestDialogFragment;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.discovery.mapper.SearchResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Discovery and search, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest extends AppTestCase {

    /** Every text shown under the view, for asserting what a screen shows. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown fragment of that class, looked up through the activity's fragments and their children. */
    static <T extends Fragment> T screen(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T child = screen(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Signs the fan in, starts the app and opens the Discover tab. */
    static MainActivity discover() {
        AppHarness.logIn();
        MainActivity activity = AppHarness.start(AppHarness.launcher());
        ((BottomNavigationView) activity.findViewById(R.id.mainNavigationBnv)).setSelectedItemId(R.id.discovery_graph);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The Discover tab shows its sections, the charts' top albums filled from the server. */
    @Test
    public void popularPageShowsTheSections() {
        MainActivity activity = discover();
        assertEquals(R.id.discoverFragment, activity.navController.getCurrentDestination().getId());
        View list = activity.findViewById(R.id.discoveryPopularContentRv);
        assertTrue(AppHarness.await(() -> texts(list).contains("Quiet Rooms (Deluxe)")));
        assertTrue(texts(list).containsAll(List.of("Charts", "Top albums")));
    }

    /** Searches from the Discover page's search field, which opens the search screen. */
    static SybeVoFragment search(MainActivity activity, String text) {
        ((SearchView) activity.findViewById(R.id.discoveryPopularSv)).setQuery(text, true);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.sybeVoFragment, activity.navController.getCurrentDestination().getId());
        return screen(activity.getSupportFragmentManager(), SybeVoFragment.class);
    }

    /** An empty search offers the request dialog; closed unsent, it is offered again and no thanks are shown. */
    @Test
    public void requestDialogClosedUnsentOffersItAgain() {
        MainActivity activity = discover();
        View empty = search(activity, "Nobody Knows").getView().findViewById(R.id.emptyRequestSuggestionTv);
        assertTrue(AppHarness.await(() -> empty.getVisibility() == View.VISIBLE));
        empty.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, empty.getVisibility());
        screen(activity.getSupportFragmentManager(), SybeVoRequestDialogFragment.class).getDialog().cancel();
        assertTrue(AppHarness.await(() -> empty.getVisibility() == View.VISIBLE));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Thank you! Your request has been sent."));
    }

    /** From an empty search the user asks for the missing content: the request is sent once text is typed. */
    @Test
    public void emptySearchAsksForTheMissingContent() {
        MainActivity activity = discover();
        View empty = search(activity, "Nobody Knows").getView().findViewById(R.id.emptyRequestSuggestionTv);
        assertTrue(AppHarness.await(() -> empty.getVisibility() == View.VISIBLE));
        empty.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.sybeVoRequestDialogFragment, activity.navController.getCurrentDestination().getId());
        SybeVoRequestDialogFragment dialog = screen(activity.getSupportFragmentManager(), SybeVoRequestDialogFragment.class);
        View sheet = dialog.getView();
        View send = sheet.findViewById(R.id.searchRequestSuggestionSendBtn).findViewById(R.id.actionBtn);
        assertFalse(send.isEnabled());
        ((UserMultilineEditTextView) sheet.findViewById(R.id.searchRequestSuggestionMultilineEt)).getEditText().setText("Nobody Knows, the live album");
        ShadowLooper.idleMainLooper();
        send.performClick();
        // The stand-in answers and the sheet closes; the search screen then thanks the user.
        assertTrue(AppHarness.await(() -> !dialog.isAdded()));
        // Read from the window: InfoView keeps its snackbar by a weak reference, which a collection may clear.
        assertTrue(AppHarness.await(() -> texts(activity.getWindow().getDecorView()).contains("Thank you! Your request has been sent.")));
    }

    /** A search shows the server's matches: a track row on screen, the album among the results. */
    @Test
    public void searchShowsTheMatches() {
        MainActivity activity = discover();
        RecyclerView results = search(activity, "Quiet").getView().findViewById(R.id.searchResultsRv);
        assertTrue(AppHarness.await(() -> texts(results).contains("Quiet Rooms")));
        boolean album = false;
        for (Object row : ((ListAdapter<?, ?>) results.getAdapter()).getCurrentList()) {
            album |= row instanceof SearchResult.AlbumResult && "Quiet Rooms (Deluxe)".equals(((SearchResult.AlbumResult) row).title);
        }
        assertTrue(album);
    }

    /** Typing two letters or more in the Discover field suggests the server's names; back to one letter, none. */
    @Test
    public void typingSuggestsNames() {
        MainActivity activity = discover();
        SearchView field = activity.findViewById(R.id.discoveryPopularSv);
        View container = activity.findViewById(R.id.searchSuggestionsContainer);
        View list = activity.findViewById(R.id.searchSuggestionsRv);
        field.setQuery("Quie", false);
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            return container.getVisibility() == View.VISIBLE && texts(list).contains("Quiet Rooms (Deluxe)");
        }));
        field.setQuery("Q", false);
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            return container.getVisibility() == View.GONE;
        }));
    }
}
