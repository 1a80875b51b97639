/*
 * Puts NotificationsFragment into notificationsContainerFl and ties back handling to the app bar's
 * offset.
 */
package com.torvevo.show4me.notification.client.container;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;

import app.notifications.NotificationsFragment;
import app.ui.BaseFragment2;

/**
 * Root of the notifications tab: an app bar above the list of notifications. While the bar is
 * collapsed, back expands it instead of leaving the tab.
 */
public final class NotificationsContainerFragment extends BaseFragment2 {
    public static final int DEFAULT_STATE = 0;

    public NotificationsContainerFragment() {
        super(R.layout.fragment_notifications_container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation: after a restore the child fragment manager already holds the
        // list fragment, and replacing it again would drop that restored instance.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.notificationsContainerFl, new NotificationsFragment())
                    .commit();
        }
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> setBackEnabled(offset != 0));
    }

    /**
     * The offset listener enables back for any nonzero offset; expanding with animation brings the
     * offset back to 0, which turns back handling off again.
     */
    @Override
    public void onBackRequested() {
        AppBarLayout appBar = getAppBar();
        if (appBar != null) {
            appBar.setExpanded(true, true);
        }
    }
}
