/*
 * Shows the user's artist clubs in a pull-to-refresh list. Depending on a bundle flag, it shows
 * either all clubs or only those the user belongs to. Once the view exists, it sets the view
 * model's mode from that flag, shows a progress bar in place of the list, attaches the lazily
 * built adapter, and fills in the empty-state texts for the chosen mode. After the activity is
 * created, it subscribes to the four view model streams through ObserverDispatcher, so that data,
 * loading, error and selection changes drive the UI. Those subscriptions depend on getViewModel
 * returning the same instance that onViewCreated configured.
 */
package library.valnenix.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;
import com.liaoinstan.springview.widget.SpringView;

import app.click.ClickDispatcher;
import app.model.ViewExtensionsKt;
import app.ui.BaseFragment2;
import app.ui2.ViewUtils;
import library.events.LibraryAnalyticsManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class LibraryValneNixFollowingFragment extends BaseFragment2 {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read from the arguments in onViewCreated, with false when none are given. It decides both
     * the view model mode and which empty-state texts and click handler are set.
     */
    public boolean showUserValneNix;

    /**
     * Resolved on first use. LifecycleOwnerExtKt.getViewModel scopes the view model to this
     * fragment, so the instance survives configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(LibraryValneNixViewModel.class), null, null));

    /**
     * Fetched from the Koin root scope on first access. The shown methods never read it.
     */
    public final Lazy analyticsManager = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope().get(
            Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class), null, null));

    public final Lazy adapter;

    public LibraryValneNixFollowingFragment() {
        super(R.layout.fragment_library_artist_following);
        // Built without locking (LazyThreadSafetyMode.NONE). Its first access must therefore not
        // race across threads. Here it is first read in onViewCreated on the main thread.
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> new FollowAdapter(getSettings(), new ArtistFollowActionHandler(this)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer's index selects which view model stream it handles.
        getViewModel().clubsLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
        getViewModel().selectionChannel.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing bundle counts as false, which means the list shows all clubs.
        showUserValneNix = arguments == null ? false : arguments.getBoolean("user_artist_clubs");
        // The mode is set before any view setup, so the view model knows which list to produce
        // when loading starts.
        getViewModel().setMembershipOnly(showUserValneNix);
        // Each view is looked up through getView. A null root yields a null view, and the casts
        // that follow would then fail on the method call.
        View root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.discoverAlraLioBtn)))
                .setText(getSettings().getStringValue(R.string.discover_artist_clubs));
        root = getView();
        View contentSwipeContainer = root == null ? null : root.findViewById(R.id.contentSwipeContainer);
        ViewExtensionsKt.setupSpringHeader((SpringView) contentSwipeContainer);
        root = getView();
        contentSwipeContainer = root == null ? null : root.findViewById(R.id.contentSwipeContainer);
        // LoadValneNixAction runs on pull-to-refresh, once the spring header is configured.
        ViewExtensionsKt.setRefreshListener((SpringView) contentSwipeContainer, new LoadValneNixAction(this));
        root = getView();
        View contentRv = root == null ? null : root.findViewById(R.id.contentRv);
        // The list starts hidden and the progress bar visible. The observers swap them when
        // loading state or data arrives.
        ViewUtils.setVisible(contentRv, false);
        root = getView();
        View loadingPb = root == null ? null : root.findViewById(R.id.loadingPb);
        ViewUtils.setVisible(loadingPb, true);
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.contentRv)))
                .setAdapter(getAdapter());
        // In membership-only mode, the discover button gets its label but no click listener. Only
        // the other mode wires it to ClickDispatcher.
        if (showUserValneNix) {
            root = getView();
            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyTextTv)))
                    .setText(getSettings().getStringValue(R.string.library_artist_clubs_membership_empty_title));
            root = getView();
            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyDescriptionTv)))
                    .setText(getSettings().getStringValue(R.string.library_artist_clubs_membership_empty_description));
        } else {
            root = getView();
            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyTextTv)))
                    .setText(getSettings().getStringValue(R.string.library_artist_clubs_empty_title));
            root = getView();
            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyDescriptionTv)))
                    .setText(getSettings().getStringValue(R.string.library_artist_clubs_empty_description));
            root = getView();
            ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.discoverAlraLioBtn)))
                    .setOnClickListener(new ClickDispatcher(this));
        }
    }

    public final FollowAdapter getAdapter() {
        return (FollowAdapter) adapter.getValue();
    }

    public final LibraryValneNixViewModel getViewModel() {
        return (LibraryValneNixViewModel) viewModel.getValue();
    }
}
