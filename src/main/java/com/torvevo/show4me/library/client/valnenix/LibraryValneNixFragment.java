/*
 * Sets up the artist-clubs library screen. A TabLayout is linked to a ViewPager whose pages come
 * from the ValneNixTab constants, in declaration order. Each page gets a fresh
 * LibraryValneNixFollowingFragment with a boolean argument, and each tab title is read through the
 * settings string provider.
 */
package com.torvevo.show4me.library.client.valnenix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import checks.Checks;
import app.strings.StringProvider;
import app.ui.BaseFragment2;

import com.google.android.material.tabs.TabLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import library.valnenix.ui.LibraryValneNixFollowingFragment;

import kotlin.NoWhenBranchMatchedException;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Two tabs in a ViewPager. Each page is a LibraryValneNixFollowingFragment that differs only in
 * its "user_artist_clubs" flag.
 */
public final class LibraryValneNixFragment extends BaseFragment2 {
    public static final int ZERO_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        ((ToolbarView) (view2 == null ? null : view2.findViewById(R.id.toolbarView))).bindStringProvider(getSettings());
        View view3 = getView();
        TabLayout tabLayout = (TabLayout) (view3 == null ? null : view3.findViewById(R.id.valneNixTabs));
        View view4 = getView();
        // setupWithViewPager runs before the adapter is set. TabLayout follows adapter changes on
        // the pager, so tabs appear once setAdapter runs.
        tabLayout.setupWithViewPager((ViewPager) (view4 == null ? null : view4.findViewById(R.id.valneNixPager)));
        View view5 = getView();
        ViewPager viewPager = (ViewPager) (view5 == null ? null : view5.findViewById(R.id.valneNixPager));
        // The child manager makes the pages belong to this fragment, so they are destroyed with
        // it.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Checks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        viewPager.setAdapter(new ValneNixPagerAdapter(childFragmentManager));
    }

    /**
     * Constant order is page order: ALL is page 0 and MEMBERSHIP is page 1. A new constant with no
     * branch in getItem and getPageTitle hits the throw there.
     */
    public enum ValneNixTab {
        ALL,
        MEMBERSHIP;

    }

    public LibraryValneNixFragment() {
        super(R.layout.fragment_valnenix);
    }

    public final class ValneNixPagerAdapter extends FragmentPagerAdapter {
        public final ValneNixTab[] tabs = ValneNixTab.values();

        public ValneNixPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
            // reaches the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int i) {
            // The ViewPager asks only for positions from 0 to getCount()-1, so the index stays in
            // range.
            ValneNixTab valneNixTab = this.tabs[i];
            // getItem runs only when the manager has no page for that position. A restored page
            // keeps the arguments set here.
            LibraryValneNixFollowingFragment libraryValneNixFollowingFragment = new LibraryValneNixFollowingFragment();
            Bundle bundle = new Bundle();
            // ALL pages get false for the flag and MEMBERSHIP pages get true.
            int ordinal = valneNixTab.ordinal();
            if (ordinal == 0) {
                bundle.putBoolean("user_artist_clubs", false);
            } else if (ordinal == 1) {
                bundle.putBoolean("user_artist_clubs", true);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            libraryValneNixFollowingFragment.setArguments(bundle);
            return libraryValneNixFollowingFragment;
        }

        @Override
        public int getCount() {
            // Returns 2, one page per constant.
            return this.tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            StringProvider provider;
            int i2;
            switch (this.tabs[i]) {
                case ALL:
                    LibraryValneNixFragment libraryValneNixFragment = LibraryValneNixFragment.this;
                    int zeroIndex = LibraryValneNixFragment.ZERO_INDEX;
                    provider = libraryValneNixFragment.getSettings();
                    i2 = R.string.library_artist_clubs_all_tab_title;
                    break;
                case MEMBERSHIP:
                    LibraryValneNixFragment libraryValneNixFragment2 = LibraryValneNixFragment.this;
                    int zeroIndex2 = LibraryValneNixFragment.ZERO_INDEX;
                    provider = libraryValneNixFragment2.getSettings();
                    i2 = R.string.library_artist_clubs_membership_tab_title;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return provider.getStringValue(i2);
        }
    }
}
