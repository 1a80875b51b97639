/*
 * Shows a user's followers in a list that loads more as needed. onViewCreated reads the user id
 * from the arguments and builds a FollowAdapter wired to a tap handler and a load-more handler. It
 * fills the list with seven placeholder rows and then asks the FollowViewModel for the first page.
 * The view model is resolved lazily through FollowViewModelLoader and shared by both handlers, so
 * every tap and page request reaches the same instance. Results and errors come back through two
 * FollowersCallback observers tied to the view lifecycle, and pull-to-refresh is routed to
 * FollowersCountUpdater.
 */
package com.torvevo.show4me.profile.client.general.follow.followers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;
import com.liaoinstan.springview.widget.SpringView;

import kotlin.Lazy;
import kotlin.Unit;

import app.model.ViewExtensionsKt;

import app.feed.FollowViewType;
import follow.EmptyFollowHolder;
import follow.FollowAction;

import app.followers.FollowersCallback;
import app.followers.FollowersCountUpdater;

import app.follow.FollowAdapter;
import app.follow.FollowCountAction;
import app.follow.FollowItemAction;
import app.follow.ToggleFollowAction;
import app.follow.ToggleFollowAction2;
import app.follow.ToggleNotificationAction;
import app.follow.ToggleNotificationAction2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringProvider;

import app.ui.BaseFragment2;

import kotlin.LazyKt;

public final class FollowersFragment extends BaseFragment2 {

    public static final int INITIAL_PAGE = 0;
    public FollowAdapter followAdapter;
    public Integer userId;
    /**
     * The Koin lookup is deferred until getViewModel is first called, which happens inside
     * onViewCreated rather than at construction.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new FollowViewModelLoader(this, null, null));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // userId stays null only when there is no arguments bundle. Bundle.getInt returns 0 for a
        // missing key, so a bundle without user_id yields 0.
        this.userId = arguments == null ? null : Integer.valueOf(arguments.getInt("user_id"));
        StringProvider STRINGS = getSettings();
        // Handles follow and unfollow taps on a list row.
        final class FollowActionHandler extends Lambda implements Function4 {
            FollowActionHandler() {
                super(4);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                // The first argument becomes the index i that every action object below is built
                // with.
                int i = ((Number) obj).intValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                FollowAction action = (FollowAction) obj4;
                Intrinsics.checkNotNullParameter(str, "$noName_1");
                Intrinsics.checkNotNullParameter(str2, "$noName_2");
                Intrinsics.checkNotNullParameter(action, "action");
                // Any FollowAction other than these two does nothing and still returns Unit.
                switch (action) {
                    case ACTION_FOLLOW:
                        // Follow and unfollow both go through performFollowRequest with three
                        // action objects built on the same view model and index. The two branches
                        // differ only in which action classes are passed.
                        FollowersFragment.this.getViewModel().performFollowRequest(
                                new FollowItemAction(FollowersFragment.this.getViewModel(), i),
                                new ToggleFollowAction(FollowersFragment.this.getViewModel(), i),
                                new ToggleNotificationAction(FollowersFragment.this.getViewModel(), i));
                        break;
                    case ACTION_UNFOLLOW:
                        FollowersFragment.this.getViewModel().performFollowRequest(
                                new FollowCountAction(FollowersFragment.this.getViewModel(), i),
                                new ToggleFollowAction2(FollowersFragment.this.getViewModel(), i),
                                new ToggleNotificationAction2(FollowersFragment.this.getViewModel(), i));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        // Requests the next page of followers for the current user, starting from the view model's
        // followersCursor.
        final class LoadMoreHandler extends Lambda implements Function0 {
            LoadMoreHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                // No fetch happens while the user id is null or the cursor is null. In either case
                // the call just returns Unit.
                if (userId != null) {
                    int id = userId.intValue();
                    if (getViewModel().followersCursor != null) {
                        getViewModel().followersCursor.intValue();
                        getViewModel().fetchFollowers(id, getViewModel().followersCursor);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Both handlers are handed to the adapter, which decides when to call them.
        this.followAdapter = new FollowAdapter(new FollowActionHandler(), STRINGS, null, new LoadMoreHandler());
        ((AppCompatTextView) this.getView().findViewById(com.torvevo.show4me.R.id.followersEmptyText))
                .setText(getSettings().getStringValue(com.torvevo.show4me.R.string.no_followers_yet));
        SpringView swipeContainer =
                (SpringView) this.getView().findViewById(com.torvevo.show4me.R.id.followersSwipeContainer);
        ViewExtensionsKt.setupSpringHeader(swipeContainer);
        // Pull-to-refresh is delegated to FollowersCountUpdater, which receives this fragment.
        ViewExtensionsKt.setRefreshListener(swipeContainer, new FollowersCountUpdater(this));
        RecyclerView recyclerview = (RecyclerView) this.getView().findViewById(R.id.followersListView);
        FollowAdapter adapter = this.followAdapter;
        // followAdapter was assigned a few lines above, so both checks pass in this flow. They
        // throw only if the property were still unset.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
            throw null;
        }
        recyclerview.setAdapter(adapter);
        FollowAdapter adapter1 = this.followAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
            throw null;
        }
        // Placeholder rows shown until real data arrives.
        ArrayList<FollowViewType> placeholders = new ArrayList<>(7);
        // Seven references to the same emptyState object give the screen rows to show before
        // loadFollowers delivers data.
        for (int i = 0; i < 7; i++) {
            placeholders.add(EmptyFollowHolder.emptyState);
        }
        adapter1.submitList(placeholders, null);
        ToolbarView toolbarView = (ToolbarView) this.getView().findViewById(R.id.toolbarView);
        toolbarView.setTitleText(getSettings().getStringValue(com.torvevo.show4me.R.string.profile_followers));
        // Both observers use the view lifecycle owner, so they stop receiving updates once the
        // view is destroyed, even if the fragment itself remains. The only difference between the
        // two FollowersCallback instances is the second argument, 0 or 1.
        this.getViewModel().followersLiveData.observe(getViewLifecycleOwner(), new FollowersCallback(this, 0));
        this.getViewModel().errorMessage.observe(getViewLifecycleOwner(), new FollowersCallback(this, 1));
        // With no arguments nothing is requested and the placeholders stay. With arguments that
        // lack user_id, followers for id 0 are requested.
        if (this.userId != null) {
            this.getViewModel().loadFollowers(this.userId.intValue());
        }
    }

    public FollowersFragment() {
        super(R.layout.fragment_followers);
    }

    /**
     * Every call goes through the lazy, so the first call performs the Koin lookup and later calls
     * reuse that instance.
     */
    public final FollowViewModel getViewModel() {
        return (FollowViewModel) this.viewModelLazy.getValue();
    }
}
