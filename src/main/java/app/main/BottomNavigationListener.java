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

}
