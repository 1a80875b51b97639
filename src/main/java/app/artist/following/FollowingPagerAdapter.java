/*
 * Supplies the pages of a following pager, one page per PageType constant in declaration order.
 * Each page is a new fragment that gets the same user id through a user_id argument: ARTIST gives
 * ArtistFollowingFragment and PROS_AND_FANS gives FollowingFragment. Page titles come from the
 * StringProvider for the matching constant.
 */
package app.artist.following;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentPagerAdapter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

public final class FollowingPagerAdapter extends FragmentPagerAdapter {

    public final StringProvider stringProvider;
    /**
     * Copied into every page's arguments under user_id, which FollowingFragment reads in
     * onViewCreated.
     */
    public final int userId;
    public final PageType[] pageTypes;

    public FollowingPagerAdapter(StringProvider stringProvider, int i, androidx.fragment.app.FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
        this.userId = i;
        // Page count and order come from PageType.values(). A new constant needs matching cases in
        // getItem and getPageTitle, otherwise NoWhenBranchMatchedException is thrown.
        this.pageTypes = PageType.values();
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes pageTypes, so valid values run from 0 to getCount() - 1; for example, 1
        // gives PROS_AND_FANS. An out-of-range position throws ArrayIndexOutOfBoundsException.
        PageType pageType = this.pageTypes[position];
        switch (pageType) {
            case ARTIST: {
                int i = this.userId;
                ArtistFollowingFragment artistFollowingFragment = new ArtistFollowingFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", i);
                artistFollowingFragment.setArguments(bundle);
                return artistFollowingFragment;
            }
            case PROS_AND_FANS: {
                int i2 = this.userId;
                FollowingFragment followingFragment = new FollowingFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", i2);
                followingFragment.setArguments(bundle);
                return followingFragment;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getCount() {
        // Two with the current enum, one page per constant.
        return this.pageTypes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PageType pageType = this.pageTypes[position];
        switch (pageType) {
            case ARTIST:
                return this.stringProvider.getStringValue(R.string.artists);
            case PROS_AND_FANS:
                return this.stringProvider.getStringValue(R.string.pros_and_fans);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public enum PageType {
        ARTIST,
        PROS_AND_FANS
    }
}
