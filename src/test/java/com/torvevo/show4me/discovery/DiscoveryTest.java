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
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.discovery.mapper.DiscoveryItem;
import app.discovery.mapper.DiscoverySectionModel;
import app.model.AlbumForSaleModel;
import app.discovery.mapper.SearchResult;
import app.discovery.mapper.StaffPicksModel;
import app.refresh.InfoView;
import com.torvevo.show4me.common.client.DiscoverySectionType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

    /** The first shown view under the view that shows that text, or null. */
    static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
        // InfoView keeps one static message snackbar: an earlier test's is dismissed, so this test's messages show here.
        InfoView.instance.dismissAll();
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
        // InfoView's one static snackbar is retexted in place while shown (it may be an earlier test's activity's); its
        // reference is weak, and once a collection clears it a new snackbar shows in this window.
        assertTrue(AppHarness.await(() -> texts(activity.getWindow().getDecorView()).contains("Thank you! Your request has been sent.")
                || InfoView.messageSnackbar.get() != null
                && texts(InfoView.messageSnackbar.get().getView()).contains("Thank you! Your request has been sent.")));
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

    /** A suggested name, clicked, opens the search screen on it and shows its matches. */
    @Test
    public void clickedSuggestionSearchesIt() {
        MainActivity activity = discover();
        ((SearchView) activity.findViewById(R.id.discoveryPopularSv)).setQuery("Quie", false);
        RecyclerView list = activity.findViewById(R.id.searchSuggestionsRv);
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            return shown(list, "Quiet Rooms (Deluxe)") != null;
        }));
        list.findContainingItemView(shown(list, "Quiet Rooms (Deluxe)")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.sybeVoFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView results = screen(activity.getSupportFragmentManager(), SybeVoFragment.class).getView().findViewById(R.id.searchResultsRv);
        assertTrue(AppHarness.await(() -> {
            for (Object row : ((ListAdapter<?, ?>) results.getAdapter()).getCurrentList()) {
                if (row instanceof SearchResult.AlbumResult && "Quiet Rooms (Deluxe)".equals(((SearchResult.AlbumResult) row).title)) return true;
            }
            return false;
        }));
    }

    /** Typing on from one query to another, the rows show the new names, and a tapped one searches that name. */
    @Test
    public void changedQueryRetextsTheSuggestions() {
        MainActivity activity = discover();
        SearchView field = activity.findViewById(R.id.discoveryPopularSv);
        RecyclerView list = activity.findViewById(R.id.searchSuggestionsRv);
        field.setQuery("Quie", false);
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            return shown(list, "Quiet Rooms (Deluxe)") != null;
        }));
        field.setQuery("Harb", false);
        assertTrue(AppHarness.await(() -> {
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            return shown(list, "Harbour Lights") != null && !texts(list).contains("Quiet Rooms (Deluxe)");
        }));
        list.findContainingItemView(shown(list, "Harbour Lights")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.sybeVoFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView results = screen(activity.getSupportFragmentManager(), SybeVoFragment.class).getView().findViewById(R.id.searchResultsRv);
        assertTrue(AppHarness.await(() -> texts(results).contains("Harbour Lights")));
    }

    /** Discover's "Show all" of that section (its first one), brought on screen and clicked: the pager opens. */
    static void showAll(MainActivity activity, DiscoverySectionType section) {
        RecyclerView list = activity.findViewById(R.id.discoveryPopularContentRv);
        int[] at = {-1};
        assertTrue(AppHarness.await(() -> {
            List<?> rows = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            for (int i = 0; i < rows.size() && at[0] < 0; i++) {
                if (rows.get(i) instanceof DiscoveryItem.ShowAllModel && ((DiscoveryItem.ShowAllModel) rows.get(i)).section == section) at[0] = i;
            }
            return at[0] >= 0;
        }));
        assertTrue(AppHarness.await(() -> {
            list.scrollToPosition(at[0]);
            return list.findViewHolderForAdapterPosition(at[0]) != null;
        }));
        list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.discoveryDetailsPagerFragment, activity.navController.getCurrentDestination().getId());
    }

    /** "Show all" under the top tracks opens the charts tab at them; the top albums and new tracks come from the server too. */
    @Test
    public void chartsShowTheTopLists() {
        MainActivity activity = discover();
        showAll(activity, DiscoverySectionType.CHARTS);
        // Looked up on each try: the pager may build the charts page's view anew after the first lookup.
        // Waits for all chart sections: they load one by one.
        boolean ok = AppHarness.await(() -> {
            RecyclerView rv = activity.findViewById(R.id.discoveryChartDetailsContentRv);
            String rows = rv == null || rv.getAdapter() == null ? "" : ((ListAdapter<?, ?>) rv.getAdapter()).getCurrentList().toString();
            return texts(rv).containsAll(List.of("Top tracks", "Quiet Rooms", "Harbour Lights"))
                    && rows.contains("title=Top albums") && rows.contains("title=Quiet Rooms (Deluxe)") && rows.contains("title=Top new tracks");
        });
        RecyclerView charts = activity.findViewById(R.id.discoveryChartDetailsContentRv);
        assertTrue("charts shown: " + texts(charts) + " " + ((ListAdapter<?, ?>) charts.getAdapter()).getCurrentList() + " " + texts(activity.getWindow().getDecorView()), ok);
    }

    /** The album titles of a list's first row of that type (Discover's picks of a section, the charts page's albums). */
    static List<String> albums(RecyclerView list, DiscoverySectionType section) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (row instanceof DiscoveryItem.StaffPicksModel && ((DiscoveryItem.StaffPicksModel) row).section == section) {
                for (StaffPicksModel pick : ((DiscoveryItem.StaffPicksModel) row).items) {
                    AlbumForSaleModel album = ((StaffPicksModel.AlbumStaffPicksModel) pick).pick;
                    titles.add(album == null ? null : album.title);
                }
                return titles;
            }
            if (section == null && row instanceof DiscoverySectionModel.AlbumsModel) {
                for (AlbumForSaleModel album : ((DiscoverySectionModel.AlbumsModel) row).albums) titles.add(album == null ? null : album.title);
                return titles;
            }
        }
        return titles;
    }

    /** Northbound, bought twice, heads the top albums (on Discover and the charts page); the staff picks are the editors' picks. */
    @Test
    public void bestSellerHeadsTopAlbumsAndStaffPicksAreTheEditorsPicks() {
        MainActivity activity = discover();
        RecyclerView list = activity.findViewById(R.id.discoveryPopularContentRv);
        List<String> best = List.of("Northbound", "Quiet Rooms (Deluxe)");
        assertTrue(AppHarness.await(() -> albums(list, DiscoverySectionType.CHARTS).equals(best)
                && albums(list, DiscoverySectionType.ALBUMS).equals(List.of("Quiet Rooms (Deluxe)"))));
        showAll(activity, DiscoverySectionType.CHARTS);
        assertTrue(AppHarness.await(() -> {
            RecyclerView charts = activity.findViewById(R.id.discoveryChartDetailsContentRv);
            return charts != null && charts.getAdapter() != null && albums(charts, null).equals(best);
        }));
    }


    /**
     * Opens the pager on a section, picks one option of a filter (the chip, then the choice sheet's row) and returns the
     * texts that the section's list then shows, once the unfiltered first row has gone.
     */
    static List<String> filtered(DiscoverySectionType section, int filters, int items, String first, String filter, String option) {
        MainActivity activity = discover();
        showAll(activity, section);
        assertTrue(AppHarness.await(() -> activity.findViewById(items) != null && texts(activity.findViewById(items)).contains(first)
                && shown(activity.findViewById(filters), filter) != null));
        shown(activity.findViewById(filters), filter).performClick();
        ShadowLooper.idleMainLooper();
        ((View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option).getParent()).performClick();
        View list = activity.findViewById(items);
        assertTrue(AppHarness.await(() -> !texts(list).contains(first)));
        return texts(list);
    }

    /** Albums for sale filtered by genre: only the folk album is left. */
    @Test
    public void albumsForSaleFilterByGenre() {
        assertEquals(List.of("Northbound", "Northbound Choir"),
                filtered(DiscoverySectionType.ALBUMS, R.id.albumsFilterRv, R.id.albumsRv, "Quiet Rooms (Deluxe)", "Genre", "Folk"));
    }

    /** Crowdfunded albums filtered by genre: only the jazz album is left. */
    @Test
    public void crowdfundedAlbumsFilterByGenre() {
        assertEquals(List.of("Quiet Rooms", "Mira Solberg", "100% funded"),
                filtered(DiscoverySectionType.CF_ALBUMS, R.id.cfAlbumsFilterRv, R.id.cfAlbumsRv, "Harbour Lights", "Genre", "Jazz"));
    }

    /** Crowdfunded concerts filtered by type: only the online concert is left. */
    @Test
    public void crowdfundedConcertsFilterByType() {
        assertEquals(List.of("Mira: Online Session", "", "Online concert · Hamburg", "30% funded"),
                filtered(DiscoverySectionType.CF_CONCERTS, R.id.cfConcertsFilterRv, R.id.cfConcertsRv, "Lanterns Live in Lisbon", "Concert type", "Online concert"));
    }

    /** Artist clubs filtered by genre: only the rock band is left. */
    @Test
    public void artistClubsFilterByGenre() {
        assertEquals(List.of("The Paper Lanterns", "Musician"),
                filtered(DiscoverySectionType.ARTISTS, R.id.artistsFilterRv, R.id.artistsRv, "Mira Solberg", "Genre", "Rock"));
    }

    /** The row of a search result list that shows that text, brought on screen once the list holds it. */
    static View row(RecyclerView list, String text) {
        assertTrue(AppHarness.await(() -> {
            List<?> rows = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).toString().contains(text) && !(rows.get(i) instanceof SearchResult.ShowAllResult)) continue;
                list.scrollToPosition(i);
                if (list.findViewHolderForAdapterPosition(i) != null && shown(list.findViewHolderForAdapterPosition(i).itemView, text) != null) return true;
            }
            return false;
        }));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Seven tracks match "r", five are shown: "Show all" opens the tracks' own list with all seven. */
    @Test
    public void showAllListsEveryTrackFound() {
        MainActivity activity = discover();
        RecyclerView results = search(activity, "r").getView().findViewById(R.id.searchResultsRv);
        shown(row(results, "Show all"), "Show all").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.sybeVoResultsFragment, activity.navController.getCurrentDestination().getId());
        RecyclerView tracks = screen(activity.getSupportFragmentManager(), SybeVoResultsFragment.class).getView().findViewById(R.id.searchResultsRv);
        assertTrue(AppHarness.await(() -> ((ListAdapter<?, ?>) tracks.getAdapter()).getCurrentList().stream().filter(r -> r instanceof SearchResult.TrackResult).count() == 7));
        assertTrue(row(tracks, "Late Tram (Live)") != null);
    }

    /** A found track is added to the library from its menu; the menu then offers to remove it. */
    @Test
    public void searchedTrackIsAddedToTheLibrary() {
        MainActivity activity = discover();
        RecyclerView results = search(activity, "Late").getView().findViewById(R.id.searchResultsRv);
        row(results, "Late Tram").findViewById(R.id.menuBtn).performClick();
        ((View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to library").getParent()).performClick();
        assertTrue(AppHarness.await(() -> {
            row(results, "Late Tram").findViewById(R.id.menuBtn).performClick();
            ShadowDialog.getLatestDialog().dismiss();
            return shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from library") != null;
        }));
    }

    /** A found track already in the library is removed from its menu; the menu then offers to add it. */
    @Test
    public void searchedTrackIsRemovedFromTheLibrary() {
        MainActivity activity = discover();
        RecyclerView results = search(activity, "Harbour").getView().findViewById(R.id.searchResultsRv);
        row(results, "Harbour Lights").findViewById(R.id.menuBtn).performClick();
        ((View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from library").getParent()).performClick();
        assertTrue(AppHarness.await(() -> {
            row(results, "Harbour Lights").findViewById(R.id.menuBtn).performClick();
            ShadowDialog.getLatestDialog().dismiss();
            return shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to library") != null;
        }));
    }

    /** The menu button of the list row that holds that view. */
    static View menuOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view.findViewById(R.id.menuBtn);
    }

    /** A top track is added to the library from its menu in the charts; the menu then offers to remove it. */
    @Test
    public void chartTrackIsAddedToTheLibrary() {
        MainActivity activity = discover();
        showAll(activity, DiscoverySectionType.CHARTS);
        View charts = activity.findViewById(R.id.discoveryChartDetailsContentRv);
        assertTrue(AppHarness.await(() -> shown(charts, "Paper Boats") != null));
        menuOf(shown(charts, "Paper Boats")).performClick();
        ((View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to library").getParent()).performClick();
        assertTrue(AppHarness.await(() -> {
            menuOf(shown(charts, "Paper Boats")).performClick();
            ShadowDialog.getLatestDialog().dismiss();
            return shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from library") != null;
        }));
    }
}
