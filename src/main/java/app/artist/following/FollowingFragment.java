/*
 * Shows the users a profile follows in a pull-to-refresh list, backed by a FollowViewModel that
 * Koin supplies lazily. onViewCreated reads the user_id argument and builds the FollowAdapter with
 * a handler for follow and unfollow taps and one for loading more. It seeds the adapter with
 * placeholder rows, registers FollowObserver for the list and message streams, then requests the
 * first load. Pull-to-refresh goes through ReloadOnRefresh and paging goes through the load-more
 * handler; both skip their request when userId is null. followAdapter is assigned before any
 * observer is registered, which FollowObserver depends on.
 */
package app.artist.following;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.LazyKt;
import app.follow.FollowAdapter;
import app.follow.FollowCountAction;
import app.follow.FollowItemAction;
import app.follow.ToggleFollowAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.strings.StringProvider;
import app.ui.BaseFragment2;
import org.koin.core.qualifier.Qualifier;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;
import com.liaoinstan.springview.widget.SpringView;

import follow.EmptyFollowHolder;
import follow.FollowAction;

import java.util.ArrayList;

public final class FollowingFragment extends BaseFragment2 {
    public static final int $stable;

    /**
     * Assigned in onViewCreated; reading it earlier throws through
     * throwUninitializedPropertyAccessException.
     */
    public FollowAdapter followAdapter;
    /**
     * Resolves the view model on the first getViewModel call and returns that same instance
     * afterwards.
     */
    public final Lazy viewModelLazy;
    /**
     * Null when the fragment has no arguments; in that case no load, refresh or paging request is
     * ever made.
     */
    public Integer userId;

    static {
        $stable = 0;
    }

    public FollowingFragment() {
        // The layout must contain followingSwipeContainer, followingListView and
        // followersEmptyText, which this fragment and FollowObserver look up by id.
        super(R.layout.fragment_following);
        // The Koin lookup is deferred until getViewModel is first called.
        this.viewModelLazy = LazyKt.lazy(new FollowViewModelLazy(this, null, null));
    }

    public final FollowViewModel getViewModel() {
        return (FollowViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // If arguments exist without a user_id entry, Bundle.getInt returns 0, so userId becomes 0
        // rather than null.
        this.userId = arguments == null ? null : Integer.valueOf(arguments.getInt("user_id"));
        StringProvider stringProvider = getSettings();

        // Receives row taps as user id, two strings that are only checked for null, and the chosen
        // action.
        final class FollowActionHandler extends Lambda<Unit> implements Function4<Integer, String, String, FollowAction, Unit> {
            FollowActionHandler() {
                super(4);
            }

            @Override
            public Unit invoke(Integer num, String str, String str2, FollowAction followAction) {
                // Converts the boxed generic call to the int overload; a null Integer would throw
                // on unboxing.
                invoke(num.intValue(), str, str2, followAction);
                return Unit.INSTANCE;
            }

            public final void invoke(int user_id, String str, String str2, FollowAction action) {
                int i2;
                Intrinsics.checkNotNullParameter(str, "$noName_1");
                Intrinsics.checkNotNullParameter(str2, "$noName_2");
                Intrinsics.checkNotNullParameter(action, "action");
                // Follow and unfollow differ only in their first action, FollowItemAction versus
                // FollowCountAction; both pass ToggleFollowAction and the same failure callback.
                switch (action) {
                    case ACTION_FOLLOW: {
                        FollowingFragment fragment = FollowingFragment.this;
                        i2 = FollowingFragment.$stable;
                        FollowViewModel viewModel = fragment.getViewModel();
                        // On failure the row is bound again, so its button drops the attempt.
                        viewModel.runFollowAction(new FollowItemAction(viewModel, user_id),
                                new ToggleFollowAction(viewModel, user_id),
                                error -> {
                                    FollowViewModel.incrementFollowCount(viewModel, user_id);
                                    return Unit.INSTANCE;
                                });
                        return;
                    }
                    case ACTION_UNFOLLOW: {
                        FollowingFragment fragment2 = FollowingFragment.this;
                        i2 = FollowingFragment.$stable;
                        FollowViewModel viewModel = fragment2.getViewModel();
                        viewModel.runFollowAction(new FollowCountAction(viewModel, user_id),
                                new ToggleFollowAction(viewModel, user_id),
                                error -> {
                                    FollowViewModel.incrementFollowCount(viewModel, user_id);
                                    return Unit.INSTANCE;
                                });
                        return;
                    }
                    // Any other FollowAction is ignored.
                    default:
                        return;
                }
            }
        }

        // Loads the next page of followed users, if a cursor for it is known
        final class LoadMoreHandler extends Lambda<Unit> implements Function0<Unit> {
            LoadMoreHandler() {
                super(0);
            }

            @Override
            public Unit invoke() {
                FollowingFragment fragment = FollowingFragment.this;
                Integer num = fragment.userId;
                // Without a user id there is nothing to page.
                if (num == null) {
                    return Unit.INSTANCE;
                }
                int iIntValue = num.intValue();
                FollowViewModel viewModel = fragment.getViewModel();
                Integer cursor = viewModel.followingCursor;
                // When followingCursor is null no request is made; otherwise that cursor is passed
                // to fetchFollowing along with the user id.
                if (cursor != null) {
                    cursor.intValue();
                    viewModel.fetchFollowing(iIntValue, viewModel.followingCursor);
                }
                return Unit.INSTANCE;
            }
        }

        Function4 function4 = new FollowActionHandler();
        // The third constructor argument is passed as null; the load-more handler is the fourth.
        this.followAdapter = new FollowAdapter(function4, stringProvider, null, new LoadMoreHandler());
        View view1 = getView();
        AppCompatTextView appCompatTextView = (AppCompatTextView) (view1 == null ? null : view1.findViewById(R.id.followersEmptyText));
        // The empty-state text comes from the settings string provider, not straight from
        // resources.
        appCompatTextView.setText(getSettings().getStringValue(R.string.profile_empty_following));
        View view2 = getView();
        View viewFindViewById = view2 == null ? null : view2.findViewById(R.id.followingSwipeContainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "followingSwipeContainer");
        // Each step looks the container up again from the current root view; the header is
        // configured before the refresh listener is attached.
        ViewExtensionsKt.setupSpringHeader((SpringView) viewFindViewById);
        View view3 = getView();
        View viewFindViewById2 = view3 == null ? null : view3.findViewById(R.id.followingSwipeContainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "followingSwipeContainer");
        // Pull-to-refresh calls ReloadOnRefresh, which calls refreshFollowing for userId.
        ViewExtensionsKt.setRefreshListener((SpringView) viewFindViewById2, new ReloadOnRefresh(this));
        View view4 = getView();
        RecyclerView recyclerView = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.followingListView));
        FollowAdapter followAdapter = this.followAdapter;
        if (followAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
            throw null;
        }
        recyclerView.setAdapter(followAdapter);
        ListAdapter adapter = this.followAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
            throw null;
        }
        // Placeholder rows shown until the first page arrives
        ArrayList arrayList = new ArrayList(6 + 1);
        // Seven copies of the same emptyState item (6 + 1). The first non-empty result replaces
        // them; an empty result hides the list view instead.
        for (int i3 = 0; i3 < 6 + 1; i3++) {
            arrayList.add(EmptyFollowHolder.emptyState);
        }
        adapter.submitList(arrayList, null);
        // Tying the observers to the view lifecycle owner stops them with the view; a newly
        // created view registers fresh ones.
        getViewModel().followingLiveData.observe(getViewLifecycleOwner(), new FollowObserver(this, 0));
        // Mode 1 sends message values to InfoView.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new FollowObserver(this, 1));
        Integer num = this.userId;
        // Without a user id the placeholder rows stay visible and no request is sent.
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        // Initial load. Later reloads come from ReloadOnRefresh, and further pages from
        // LoadMoreHandler.
        getViewModel().refreshFollowing(iIntValue);
    }

    /**
     * Lazy initializer that resolves the view model through Koin's getViewModel for the owner. The
     * qualifier and parameters are accepted but never stored or used.
     */
    public static final class FollowViewModelLazy extends Lambda<FollowViewModel> implements Function0<FollowViewModel> {
        /**
         * The owner passed to Koin; FollowingFragment passes itself.
         */
        public final LifecycleOwner owner;

        public FollowViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }

        @Override
        public FollowViewModel invoke() {
            // The two nulls pass no qualifier and no parameters to Koin.
            return (FollowViewModel) LifecycleOwnerExtKt.getViewModel(this.owner,
                    Reflection.getOrCreateKotlinClass(FollowViewModel.class), null, null);
        }
    }
}
