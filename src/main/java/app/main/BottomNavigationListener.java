/*
 * Handles a bottom-navigation tab choice by changing which NavHostFragment is attached in the
 * shared FragmentManager. fragmentTags maps a graph id, matched against the menu item id, to a
 * fragment tag. The selected tag and the is-first-tab flag live in Ref holders that are shared
 * with the setup code and its back-stack callback, so each side sees the other's writes. After a
 * switch, the controller of the newly shown tab is published through the live data.
 */
package app.main;

import android.util.SparseArray;
import android.view.MenuItem;

import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray<String> fragmentTags;
    public final kotlin.jvm.internal.Ref.ObjectRef<String> selectedTagRef;
    public final String firstFragmentTag;
    public final kotlin.jvm.internal.Ref.BooleanRef isFirstFragmentSelected;
    public final androidx.lifecycle.MutableLiveData<NavController> navControllerLiveData;

    public BottomNavigationListener(FragmentManager fragmentManager, SparseArray<String> fragmentTags, kotlin.jvm.internal.Ref.ObjectRef<String> selectedTagRef, String firstFragmentTag, kotlin.jvm.internal.Ref.BooleanRef isFirstFragmentSelected, androidx.lifecycle.MutableLiveData<NavController> navControllerLiveData) {
        this.fragmentManager = fragmentManager;
        this.fragmentTags = fragmentTags;
        this.selectedTagRef = selectedTagRef;
        this.firstFragmentTag = firstFragmentTag;
        this.isFirstFragmentSelected = isFirstFragmentSelected;
        this.navControllerLiveData = navControllerLiveData;
    }

    /**
     * Shows the selected tab's NavHostFragment. Any tab other than the first is put on the back
     * stack above the first one, so back returns to the first tab. Selecting the shown tab again
     * is not handled here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Once state is saved, committing a transaction would throw, so the tap is refused;
        // returning false keeps the view's old selection.
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        // A menu id with no entry gives a null tag.
        String newlySelectedItemTag = fragmentTags.get(item.getItemId());
        if (Objects.equals(selectedTagRef.element, newlySelectedItemTag)) {
            return false;
        }
        // Pops every entry down to and including the one named with the first tab's tag, which
        // undoes the previous tab switch before the new one is applied.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        // Choosing the first tab commits nothing more, because the pop above has already reversed
        // the earlier attach and detach.
        if (!Objects.equals(firstFragmentTag, newlySelectedItemTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int i = 0; i < fragmentTags.size(); i++) {
                if (!Objects.equals(fragmentTags.valueAt(i), newlySelectedItemTag)) {
                    transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag));
                }
            }
            // The entry is named with the first tab's tag so that the next pop on that name, or a
            // back press, unwinds it. Allowing reordering lets the attach and detach be optimized
            // together.
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
        }
        // These holders are written only after the transactions, and the back-stack callback reads
        // them to decide whether to reselect the first tab.
        selectedTagRef.element = newlySelectedItemTag;
        isFirstFragmentSelected.element = Objects.equals(newlySelectedItemTag, firstFragmentTag);
        navControllerLiveData.setValue(selectedFragment.getNavController());
        return true;
    }

}
