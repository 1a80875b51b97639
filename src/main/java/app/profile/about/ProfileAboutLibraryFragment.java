/*
 * Shows a profile's library: a row of albums and a short track list, each covered by a shimmer
 * skeleton until its data arrives, and hides the whole content container once both come back
 * empty. onCreate reads the profile id from the arguments. onViewCreated sets texts, adapters and
 * skeletons and starts both loads. onActivityCreated attaches ProfileLibraryObserver instances,
 * which fill the adapters, hide the skeletons and set the empty flags read by
 * updateContentVisibility. View models, adapters and the analytics manager are created lazily on
 * first use.
 */
package app.profile.about;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics4.ProfileAnalyticsManager;
import app.feed.TrackListAdapter;
import app.lifecycle.ResultObserver;
import app.model.ViewExtensionsKt;
import app.profile.ProfileAlbumAdapter;
import app.refresh.SpacingDecoration;
import app.splash.ResultErrorHandler;
import app.strings.StringProvider;
import app.styles.AndroidContextUtils;
import app.ui.BaseFragment2;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.library.client.tracks.TracksViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.LazyKt;

public final class ProfileAboutLibraryFragment extends BaseFragment2 {
    public static final int ZERO = 0;
    public final Lazy albumsAdapter;
    /**
     * Only ever set to TRUE, by ProfileLibraryObserver on a null or empty album list; null means
     * the list has not been reported empty.
     */
    public Boolean albumsEmpty;
    /**
     * Kept so ProfileLibraryObserver can hide it once albums arrive.
     */
    public com.ethanhua.skeleton.SkeletonScreen albumsSkeleton;
    public final Lazy profileViewModel;
    /**
     * Read from the arguments in onCreate; it is null only when the fragment has no arguments.
     */
    public Integer profileId;
    public final Lazy sharedViewModel;
    public final Lazy tracksAdapter;
    public final Lazy tracksViewModel;
    public Boolean tracksEmpty;
    public com.ethanhua.skeleton.SkeletonScreen tracksSkeleton;

    public ProfileAboutLibraryFragment() {
        super(R.layout.fragment_profile_about_library);
        // Resolved through Koin the first time getProfileViewModel() is called.
        this.profileViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, null));
        // Evaluated only when the tracks view model is first created, so profileId must already
        // have been set by onCreate at that point; it supplies that view model's parameters.
        Function0 profileParameters = () -> AndroidContextUtils.requireValue(this.profileId);
        this.tracksViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(TracksViewModel.class), null, profileParameters));
        // NONE builds the adapter without locking, so it must be read from a single thread, as the
        // view callbacks here are.
        this.tracksAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            StringProvider settings = getSettings();
            // The first three callbacks receive a track id and forward it to toggleTrack,
            // playTrack and publishTracks. The fourth reports whether this is the user's own
            // profile, and an unset isSelf counts as false.
            return new TrackListAdapter(
                    trackId -> {
                        int id = ((Number) trackId).intValue();
                        getTracksViewModel().toggleTrack(id);
                        return Unit.INSTANCE;
                    }, trackId -> {
                int id = ((Number) trackId).intValue();
                getTracksViewModel().playTrack(id);
                return Unit.INSTANCE;
            }, trackId -> {
                int id = ((Number) trackId).intValue();
                getTracksViewModel().publishTracks(id);
                return Unit.INSTANCE;
            }, () -> Intrinsics.areEqual(getProfileViewModel().isSelf().getValue(), Boolean.TRUE),
                    null, controller, settings, 16);
        });
        this.albumsAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            // The album card width is 204 dp converted to pixels for the current screen density.
            return new ProfileAlbumAdapter(null, ViewExtensionsKt.dpToPx(requireContext(), 204.0f), getSettings(), (trackId, albumId) -> {
                // AlbumForSaleView hands on the track first (0: none in particular), then the album.
                getProfileViewModel().playAlbum(((Number) albumId).intValue(), ((Number) trackId).intValue());
                return Unit.INSTANCE;
            });
        });
        // Resolves the ProfileAnalyticsManager from Koin's root scope on first use;
        // ProfileLibraryObserver logs events through it.
        this.sharedViewModel = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileAnalyticsManager.class), null, null));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observers are bound to the view lifecycle, so they stop with the view. Types 0, 1 and 2
        // select the album, track and message branches of ProfileLibraryObserver.
        getProfileViewModel().getAlbumsData().observe(getViewLifecycleOwner(), new ProfileLibraryObserver(this, 0));
        getTracksViewModel().trackItems.observe(getViewLifecycleOwner(), new ProfileLibraryObserver(this, 1));
        // Errors from both view models go to shared handlers rather than to this fragment.
        getProfileViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultObserver.GENERIC);
        getTracksViewModel().messageEvents.observe(getViewLifecycleOwner(), new ProfileLibraryObserver(this, 2));
        getTracksViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultErrorHandler.PROFILE_ABOUT_LIBRARY);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bundle.getInt returns 0 when the key is absent, so arguments without an id give
        // profileId 0, not null.
        this.profileId = getArguments() == null ? null : Integer.valueOf(getArguments().getInt("arg_profile_id"));
        String string = getArguments() != null ? getArguments().getString("arg_profile_name", "") : null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View view1 = getView();
        ((AppCompatTextView) (view1 == null ? null : view1.findViewById(R.id.emptyTextTv))).setText(getSettings().getStringValue(R.string.profile_library_other_user_empty_title));
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.albumsTitleTv))).setText(getSettings().getStringValue(R.string.library_albums));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.showAllAlbums))).setText(getSettings().getStringValue(R.string.show_all));
        View view4 = getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.tracksTitleTv))).setText(getSettings().getStringValue(R.string.library_tracks));
        View view5 = getView();
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.showAllTracks))).setText(getSettings().getStringValue(R.string.show_all));
        View view6 = getView();
        ((RecyclerView) (view6 == null ? null : view6.findViewById(R.id.tracksRv))).setAdapter(getTracksAdapter());
        View view7 = getView();
        View rv = view7 == null ? null : view7.findViewById(R.id.tracksRv);
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder = new com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder((RecyclerView) rv);
        skeletonBuilder.adapter(getTracksAdapter());
        skeletonBuilder.load(R.layout.view_item_library_track_skeleton);
        skeletonBuilder.color(R.color.skeleton_shimmer_color);
        skeletonBuilder.angle(0);
        // show() replaces the list content with shimmer rows from the skeleton layout; hide(),
        // called by ProfileLibraryObserver once tracks arrive, puts getTracksAdapter() back.
        this.tracksSkeleton = skeletonBuilder.show();
        View view8 = getView();
        ((RecyclerView) (view8 == null ? null : view8.findViewById(R.id.albumsRv))).setAdapter(getAlbumsAdapter());
        View view9 = getView();
        View rv2 = view9 == null ? null : view9.findViewById(R.id.albumsRv);
        final Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ((RecyclerView) rv2).addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(requireContext, 8.0f)));
        View view10 = getView();
        View rv3 = view10 == null ? null : view10.findViewById(R.id.albumsRv);
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder2 = new com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder((RecyclerView) rv3);
        skeletonBuilder2.adapter(getAlbumsAdapter());
        skeletonBuilder2.load(R.layout.view_item_library_album_skeleton);
        skeletonBuilder2.color(R.color.skeleton_shimmer_color);
        skeletonBuilder2.angle(0);
        this.albumsSkeleton = skeletonBuilder2.show();
        View view11 = getView();
        ((AppCompatTextView) (view11 == null ? null : view11.findViewById(R.id.showAllTracks))).setOnClickListener(new NavigateClickListener(this, 0));
        View view12 = getView();
        ((AppCompatTextView) (view12 != null ? view12.findViewById(R.id.showAllAlbums) : null)).setOnClickListener(new NavigateClickListener(this, 1));
        Integer num = this.profileId;
        // With no arguments, neither load is started.
        if (num != null) {
            getProfileViewModel().getAlbums(num.intValue());
            // The tracks view model already received the profile id through its parameters, so
            // only the albums call needs the id here.
            getTracksViewModel().getTracks(true);
        }
    }

    public final ProfileAlbumAdapter getAlbumsAdapter() {
        // The first call builds the adapter, which needs a Context, so it must come after the
        // fragment is attached.
        return (ProfileAlbumAdapter) this.albumsAdapter.getValue();
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.profileViewModel.getValue();
    }

    public final TrackListAdapter getTracksAdapter() {
        return (TrackListAdapter) this.tracksAdapter.getValue();
    }

    public final TracksViewModel getTracksViewModel() {
        return (TracksViewModel) this.tracksViewModel.getValue();
    }

    public final void updateContentVisibility() {
        // Hides the content container only when both lists have been reported empty; orFalse
        // counts a still-null flag as not empty. For example, albums empty and tracks not yet
        // loaded gives true && false, so the container stays shown. The flags are only ever set to
        // TRUE, so once both are set the container stays hidden.
        if (ViewExtensionsKt.orFalse(this.albumsEmpty) && ViewExtensionsKt.orFalse(this.tracksEmpty)) {
            View view = getView();
            View findViewById = view == null ? null : view.findViewById(R.id.contentContainer);
            Intrinsics.checkNotNullExpressionValue(findViewById, "contentContainer");
            ViewUtils.setVisible(findViewById, false);
            return;
        }
        View view2 = getView();
        View findViewById2 = view2 == null ? null : view2.findViewById(R.id.contentContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "contentContainer");
        ViewUtils.setVisible(findViewById2, true);
    }
}
