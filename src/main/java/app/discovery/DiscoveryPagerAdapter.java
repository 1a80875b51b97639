/*
 * Supplies five fixed discovery tabs to a pager, in this order: crowd-funded concerts, albums,
 * charts, crowd-funded albums and artists. The fragment list and the title list are both built
 * lazily on first access. Position i in one list pairs with position i in the other, so both lists
 * must keep the same order and exactly as many entries as getCount returns.
 */
package app.discovery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.discovery.albums.DiscoveryDetailsAlbumsFragment;
import app.discovery.charts.DiscoveryDetailsChartsFragment;
import app.discovery2.DiscoveryDetailsCfAlbumsFragment;
import app.discovery3.DiscoveryDetailsCfConcertsFragment;
import app.strings.StringProvider;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;

import discovery.artists.ArtistsFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class DiscoveryPagerAdapter extends FragmentPagerAdapter {
  public final Lazy<List<String>> pageTitles;
  public final Lazy<List<BaseFragment2>> fragments;
  public final StringProvider stringProvider;

  @Override
  public int getCount() {
    // Must equal the length of both lazy lists, or getItem and getPageTitle will index past their
    // ends.
    return 5;
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the same fragment instance for a position each time, because the list is created
    // only once.
    return fragments.getValue().get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pageTitles.getValue().get(position);
  }

  public DiscoveryPagerAdapter(Context context, FragmentManager fm2, StringProvider stringProvider) {
    // Behavior value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
    // the fragment of the visible tab reaches the resumed state.
    super(fm2, 1);
    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    this.stringProvider = stringProvider;
    // LazyThreadSafetyMode.NONE adds no locking, so a first access from two threads at once could
    // build the list twice.
    this.fragments = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
      @Override
      public final Object invoke() {
        return CollectionsKt.listOf(new BaseFragment2[]{
          new DiscoveryDetailsCfConcertsFragment(),
          new DiscoveryDetailsAlbumsFragment(),
          new DiscoveryDetailsChartsFragment(),
          new DiscoveryDetailsCfAlbumsFragment(),
          new ArtistsFragment()
        });
      }
    });
    this.pageTitles = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
      @Override
      public final Object invoke() {
        context.getResources();
        // The titles are resolved through stringProvider in the same tab order as the fragments
        // list above.
        return CollectionsKt.listOf(new String[]{
          stringProvider.getStringValue(R.string.discovery_popular_crowd_funding_concerts_tab_title),
          stringProvider.getStringValue(R.string.discovery_popular_albums_tab_title),
          stringProvider.getStringValue(R.string.discovery_popular_charts_tab_title),
          stringProvider.getStringValue(R.string.discovery_popular_crowd_funding_albums_tab_title),
          stringProvider.getStringValue(R.string.discovery_popular_artists_tab_title)});
      }
    });
  }
}
