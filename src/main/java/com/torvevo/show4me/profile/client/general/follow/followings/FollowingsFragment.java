/*
 * Sets up the following screen. onViewCreated titles the toolbar, and only when arguments exist,
 * links the tab layout to the view pager. It then gives the pager a FollowingPagerAdapter built
 * from the string provider, the user id and the child fragment manager.
 */
package com.torvevo.show4me.profile.client.general.follow.followings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;

import app.artist.following.FollowingPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringProvider;

import app.ui.BaseFragment2;

public final class FollowingsFragment extends BaseFragment2 {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ToolbarView toolbar = (ToolbarView) this.getView().findViewById(R.id.toolbarView);
        toolbar.setTitleText(getSettings().getStringValue(R.string.following));
        Bundle arguments = FollowingsFragment.this.getArguments();
        // Without arguments the toolbar is titled but the tabs and pager are left without an
        // adapter.
        if (arguments != null) {
            // getInt yields 0 when user_id is absent, so the pager then receives user id 0.
            int userId = arguments.getInt("user_id");
            ((TabLayout) this.getView().findViewById(com.torvevo.show4me.R.id.following_tabs)).
                    setupWithViewPager((ViewPager) this.getView().findViewById(com.torvevo.show4me.R.id.following_pager));
            StringProvider STRINGS = getSettings();
            // The child fragment manager ties the pager's page fragments to this fragment rather
            // than to the activity.
            FragmentManager FRAGMENTlMANAGER = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(FRAGMENTlMANAGER, "childFragmentManager");
            ((ViewPager) this.getView().findViewById(com.torvevo.show4me.R.id.following_pager))
                    .setAdapter(new FollowingPagerAdapter(STRINGS, userId, FRAGMENTlMANAGER));
        }
    }

    public FollowingsFragment() {
        super(R.layout.fragment_followings);
    }
}
