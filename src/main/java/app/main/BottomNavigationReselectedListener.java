/*
 * Handles a second tap on the bottom-navigation tab already shown. The item id picks a fragment
 * tag, the tag finds that tab's NavHostFragment, and its NavController either pops back to the
 * graph's start destination or, when the tab is already there, the interaction tab pushes Unit
 * into the view model's hideSpinnerEvent.
 */
package app.main;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.main.client.MainViewModel;

import kotlin.Unit;

/**
 * Selecting the shown tab again returns it to its start screen; on the feed tab, which is already
 * there, the feed scrolls back to its top.
 */
public final class BottomNavigationReselectedListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    /**
     * Maps each menu item id to the tag its NavHostFragment was added under; an id with no entry
     * gives a null tag.
     */
    public final SparseArray<String> fragmentTags;
    public final FragmentManager fragmentManager;
    public final MainViewModel viewModel;

    public BottomNavigationReselectedListener(SparseArray<String> fragmentTags, FragmentManager fragmentManager, MainViewModel viewModel) {
        this.fragmentTags = fragmentTags;
        this.fragmentManager = fragmentManager;
        this.viewModel = viewModel;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTags.get(item.getItemId()));
        // A tab whose fragment can't be found by its tag does nothing.
        if (selectedFragment == null) {
            return;
        }
        NavController navController = selectedFragment.getNavController();
        int startDestination = navController.getGraph().getStartDestination();
        // popBackStack with inclusive false keeps the start destination on the stack, so the tab
        // lands on it and not below it.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != startDestination) {
            navController.popBackStack(startDestination, false);
        } else if (item.getItemId() == R.id.interaction_graph) {
            viewModel.hideSpinnerEvent.setValue(Unit.INSTANCE);
        }
    }
}
