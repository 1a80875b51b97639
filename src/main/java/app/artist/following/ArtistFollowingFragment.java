/*
 * Shows the artists a user follows in a pull-to-refresh list, taking the user id from the
 * "user_id" argument. The constructor sets up lazy holders for the list adapter, the follow view
 * model and the analytics manager. onViewCreated wires the views, shows seven placeholder rows and
 * asks for the first page. onActivityCreated attaches FollowingObserver instances that turn view
 * model updates into list, message and analytics changes. The row callbacks (FollowActionHandler,
 * RetryIfNeeded, UpdateFollowStatus) and the refresh action FetchFollowingAction keep a reference
 * to this fragment and read its userId and view model.
 */
package app.artist.following;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.follow.FollowAdapter;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import app.ui.BaseFragment2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;
import com.liaoinstan.springview.widget.SpringView;

import follow.EmptyFollowHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class ArtistFollowingFragment extends BaseFragment2 {
    public static final int DEFAULT_ID;
    /**
     * Created on the first getAdapter call without locking (mode NONE), so it is meant to be read
     * from a single thread.
     */
    public final Lazy adapter;
    public final Lazy eventBus;
    public final Lazy followViewModel;
    /**
     * Null until onViewCreated runs. The refresh and paging actions make no request while it is
     * null.
     */
    public Integer userId;

    static {
        DEFAULT_ID = 0;
    }

    public ArtistFollowingFragment() {
        super(R.layout.fragment_artist_following);
        final class AdapterFactory extends Lambda<FollowAdapter> implements Function0<FollowAdapter> {
            @Override
            public final FollowAdapter invoke() {
                ArtistFollowingFragment artistFollowingFragment = ArtistFollowingFragment.this;
                int i = ArtistFollowingFragment.DEFAULT_ID;
                StringProvider settings = artistFollowingFragment.getSettings();
                return new FollowAdapter(new FollowActionHandler(artistFollowingFragment), settings, new RetryIfNeeded(artistFollowingFragment), new UpdateFollowStatus(artistFollowingFragment));
            }

            AdapterFactory() {
                super(0);
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.adapter = LazyKt.lazy(mode, adapterFactory);
        // The view model and analytics lazies use Kotlin's default synchronized mode. Each
        // resolves through Koin only on first access.
        this.followViewModel = LazyKt.lazy(new FollowViewModelLazyInit(this, null, null));
        this.eventBus = LazyKt.lazy(new EventBusLazyInit(this, null, null));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observers are bound to the view lifecycle, so they detach when the view is
        // destroyed. Kind 0 handles the artist list, 1 the message and 2 the follow toggle result.
        // The load that onViewCreated starts earlier is not missed, because LiveData hands its
        // latest value to a newly active observer.
        getViewModel().followingArtistsLiveData.observe(getViewLifecycleOwner(), new FollowingObserver(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new FollowingObserver(this, 1));
        getViewModel().followToggleResult.observe(getViewLifecycleOwner(), new FollowingObserver(this, 2));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so userId is null only when there is no
        // arguments bundle at all.
        this.userId = arguments == null ? null : Integer.valueOf(arguments.getInt("user_id"));
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.followingEmptyText))).setText(getSettings().getStringValue(R.string.profile_empty_following));
        View view2 = getView();
        View view3 = view2 == null ? null : view2.findViewById(R.id.followingSwipeContainer);
        // Throws if the swipe container is missing from the layout.
        Intrinsics.checkNotNullExpressionValue(view3, "followingSwipeContainer");
        ViewExtensionsKt.setupSpringHeader((SpringView) view3);
        View view4 = getView();
        View view5 = view4 == null ? null : view4.findViewById(R.id.followingSwipeContainer);
        Intrinsics.checkNotNullExpressionValue(view5, "followingSwipeContainer");
        ViewExtensionsKt.setRefreshListener((SpringView) view5, new FetchFollowingAction(this));
        View view6 = getView();
        ((RecyclerView) (view6 == null ? null : view6.findViewById(R.id.contentRv))).setAdapter(getAdapter());
        FollowAdapter adapter = getAdapter();
        // Placeholder rows shown until the first page arrives
        ArrayList arrayList = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            arrayList.add(EmptyFollowHolder.emptyState);
        }
        // The list is submitted with a null commit callback. ListAdapter diffs later submissions
        // against these placeholders.
        adapter.submitList(arrayList, null);
        Number number = this.userId;
        // Without a user id the view stays on the placeholders and no request is made.
        if (number == null) {
            return;
        }
        int intValue = number.intValue();
        getViewModel().loadFollowingArtists(intValue);
    }

    /**
     * The first call creates the view model through FollowViewModelLazyInit, and later calls
     * return that same instance.
     */
    public final FollowViewModel getViewModel() {
        return (FollowViewModel) this.followViewModel.getValue();
    }

    public final FollowAdapter getAdapter() {
        return (FollowAdapter) this.adapter.getValue();
    }
}
