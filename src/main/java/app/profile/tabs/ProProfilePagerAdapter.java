/*
 * Backs a three-page pager for a profile: posts feed, artist clubs and an about page built from
 * ProAboutFragment. The constructor resolves the titles once into an array indexed by the tab
 * constants that getItem also uses.
 */
package app.profile.tabs;

import app.model.OwnerType;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.pro.ProAboutFragment;

import app.feed2.FilteredFeedFragment;

import app.profile.about.ProfileAboutValneNixFragment;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProProfilePagerAdapter extends FragmentPagerAdapter {
    private static final int TAB_COUNT = 3;
    private static final int TAB_POSTS = 0;
    private static final int TAB_ARTIST_CLUBS = 1;
    private static final int TAB_ABOUT = 2;

    public final int profileId;

    public final String subtitle;
    public final String profileName;

    public final String[] tabTitles;
    public final String pageSubject;


    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public Fragment getItem(int i ) {
        // Any index other than 0 or 1 produces a new ProAboutFragment with no arguments. The clubs
        // list gets false as its third argument.
        return i == TAB_POSTS ? FilteredFeedFragment.newInstance( false, Integer.valueOf( profileId ), subtitle, pageSubject, OwnerType.USER )
                : i == TAB_ARTIST_CLUBS ? ProfileAboutValneNixFragment.newInstance(profileId, profileName, false)
                : new ProAboutFragment();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 2.
        return tabTitles[i];
    }

    public ProProfilePagerAdapter(StringProvider stringProvider, FragmentManager fragmentManager, int i, String str, String str2,
                                  String str3) {
        super( fragmentManager, 1 );

        Intrinsics.checkNotNullParameter( stringProvider, "stringProvider" );
        // Only the name is checked for null. The subtitle and pageSubject may be null.
        Intrinsics.checkNotNullParameter( str, "title" );

        profileId = i;
        profileName = str;
        subtitle = str2;
        pageSubject = str3;

        tabTitles = new String[ TAB_COUNT ];
        tabTitles[TAB_POSTS] = stringProvider.getStringValue( R.string.profile_posts );
        tabTitles[TAB_ARTIST_CLUBS] = stringProvider.getStringValue( R.string.profile_artist_clubs );
        tabTitles[TAB_ABOUT] = stringProvider.getStringValue( R.string.about );
    }
}
