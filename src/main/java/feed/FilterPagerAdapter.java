/*
 * Supplies one pager page per `FilterTab` constant, and positions follow `values()` order, so 0 is
 * FOLLOWING, 1 is POPULAR and 2 is SUGGESTION. `getItem` and `getPageTitle` switch on the tab at a
 * position to create a fragment or look up its title. `instantiateItem` hands the caller's
 * listeners to whichever fragment the pager returns. Following-feed clicks pass through an inner
 * listener that turns a number into a page position.
 */
package feed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.NoWhenBranchMatchedException;
import app.feed.following.FollowingFeedFragment;
import app.feed.popular.PopularFeedFragment;
import app.feed.suggestion.SuggestionFeedFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentPagerAdapter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

public final class FilterPagerAdapter extends FragmentPagerAdapter {
    public final Function1<String, Unit> showInfoMessageActionListener;
    public final Function1<Integer, Unit> showPageIntentActionListener;
    public final FilterTab[] tabs;

    public final StringProvider stringProvider;
    public static final FilterPagerAdapter Companion = null;
    /**
     * This always equals `tabs.length`, which is 3 for the three constants.
     */
    public static final int TAB_COUNT = FilterTab.values().length;

    /**
     * An inner class, so it can reach the adapter's `showPageIntentActionListener`. A value above
     * 1 selects FOLLOWING and anything else selects POPULAR; invoke(2) forwards 0 and invoke(1)
     * forwards 1.
     */
    public final class ShowPageIntentListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object number) {
            int intValue = ((Number) number).intValue();
            // The ordinal doubles as the page position because `tabs` is `FilterTab.values()` in
            // declaration order.
            showPageIntentActionListener.invoke((intValue > 1 ? FilterTab.FOLLOWING : FilterTab.POPULAR).ordinal());
            return Unit.INSTANCE;
        }

        public ShowPageIntentListener() {
            super(1);
        }
    }



    @Override
    public Fragment getItem(int position) {
        // A `FilterTab` constant without a case here reaches the default branch and throws
        // `NoWhenBranchMatchedException`.
        switch (tabs[position]) {
            case POPULAR:
                return new PopularFeedFragment();
            case SUGGESTION:
                return new SuggestionFeedFragment();
            case FOLLOWING:
                return new FollowingFeedFragment();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // `FragmentPagerAdapter` may return a fragment the `FragmentManager` already holds rather
        // than calling `getItem`. Wiring the listeners here means both new and restored fragments
        // receive them.
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof FollowingFeedFragment) {

            FollowingFeedFragment followingFragment = (FollowingFeedFragment) fragment;
            Function1<String, Unit> infoMessageListener = showInfoMessageActionListener;
            Intrinsics.checkNotNullParameter(infoMessageListener, "showInfoMessageActionListener");
            followingFragment.messageHandler = infoMessageListener;



            // Each instantiation creates a fresh wrapper around the adapter's page listener rather
            // than passing that listener through directly.
            Function1<Integer, Unit> intentListener =  new ShowPageIntentListener();
            Intrinsics.checkNotNullParameter(intentListener, "showIntentActionListener");
            followingFragment.onItemClick = intentListener;
        } else if (fragment instanceof PopularFeedFragment) {

            PopularFeedFragment popularFragment = (PopularFeedFragment) fragment;
            Function1<String, Unit> infoMessageListener = showInfoMessageActionListener;
            Intrinsics.checkNotNullParameter(infoMessageListener, "showInfoMessageActionListener");
            popularFragment.messageHandler = infoMessageListener;

        } else if (fragment instanceof SuggestionFeedFragment) {
            SuggestionFeedFragment suggestionFragment = (SuggestionFeedFragment) fragment;
            Function1<String, Unit> infoMessageListener = showInfoMessageActionListener;
            Intrinsics.checkNotNullParameter(infoMessageListener, "showInfoMessageActionListener");
            // The suggestion fragment takes the message listener through a field named `onMessage`
            // rather than `messageHandler`.
            suggestionFragment.onMessage = infoMessageListener;

        }
        return fragment;
    }



    @Override
    public int getCount() {
        return tabs.length;
    }

    public FilterPagerAdapter(StringProvider stringProvider, FragmentManager fragmentManager, Function1<? super String, Unit> showInfoMessageActionListener, Function1<? super Integer, Unit> showPageIntentActionListener) {
        // Behavior flag 1 is `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, so only the visible page's
        // fragment is resumed.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        // `showInfoMessageActionListener` is not checked here; its null check happens in
        // `instantiateItem`, when it is handed to a fragment.
        Intrinsics.checkNotNullParameter(showPageIntentActionListener, "showPageIntentActionListener");
        this.stringProvider = stringProvider;
        this.showInfoMessageActionListener = (Function1<String, Unit>) showInfoMessageActionListener;
        this.showPageIntentActionListener = (Function1<Integer, Unit>) showPageIntentActionListener;
        // Reordering the enum constants reorders the pages and changes the positions
        // `ShowPageIntentListener` forwards.
        this.tabs = FilterTab.values();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the `StringProvider` given to the constructor, one resource per tab.
        switch (tabs[position]) {
            case POPULAR:
                return stringProvider.getStringValue(R.string.main_screen_filter_popular_title);
            case SUGGESTION:
                return stringProvider.getStringValue(R.string.main_screen_filter_suggested_title);
            case FOLLOWING:
                return stringProvider.getStringValue(R.string.main_screen_filter_following_title);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public enum FilterTab {
        FOLLOWING, POPULAR, SUGGESTION
    }

}
