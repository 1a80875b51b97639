/*
 * Backs a four-page pager for a profile: posts feed, pledges, artist clubs and about. The
 * constructor resolves the titles once and stores them at the same tab indexes that getItem
 * checks.
 */
package app.profile.tabs;

import app.model.OwnerType;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvevo.show4me.R;

import app.feed2.FilteredFeedFragment;

import app.profile.about.ProfileAboutValneNixFragment;
import app.profile.about.ProfileAboutFragment;
import app.profile.about.ProfileAboutPledgesFragment;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FanProfilePagerAdapter extends FragmentPagerAdapter {
    private static final int TAB_POSTS = 0;
    private static final int TAB_PLEDGES = 1;
    private static final int TAB_ARTIST_CLUBS = 2;
    private static final int TAB_ABOUT = 3;
    private static final int PROFILE_TABS_COUNT = 4;

    public final int profileId;

    public final String subtitle;
    public final String profileName;

    public final String[] tabTitles;
    public final String pageSubject;


    @Override
    public int getCount() {
        return PROFILE_TABS_COUNT;
    }

    @Override
    public Fragment getItem(int i) {
        // Any index other than 0 to 2 yields the about page in mode 0. The feed gets true as its
        // first argument and the clubs list gets true as its third, where ProProfilePagerAdapter
        // passes false. Pledges get a null name.
        return i == TAB_POSTS ? FilteredFeedFragment.newInstance( true, Integer.valueOf( profileId ), subtitle, pageSubject, OwnerType.USER )
                : i == TAB_PLEDGES ? ProfileAboutPledgesFragment.companion.newInstance( profileId, null )
                : i == TAB_ARTIST_CLUBS ? ProfileAboutValneNixFragment.newInstance(profileId, profileName, true)
                : ProfileAboutFragment.newInstance( 0 , profileId);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 3.
        return tabTitles[i];
    }

    public FanProfilePagerAdapter(StringProvider stringProvider,
                                  FragmentManager fragmentManager,
                                  int i,
                                  String str,
                                  String str2,
                                  String str3) {
        // Behavior 1 resumes only the visible page.
        super( fragmentManager, 1 );
        Intrinsics.checkNotNullParameter( stringProvider, "stringProvider" );
        // Only the name is required to be non-null, under the label "title". The subtitle and
        // pageSubject are not checked.
        Intrinsics.checkNotNullParameter( str, "title" );

        profileId = i;
        profileName = str;
        subtitle = str2;
        pageSubject = str3;

        tabTitles = new String[ PROFILE_TABS_COUNT ];
        tabTitles[TAB_POSTS] = stringProvider.getStringValue( R.string.profile_posts );
        tabTitles[TAB_PLEDGES] = stringProvider.getStringValue( R.string.profile_pledges );
        tabTitles[TAB_ARTIST_CLUBS] = stringProvider.getStringValue( R.string.profile_artist_clubs);
        tabTitles[TAB_ABOUT] = stringProvider.getStringValue( R.string.about );
    }
}
