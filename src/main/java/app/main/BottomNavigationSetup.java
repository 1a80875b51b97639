/*
 * Creates or reuses one NavHostFragment per navigation graph inside a single container, then wires
 * a bottom navigation view to switch between them. setupBottomNavigation builds the fragments and
 * a map from graph id to tag, and gives shared Ref holders to a BottomNavigationListener and a
 * reselect listener. It also stores a back-stack callback on the given wrapper. The returned live
 * data starts with the first graph's controller and changes to the shown tab's controller on each
 * switch.
 */
package app.main;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationSetup {
    /**
     * Builds one tagged fragment per graph id. Only index 0 becomes the primary one and feeds the
     * returned live data, and the other tabs each get a single detach transaction.
     */
    public static final LiveData<NavController> setupBottomNavigation(BottomNavigationView bottomNavigationView, List<Integer> navGraphIds, FragmentManager fragmentManager, MainViewModel viewModel, int containerId, int groupId, boolean isOnRestoreState, MainNavigator.BackStackListener fmBackStackListenerWrapper) {
        Intrinsics.checkNotNullParameter(navGraphIds, "navGraphIds");
        Intrinsics.checkNotNullParameter(fmBackStackListenerWrapper, "fmBackStackListenerWrapper");
        SparseArray<String> fragmentTags = new SparseArray<>();
        androidx.lifecycle.MutableLiveData<NavController> outputNavControllerLiveData = new androidx.lifecycle.MutableLiveData<>();
        kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId = new kotlin.jvm.internal.Ref.IntRef();
        // The graph id of the primary NavHostFragment is read before any rebuilding, so a restore
        // can reselect the tab that was showing. If the primary fragment is of another type, or
        // there is none, the result is null.
        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        NavHostFragment primaryNavHostFragment;
        if (primaryNavigationFragment instanceof NavHostFragment) {
            primaryNavHostFragment = (NavHostFragment) primaryNavigationFragment;
        } else {
            primaryNavHostFragment = null;
        }
        NavController primaryNavController;
        if (primaryNavHostFragment == null) {
            primaryNavController = null;
        } else {
            primaryNavController = primaryNavHostFragment.getNavController();
        }
        NavDestination primaryGraph;
        Integer idPrimaryPrevSelected;
        if (primaryNavController != null && (primaryGraph = primaryNavController.getGraph()) != null) {
            idPrimaryPrevSelected = primaryGraph.getId();
        } else {
            idPrimaryPrevSelected = null;
        }
        // Walks the graph ids from last to first, so index 0 is handled last and ends attached and
        // primary. With an empty list the loop is skipped and the live data stays empty.
        int index = navGraphIds.size() - 1;
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                int navGraphId = ((Number) navGraphIds.get(index)).intValue();
                // Tags join group and index; for example, index 2 in group 1 gives
                // bottomNavigation#G1-2. A fragment still in the manager under that tag is reused
                // instead of being created again.
                String fragmentTag = BottomNavigationSetup.makeFragmentTag(index, groupId);
                NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTag);
                // commitNow makes the new fragment exist right away, so its NavController can be
                // read on the next line.
                if (navHostFragment == null) {
                    navHostFragment = NavHostFragment.create(navGraphId);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(containerId, navHostFragment, fragmentTag);
                    fragmentTransaction.commitNow();
                }
                NavController nc = navHostFragment.getNavController();
                int graphId2 = nc.getGraph().getId();
                if (index == 0) {
                    firstFragmentGraphId.element = graphId2;
                }
                // The map is keyed by the graph's own id, because that is what the selected menu
                // item id is looked up against below and in the selection listener.
                fragmentTags.put(graphId2, fragmentTag);
                if (index == 0) {
                    outputNavControllerLiveData.setValue(nc);
                    boolean isPrimaryNavFragment = index == 0;
                    FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                    fragmentTransaction2.attach(navHostFragment);
                    if (isPrimaryNavFragment) {
                        fragmentTransaction2.setPrimaryNavigationFragment(navHostFragment);
                    }
                    fragmentTransaction2.commitNow();
                    // For group 2 or higher, the first tab left by the previous group (same index,
                    // group minus one) is detached so its view does not stay in the container.
                    if (groupId > 1) {
                        NavHostFragment previousFragment = (NavHostFragment) fragmentManager.findFragmentByTag(BottomNavigationSetup.makeFragmentTag(index, groupId - 1));
                        if (previousFragment != null) {
                            FragmentTransaction previousTransaction = fragmentManager.beginTransaction();
                            previousTransaction.detach(previousFragment);
                            previousTransaction.commitNow();
                        }
                    }
                } else {
                    // Each tab other than the first starts out detached, so after setup only the
                    // first tab's view is in the container.
                    FragmentTransaction fragmentTransaction3 = fragmentManager.beginTransaction();
                    fragmentTransaction3.detach(navHostFragment);
                    fragmentTransaction3.commitNow();
                }
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        final kotlin.jvm.internal.Ref.ObjectRef<String> selectedTagRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // The view's current selection picks the starting tag. If that id has no fragment, the tag
        // is null and the first-tab flag starts false.
        selectedTagRef.element = fragmentTags.get(bottomNavigationView.getSelectedItemId());
        final String firstFragmentTag = (String) fragmentTags.get(firstFragmentGraphId.element);
        final kotlin.jvm.internal.Ref.BooleanRef isFirstFragmentSelected = new kotlin.jvm.internal.Ref.BooleanRef();
        isFirstFragmentSelected.element = Intrinsics.areEqual(selectedTagRef.element, firstFragmentTag);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationListener(fragmentManager, fragmentTags, selectedTagRef, firstFragmentTag, isFirstFragmentSelected, outputNavControllerLiveData));
        bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationReselectedListener(fragmentTags, fragmentManager, viewModel));
        // Captures the same Ref holders and live data that the selection listener writes, so it
        // always reads the current tab state.
        final class BackStackChangedCallback extends Lambda implements ep.a_2 {
            BackStackChangedCallback() {
                super(0);
            }

            @Override
            public Object f() {
                // Selects the first tab again once its entry has left the back stack.
                if (!isFirstFragmentSelected.element) {
                    String name = firstFragmentTag;
                    Intrinsics.checkNotNullExpressionValue(name, "firstFragmentTag");
                    boolean anyRemaining = false;
                    // An empty back stack selects the first tab.
                    int size = fragmentManager.getBackStackEntryCount();
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 < size) {
                            if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), name)) {
                                anyRemaining = true;
                                break;
                            }
                            i = i2 + 1;
                        } else {
                            break;
                        }
                    }
                    // Setting the selected id goes through the selection listener, which updates
                    // the first-tab flag and the live data.
                    if (!anyRemaining) {
                        bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
                    }
                }
                // A controller with no current destination is sent to its graph's id, which shows
                // the graph's start destination again.
                NavController navController = (NavController) outputNavControllerLiveData.getValue();
                if (navController != null && navController.getCurrentDestination() == null) {
                    navController.navigate(navController.getGraph().getId(), null, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        fmBackStackListenerWrapper.callback = new BackStackChangedCallback();
        // Only on restore, the tab whose graph was primary before is selected again, through the
        // same listener path as a user tap.
        if (isOnRestoreState && idPrimaryPrevSelected != null) {
            bottomNavigationView.setSelectedItemId(idPrimaryPrevSelected.intValue());
        }
        return outputNavControllerLiveData;
    }

    public static final String makeFragmentTag(int index, int groupId) {
        return "bottomNavigation#G" + groupId + "-" + index;
    }
}
