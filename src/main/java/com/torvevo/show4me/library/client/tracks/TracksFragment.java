/*
 * Shows the user's saved tracks in a pull-to-refresh list, with a shimmer skeleton while loading
 * and empty-state texts from the string provider. The constructor only wires lazies: the view
 * model is built from the user id in the navigation arguments, the adapter gets callbacks that
 * route row actions back to the view model, and an analytics manager is resolved from Koin.
 * onViewCreated binds texts, the refresh action, the adapter and skeleton, then observes three
 * view-model streams through one observer class told apart by an index.
 */
package com.torvevo.show4me.library.client.tracks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.liaoinstan.springview.widget.SpringView;

import app.model.ViewExtensionsKt;

import app.feed.TrackListAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import org.koin.core.parameter.DefinitionParametersKt;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

import app.strings.StringProvider;

import app.tracks.TracksFragmentArgs;
import app.tracks.TracksFragmentObserver;
import app.tracks.TracksRetryAction;

import app.ui.BaseFragment2;

public final class TracksFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX = 0;
    public SkeletonScreen skeletonScreen;
    /**
     * Parses TracksFragmentArgs from the arguments Bundle on first getValue; ArgumentsProvider
     * throws if the fragment has no arguments, so nothing may read the view model before they are
     * set.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TracksFragmentArgs.class),
            new ArgumentsProvider(this));
    public final Lazy viewModel;
    /**
     * Built without locking, so it must be touched from one thread only; its first access is in
     * onViewCreated, on the main thread.
     */
    public final Lazy adapter;
    public final Lazy musicService;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(R.id.toolbarView))).bindStringProvider(getSettings());
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyTextTv)))
                .setText(getSettings().getStringValue(R.string.you_haven_t_saved_music));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.emptyDescriptionTv)))
                .setText(getSettings().getStringValue(R.string.find_interesting_artists_and_create_you_music_collection));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.discoverTracksBtn)))
                .setText(getSettings().getStringValue(R.string.discover_music));
        root = getView();
        View swipeContainer = root == null ? null : root.findViewById(R.id.tracksSwipeContainer);
        ViewExtensionsKt.setupSpringHeader((SpringView) swipeContainer);
        root = getView();
        swipeContainer = root == null ? null : root.findViewById(R.id.tracksSwipeContainer);
        // Pull-to-refresh runs TracksRetryAction for this fragment.
        ViewExtensionsKt.setRefreshListener((SpringView) swipeContainer, new TracksRetryAction(this));
        root = getView();
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.tracksRv))).setAdapter(getAdapter());
        root = getView();
        RecyclerView tracksRv = (RecyclerView) (root == null ? null : root.findViewById(R.id.tracksRv));
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(tracksRv);
        builder.adapter(getAdapter());
        builder.load(R.layout.view_item_library_track_skeleton);
        Context context = requireContext();
        // Shimmer colour comes from the theme attribute skeleton_shimmer_color, with white passed
        // as the fallback resource.
        builder.color(ViewExtensionsKt.resolveResourceId(context, R.attr.skeleton_shimmer_color, R.color.white));
        builder.count(0);
        // show() covers the list with the skeleton at once; the reference is kept so the screen
        // can be hidden later.
        skeletonScreen = builder.show();
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.discoverTracksBtn)))
                .setOnClickListener(new ClickDispatcher(this));
        // Observing with the view lifecycle owner ends the subscriptions when the view is
        // destroyed, so a recreated view does not stack observers; the index 0, 1 or 2 tells the
        // shared observer class which stream it handles: items, messages or errors.
        getViewModel().trackItems.observe(getViewLifecycleOwner(), new TracksFragmentObserver(this, 0));
        getViewModel().messageEvents.observe(getViewLifecycleOwner(), new TracksFragmentObserver(this, 1));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new TracksFragmentObserver(this, 2));
    }

    public TracksFragment() {
        super(R.layout.fragment_tracks);
        // The view model is created with the user id taken from the navigation arguments
        final class ViewModelParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs only when Koin asks for parameters, so the navigation arguments are parsed
                // on first view model access, not in the constructor.
                return DefinitionParametersKt.parametersOf(((TracksFragmentArgs) TracksFragment.this.navArgs.getValue()).userId);
            }

            public ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        // Default lazy is synchronized; ViewModelProvider has Koin create or reuse the
        // TracksViewModel for this fragment with the user id parameter.
        viewModel = LazyKt.lazy(new ViewModelProvider(this, null, parameters));
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // findNavController needs the fragment to sit inside a NavHost, so the adapter
                // must first be requested after the fragment is attached, as onViewCreated does.
                NavController controller = NavHostFragment.findNavController(TracksFragment.this);
                StringProvider settings = TracksFragment.this.getSettings();
                TracksFragment fragment = TracksFragment.this;
                // Every callback holds the fragment and reads getViewModel() when clicked, so no
                // view model instance is captured by the adapter.
                return new TrackListAdapter(new SelectTrackCallback(fragment), new RemoveTrackCallback(fragment),
                        new ShareTrackCallback(fragment), AlwaysFalseProvider.INSTANCE,
                        new ResetSelectionCallback(fragment), controller, settings);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory());
        // The analytics manager is looked up in Koin's root scope only on first access of this
        // lazy.
        musicService = LazyKt.lazy(new MusicServiceProvider(this, null, null));
    }

    public final TrackListAdapter getAdapter() {
        return (TrackListAdapter) adapter.getValue();
    }

    /**
     * The first call triggers argument parsing and the Koin lookup; later calls return the cached
     * instance.
     */
    public final TracksViewModel getViewModel() {
        return (TracksViewModel) viewModel.getValue();
    }
}
