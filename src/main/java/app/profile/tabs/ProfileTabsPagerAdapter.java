/*
 * Backs a five-page pager for a profile: posts feed, music library, pledges, artist clubs and
 * about. The constructor resolves the titles once and stores them at the same tab indexes that
 * getItem tests. The profile type given to the constructor only decides aboutMode, which is passed
 * to the about page. The other pages get the profile id, and every page except the feed also gets
 * the profile name.
 */
package app.profile.tabs;

import app.model.OwnerType;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvevo.show4me.R;

import app.feed2.FilteredFeedFragment;

import app.profile.about.ProfileAboutValneNixFragment;
import app.profile.about.ProfileAboutFragment;
import app.profile.about.ProfileAboutLibraryFragment;
import app.profile.about.ProfileAboutPledgesFragment;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabsPagerAdapter extends FragmentPagerAdapter {
    private static final int TAB_POSTS = 0;
    private static final int TAB_LIBRARY = 1;
    private static final int TAB_PLEDGES = 2;
    private static final int TAB_ARTIST_CLUBS = 3;
    private static final int TAB_ABOUT = 4;
    private static final int PROFILE_TABS_COUNT = 5;

    public final int profileId;

    public final String profileName;
    public final String subtitle;
    // 1 for profile types 2, 3 and 4, otherwise 0
    public final int aboutMode;
    public final String pageSubject;


    public final String[] tabTitles;

    @Override
    public int getCount() {
        return PROFILE_TABS_COUNT;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        if ( i == TAB_POSTS ) {
            fragment = FilteredFeedFragment.newInstance( false, profileId, subtitle, pageSubject, OwnerType.USER );
        } else if ( i == TAB_LIBRARY ) {
            int id = profileId;
            String name = profileName;
            // This repeats the constructor's non-null check on the name, which is about to be
            // written into the bundle.
            Intrinsics.checkNotNullParameter( name, "profileName" );
            fragment = new ProfileAboutLibraryFragment();
            Bundle bundle = new Bundle();
            // The library page is configured through a Bundle with arg_profile_id and
            // arg_profile_name, rather than through a factory method.
            bundle.putInt( "arg_profile_id", id );
            bundle.putString( "arg_profile_name", name );
            fragment.setArguments( bundle );
        } else if ( i == TAB_PLEDGES ) {
            fragment = ProfileAboutPledgesFragment.companion.newInstance( profileId, profileName );
        } else if ( i == TAB_ARTIST_CLUBS ) {
            fragment = ProfileAboutValneNixFragment.newInstance( profileId, profileName, false );
        } else {
            fragment = ProfileAboutFragment.newInstance( aboutMode, profileId );
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 4.
        return tabTitles[i];
    }

    public ProfileTabsPagerAdapter(StringProvider stringProvider,
                                   int profileType,
                                   FragmentManager fragmentManager,
                                   int i,
                                   String str,
                                   String str2,
                                   String str3) {
        // Behavior 1 resumes only the visible page.
        super( fragmentManager, 1 );
        Intrinsics.checkNotNullParameter( stringProvider, "stringProvider" );
        Intrinsics.checkNotNullParameter( str, "title" );

        profileId = i;
        profileName = str;
        subtitle = str2;
        pageSubject = str3;
        // For example, profileType 3 yields aboutMode 1, while profileType 1 or 5 yields 0.
        aboutMode = profileType == 2 || profileType == 3 || profileType == 4 ? 1 : 0;

        tabTitles = new String[ PROFILE_TABS_COUNT ];
        tabTitles[TAB_POSTS] = stringProvider.getStringValue( R.string.profile_posts );
        tabTitles[TAB_LIBRARY] = stringProvider.getStringValue( R.string.profile_music_library );
        tabTitles[TAB_PLEDGES] = stringProvider.getStringValue( R.string.profile_pledges );
        tabTitles[TAB_ARTIST_CLUBS] = stringProvider.getStringValue( R.string.profile_artist_clubs );
        tabTitles[TAB_ABOUT] = stringProvider.getStringValue( R.string.about );
    }
}
