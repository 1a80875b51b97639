/*
 * Supplies five pages for a pager about one club: posts feed, concerts, discography, albums and
 * about. The constructor resolves the titles once from a StringProvider into an array indexed by
 * the same tab constants that getItem tests, so a title and its fragment share a position. The
 * concerts, discography and albums pages each receive the id and, when it is non-null, the name
 * through a Bundle. The posts page receives the id, name and subtitle through
 * FilteredFeedFragment.newInstance with owner type ARTIST_CLUB.
 */
package app.profile.tabs;

import app.model.OwnerType;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvevo.show4me.R;

import app.feed2.FilteredFeedFragment;

import app.profile2.ProfileAboutFragment;

import alralio.albums.AlraLioCfAlbumsFragment;

import alralio.discography.AlraLioDiscographyFragment;

import app.alralio.concerts.AlraLioConcertsFragment;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AlraLioPagerAdapter extends FragmentPagerAdapter {
    public final int alraLioId;
    public final String alraLioName;
    public final String subtitle;

    public final String[] tabTitles;
    private static final int TAB_POSTS = 0;
    private static final int TAB_CONCERTS = 1;
    private static final int TAB_DISCOGRAPHY = 2;
    private static final int TAB_ALBUMS = 3;
    private static final int TAB_ABOUT = 4;
    /**
     * getCount returns this value, so it must match the number of tabTitles slots and getItem
     * branches.
     */
    private static final int ARTIST_CLUB_TABS_COUNT = 5;

    @Override
    public int getCount() {
        return ARTIST_CLUB_TABS_COUNT;
    }

    @Override
    public Fragment getItem(int i) {
        int i2 = alraLioId;
        String str = alraLioName;

        Fragment fragment1;
        // The name and the subtitle are passed in this order, unlike the profile adapters, which
        // pass subtitle and pageSubject.
        if ( i == TAB_POSTS ) fragment1 = FilteredFeedFragment.newInstance( false, i2, str, subtitle, OwnerType.ARTIST_CLUB );
        else if ( i == TAB_CONCERTS ) {
            fragment1 = new AlraLioConcertsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt( "arg_artist_club_id", i2 );
            // A null name is left out of the bundle, so the receiving fragment finds that key
            // absent rather than null.
            if ( str != null ) {
                bundle.putString( "arg_artist_club_name", str );
            }
            fragment1.setArguments( bundle );
        }
        else if ( i == TAB_DISCOGRAPHY ) {
            fragment1 = new AlraLioDiscographyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt( "arg_artist_club_id", i2 );
            if ( str != null ) {
                bundle.putString( "arg_artist_club_name", str );
            }
            fragment1.setArguments( bundle );
        }
        else if ( i == TAB_ALBUMS ) {
            fragment1 = new AlraLioCfAlbumsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt( "arg_artist_club_id", i2 );
            if ( str != null ) {
                bundle.putString( "arg_artist_club_name", str );
            }
            fragment1.setArguments( bundle );
        }
        else if ( i == TAB_ABOUT ) fragment1 = new ProfileAboutFragment();
        else fragment1 = new ProfileAboutFragment();

        return fragment1;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // No bounds check: an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return tabTitles[i];
    }

    public AlraLioPagerAdapter(FragmentManager fragmentManager, StringProvider stringProvider, int i, String str, String str2) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super( fragmentManager, 1 );
        Intrinsics.checkNotNullParameter( stringProvider, "stringProvider" );

        alraLioId = i;
        alraLioName = str;
        subtitle = str2;
        tabTitles = new String[ ARTIST_CLUB_TABS_COUNT ];
        tabTitles[TAB_POSTS] = stringProvider.getStringValue( R.string.artist_club_posts );
        tabTitles[TAB_CONCERTS] = stringProvider.getStringValue( R.string.artist_club_cf_concerts );
        tabTitles[TAB_DISCOGRAPHY] = stringProvider.getStringValue( R.string.artist_club_discography );
        tabTitles[TAB_ALBUMS] = stringProvider.getStringValue( R.string.artist_club_cf_albums );
        tabTitles[TAB_ABOUT] = stringProvider.getStringValue( R.string.artist_club_about );
    }
}
