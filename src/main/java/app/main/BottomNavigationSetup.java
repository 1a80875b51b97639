package app.main;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvevo.show4me.main.client.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BottomNavigationSetup {
    /**
     * Builds one tagged fragment per graph id. Only index 0 becomes the primary one and feeds the
     * returned live data, and the other tabs each get a single h transaction.
     */
    public static final LiveData<NavController> setupBottomNavigation(BottomNavigationView bottomNavigationView, List<Integer> navGraphIds, FragmentManager fragmentManager, MainViewModel viewModel, int containerId, int groupId, boolean isOnRestoreState, MainNavigator.BackStackListener fmBackStackListenerWrapper) {
        z5.c0_2.f(navGraphIds, "navGraphIds");
        z5.c0_2.f(fmBackStackListenerWrapper, "fmBackStackListenerWrapper");
        SparseArray<String> fragmentTags = new SparseArray<>();
        c1.w_2<NavController> outputNavControllerLiveData = new c1.w_2<>();
        fp.p_2 firstFragmentGraphId = new fp.p_2();
        // Read before the loop, because the loop makes a different fragment primary and this
        // earlier graph id would be lost.
        Fragment primaryNavigationFragment = fragmentManager.r;
        l1.b_2 primaryNavHostFragment;
        if (primaryNavigationFragment instanceof l1.b_2) {
            primaryNavHostFragment = (l1.b_2) primaryNavigationFragment;
        } else {
            primaryNavHostFragment = null;
        }
        NavController primaryNavController;
        if (primaryNavHostFragment == null) {
            primaryNavController = null;
        } else {
            primaryNavController = primaryNavHostFragment.p();
        }
        NavDestination primaryGraph;
        Integer idPrimaryPrevSelected;
        if (primaryNavController != null && (primaryGraph = primaryNavController.e()) != null) {
            idPrimaryPrevSelected = primaryGraph.f;
        } else {
            idPrimaryPrevSelected = null;
        }
        // Walks from the last index down to 0, so the first graph's transactions are committed
        // after all others.
        int index = navGraphIds.size() - 1;
        if (index >= 0) {
            while (true) {
                int nextIndex = index - 1;
                int navGraphId = ((Number) navGraphIds.get(index)).intValue();
                // For example, index 2 in group 3 gives "bottomNavigation#G3-2".
                String fragmentTag = BottomNavigationSetup.makeFragmentTag(index, groupId);
                l1.b_2 navHostFragment = (l1.b_2) fragmentManager.I(fragmentTag);
                // An existing fragment with this tag is reused, so on restore no second copy is
                // added.
                if (navHostFragment == null) {
                    int graphId = l1.b_2.i;
                    // A graph id of 0 means no arguments bundle is set.
                    Bundle bundle = navGraphId != 0 ? f1.e_2.a("android-support-nav:fragment:graphId", navGraphId) : null;
                    navHostFragment = new l1.b_2();
                    if (bundle != null) {
                        navHostFragment.setArguments(bundle);
                    }
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.i(containerId, navHostFragment, fragmentTag, 1);
                    fragmentTransaction.n();
                }
                NavController nc = navHostFragment.p();
                int graphId2 = nc.e().f;
                if (index == 0) {
                    firstFragmentGraphId.d = graphId2;
                }
                // Keyed by the controller's graph id, which later lookups compare with the menu's
                // selected item id, so menu item ids must equal graph ids.
                fragmentTags.put(graphId2, fragmentTag);
                if (index == 0) {
                    outputNavControllerLiveData.k(nc);
                    boolean isPrimaryNavFragment = index == 0;
                    BackStackRecord fragmentTransaction2 = new BackStackRecord(fragmentManager);
                    fragmentTransaction2.e(navHostFragment);
                    if (isPrimaryNavFragment) {
                        fragmentTransaction2.v(navHostFragment);
                    }
                    fragmentTransaction2.n();
                    // Only index 0 of the group directly before this one is handled. Groups
                    // further back and its other tabs are left as they are.
                    if (groupId > 1) {
                        l1.b_2 previousFragment = (l1.b_2) fragmentManager.I(BottomNavigationSetup.makeFragmentTag(index, groupId - 1));
                        if (previousFragment != null) {
                            BackStackRecord previousTransaction = new BackStackRecord(fragmentManager);
                            previousTransaction.h(previousFragment);
                            previousTransaction.n();
                        }
                    }
                } else {
                    BackStackRecord fragmentTransaction3 = new BackStackRecord(fragmentManager);
                    fragmentTransaction3.h(navHostFragment);
                    fragmentTransaction3.n();
                }
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        final fp.r_2<String> selectedTagRef = new fp.r_2<>();
        // Null when the selected item id has no entry in fragmentTags.
        selectedTagRef.d = fragmentTags.get(bottomNavigationView.getSelectedItemId());
        final String firstFragmentTag = (String) fragmentTags.get(firstFragmentGraphId.d);
        final fp.o_2 isFirstFragmentSelected = new fp.o_2();
        // Computed once here, and true only if the selected tag matches the first tab's tag.
        isFirstFragmentSelected.d = z5.c0_2.b(selectedTagRef.d, firstFragmentTag);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationListener(fragmentManager, fragmentTags, selectedTagRef, firstFragmentTag, isFirstFragmentSelected, outputNavControllerLiveData));
        bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationReselectedListener(fragmentTags, fragmentManager, viewModel));
        final class BackStackChangedCallback extends fp.j_2 implements ep.a_2 {
            BackStackChangedCallback() {
                super(0);
            }

            @Override
            public Object f() {
                // Selects the first tab again once its entry has left the back stack.
                if (!isFirstFragmentSelected.d) {
                    String name = firstFragmentTag;
                    z5.c0_2.e(name, "firstFragmentTag");
                    ArrayList<BackStackRecord> backStack = fragmentManager.d;
                    boolean anyRemaining = false;
                    // A null back stack counts as empty, so the first tab gets selected.
                    int size = backStack == null ? 0 : backStack.size();
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 < size) {
                            if (z5.c0_2.b(((FragmentManager.BackStackEntry) fragmentManager.d.get(i)).getName(), name)) {
                                anyRemaining = true;
                                break;
                            }
                            i = i2 + 1;
                        } else {
                            break;
                        }
                    }
                    if (!anyRemaining) {
                        bottomNavigationView.setSelectedItemId(firstFragmentGraphId.d);
                    }
                }
                NavController navController = (NavController) outputNavControllerLiveData.d();
                if (navController != null && navController.d() == null) {
                    navController.f(navController.e().f, null, null);
                }
                return uo.o_2.a;
            }
        }
        // Replaces any callback the wrapper held before.
        fmBackStackListenerWrapper.callback = new BackStackChangedCallback();
        // Only reselects when a primary graph existed before this setup ran.
        if (isOnRestoreState && idPrimaryPrevSelected != null) {
            bottomNavigationView.setSelectedItemId(idPrimaryPrevSelected.intValue());
        }
        return outputNavControllerLiveData;
    }

    public static final String makeFragmentTag(int index, int groupId) {
        // Tags embed groupId, so separate groups never find each other's fragments by tag.
        return "bottomNavigation#G" + groupId + "-" + index;
    }
}
