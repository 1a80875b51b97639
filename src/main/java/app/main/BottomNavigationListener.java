package app.main;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * isFirstFragmentSelected is the same holder the back-stack callback reads. fragmentTags maps
 * graph ids, not menu positions, to fragment tags.
 */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray<String> fragmentTags;
    public final fp.r_2<String> selectedTagRef;
    public final String firstFragmentTag;
    public final fp.o_2 isFirstFragmentSelected;
    public final c1.w_2<NavController> navControllerLiveData;

    public BottomNavigationListener(FragmentManager fragmentManager, SparseArray<String> fragmentTags, fp.r_2<String> selectedTagRef, String firstFragmentTag, fp.o_2 isFirstFragmentSelected, c1.w_2<NavController> navControllerLiveData) {
        this.fragmentManager = fragmentManager;
        this.fragmentTags = fragmentTags;
        this.selectedTagRef = selectedTagRef;
        this.firstFragmentTag = firstFragmentTag;
        this.isFirstFragmentSelected = isFirstFragmentSelected;
        this.navControllerLiveData = navControllerLiveData;
    }

}
