/*
 * Builds the discovery details screen: a ViewPager2 of five pages, linked to a TabLayout through
 * TabLayoutMediator. Pages are created by position in a fixed order: charts, CF concerts, albums,
 * artists, then CF albums. The page count is TAB_TITLES.length, so the title array and the switch
 * must keep the same order. The charts page is kept in a field so its visible flag can follow page
 * selection. Errors from DiscoveryDetailsViewModel go to a shared ScreenErrorObserver.
 */
package com.torvevo.show4me.discovery.client.details;

import app.concert.online.ScreenErrorObserver;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySectionType;

import app.discovery.DiscoveryDetailsPagerFragmentArgs;
import app.discovery.albums.DiscoveryDetailsAlbumsFragment;
import app.discovery.charts.DiscoveryDetailsChartsFragment;
import app.discovery2.DiscoveryDetailsCfAlbumsFragment;
import app.discovery3.DiscoveryDetailsCfConcertsFragment;
import app.feed3.Message2;
import app.refresh.InfoView;
import app.ui.BaseFragment2;
import discovery.artists.ArtistsFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Tabs of the discovery sections, one page per DiscoverySectionType in its declared order. The
 * arguments choose the first page; an UNDEFINED section opens the first tab.
 */
public final class DiscoveryDetailsPagerFragment extends BaseFragment2 {
    public static final int companion = 0;
    /**
     * Entry i titles page i of createFragment, and the array's length is also the page count, so
     * adding a page needs both a title here and a case in the switch.
     */
    private static final int[] TAB_TITLES = {
            R.string.discovery_popular_charts_tab_title,
            R.string.discovery_popular_crowd_funding_concerts_tab_title,
            R.string.discovery_popular_albums_tab_title,
            R.string.discovery_popular_artists_tab_title,
            R.string.discovery_popular_crowd_funding_albums_tab_title};

    /**
     * The arguments Bundle is read on first access. If it is missing, this throws
     * IllegalStateException with the fragment's name.
     */
    public final NavArgsLazy<DiscoveryDetailsPagerFragmentArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(DiscoveryDetailsPagerFragmentArgs.class), () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            });
    /**
     * Koin resolves the view model with no parameters on the first getViewModel call. Because this
     * Lazy is untyped, getViewModel casts its value.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(DiscoveryDetailsViewModel.class), null, null));
    /**
     * This holds the charts page the adapter last created; it stays null until createFragment
     * builds position 0.
     */
    public DiscoveryDetailsChartsFragment chartsFragment;

    public DiscoveryDetailsPagerFragment() {
        super(R.layout.fragment_discovery_details_pager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 pager = view.findViewById(R.id.discoveryDetailsVp);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        // The charts page scrolls to the asked subsection once its list is shown.
                        chartsFragment = new DiscoveryDetailsChartsFragment();
                        chartsFragment.subSection = args.getValue().subSection;
                        // Visibility is set from the pager's current item when the page is built.
                        // For example, if the pager is on page 2 when page 0 is created, visible
                        // starts false, and onPageSelected turns it true on a later swipe to page
                        // 0.
                        chartsFragment.visible = pager.getCurrentItem() == 0;
                        return chartsFragment;
                    case 1:
                        return new DiscoveryDetailsCfConcertsFragment();
                    case 2:
                        return new DiscoveryDetailsAlbumsFragment();
                    case 3:
                        return new ArtistsFragment();
                    // Position 4, the last page, lands here; getItemCount keeps positions below 5.
                    default:
                        return new DiscoveryDetailsCfAlbumsFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only the charts page is told of selection changes. The null check covers
                // selections made before page 0 exists.
                if (chartsFragment != null) {
                    chartsFragment.visible = position == 0;
                }
            }
        });
        new TabLayoutMediator((TabLayout) view.findViewById(R.id.discoveryDetailsTl), pager,
                (tab, position) -> tab.setText(getSettings().getStringValue(TAB_TITLES[position]))).attach();
        DiscoverySectionType section = args.getValue().section;
        // savedInstanceState is null only on first creation, so after a restore the pager keeps
        // its page instead of jumping back to the argument's section. For example, a section with
        // ordinal 2 opens the albums page directly, with no animation because smoothScroll is
        // false.
        if (savedInstanceState == null && section != null && section != DiscoverySectionType.UNDEFINED) {
            pager.setCurrentItem(section.ordinal(), false);
        }
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ScreenErrorObserver.discoveryDetailsObserver);
    }

    public final DiscoveryDetailsViewModel getViewModel() {
        return (DiscoveryDetailsViewModel) viewModel.getValue();
    }
}
