/*
 * Shows a profile's crowdfunding pledges as two lists, concerts and albums, backed by
 * ProfileAboutPledgesViewModel. onCreate reads the profile id from the arguments that Factory
 * builds and queues the first request for each list. onViewCreated binds the lazily built
 * adapters, shows skeleton placeholders over any list that is still empty, and chooses the
 * empty-state text and the discover button by whether the profile is the current user. It then
 * subscribes observers to the view model's live data. Later pages are requested by the adapters
 * through ConcertsPledgeRequest and AlbumsPledgeRequest, which read this fragment's profileId
 * field.
 */
package app.profile.about;

import app.concert.online.ScreenErrorObserver;
import app.refresh.InfoView;
import app.feed3.Message2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.welvavo.AlbumListAdapter;
import app.model.DetailsTab;
import app.model.ViewExtensionsKt;
import app.profile.CFConcertAdapter;
import app.refresh.SpacingDecoration;
import app.ui.BaseFragment2;
import app.ui2.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.about.ProfileAboutPledgesViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

public final class ProfileAboutPledgesFragment extends BaseFragment2 {
    /**
     * Built on first access, in onViewCreated. The initializer reads profileId and the context, so
     * it must not run before onCreate.
     */
    public final Lazy concertsAdapterLazy;
    public final Lazy albumsAdapterLazy;
    /**
     * Resolved from Koin on first access, with this fragment as the lifecycle owner.
     */
    public final Lazy viewModel;
    /**
     * Stays null when the list already has items at view creation.
     */
    public SkeletonScreen concertsSkeleton;
    public SkeletonScreen albumsSkeleton;
    /**
     * Null until onCreate finds arguments; the paging callbacks make no request while it is null.
     */
    public Integer profileId;
    public static final Factory companion = new Factory(null);

    public ProfileAboutPledgesFragment() {
        super(R.layout.fragment_profile_about_pledges);

        // The two nulls fill the qualifier and parameter slots; ViewModelResolver does not use
        // them.
        this.viewModel = LazyKt.lazy(new ViewModelResolver(this, null, null));
        final class ConcertsAdapterInitializer extends Lambda implements Function0 {
            ConcertsAdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfileAboutPledgesFragment fragment = ProfileAboutPledgesFragment.this;
                ConcertsPledgeRequest concertsRequest = new ConcertsPledgeRequest(fragment);
                Context context = fragment.requireContext();
                // 270 dp converted to pixels for the screen density, for example 810 px at density
                // 3.0, and passed to the adapter as the item size.
                Integer itemSize = ViewExtensionsKt.dpToPx(context, 270.0f);
                // The own profile opens pledge details and any other profile opens content
                // details. This is evaluated once, so it uses profileId as it is at first adapter
                // access.
                DetailsTab detailsTab = fragment.getViewModel().isCurrentUser(fragment.profileId) ? DetailsTab.PLEDGE_DETAILS : DetailsTab.CONTENT_DETAILS;
                return new CFConcertAdapter(concertsRequest, itemSize, detailsTab, fragment.getSettings());
            }
        }
        this.concertsAdapterLazy = LazyKt.lazy(new ConcertsAdapterInitializer());
        final class AlbumsAdapterInitializer extends Lambda implements Function0 {
            AlbumsAdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProfileAboutPledgesFragment fragment = ProfileAboutPledgesFragment.this;
                // Lets the album adapter fetch the view lifecycle owner when it needs it, not when
                // the adapter is built.
                ViewLifecycleOwnerProvider lifecycleOwnerProvider = new ViewLifecycleOwnerProvider(fragment);
                AlbumsPledgeRequest albumsRequest = new AlbumsPledgeRequest(fragment);
                Context context = fragment.requireContext();
                Integer itemSize = ViewExtensionsKt.dpToPx(context, 270.0f);
                DetailsTab detailsTab = fragment.getViewModel().isCurrentUser(fragment.profileId) ? DetailsTab.PLEDGE_DETAILS : DetailsTab.CONTENT_DETAILS;
                return new AlbumListAdapter(lifecycleOwnerProvider, albumsRequest, itemSize, detailsTab, fragment.getSettings());
            }
        }
        this.albumsAdapterLazy = LazyKt.lazy(new AlbumsAdapterInitializer());
    }

    public final ProfileAboutPledgesViewModel getViewModel() {
        return (ProfileAboutPledgesViewModel) this.viewModel.getValue();
    }

    public final CFConcertAdapter getConcertsAdapter() {
        return (CFConcertAdapter) this.concertsAdapterLazy.getValue();
    }

    public final AlbumListAdapter getAlbumsAdapter() {
        return (AlbumListAdapter) this.albumsAdapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is requested and profileId stays null, so the paging callbacks
        // never send requests.
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt yields 0 when the key is missing.
            int profileId = args.getInt("arg_profile_id");
            ProfileAboutPledgesViewModel viewModel = getViewModel();
            // The first requests pass the cursors as they stand, which may be null. The paging
            // callbacks, by contrast, skip a null cursor.
            viewModel.getAlbumRequests().offer(new Pair<>(Integer.valueOf(profileId), viewModel.getAlbumsCursor()));
            ProfileAboutPledgesViewModel viewModel2 = getViewModel();
            viewModel2.getConcertRequests().offer(new Pair<>(Integer.valueOf(profileId), viewModel2.getConcertsCursor()));
            this.profileId = Integer.valueOf(profileId);
            args.getString("arg_profile_name", "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels come from the settings string lookup, not straight from resources.
        View findViewById = getView().findViewById(R.id.pledgesCfConcertsTitleTv);
        ((AppCompatTextView) findViewById).setText(getSettings().getStringValue(R.string.profile_pledges_cf_concerts));
        View findViewById2 = getView().findViewById(R.id.pledgesCfAlbumsTitleTv);
        ((AppCompatTextView) findViewById2).setText(getSettings().getStringValue(R.string.profile_pledges_cf_albums));
        View findViewById3 = getView().findViewById(R.id.emptyTextTv);
        ((AppCompatTextView) findViewById3).setText(getSettings().getStringValue(R.string.profile_pledges_current_user_empty_title));
        View findViewById4 = getView().findViewById(R.id.discoverBtn);
        ((MaterialButton) findViewById4).setText(getSettings().getStringValue(R.string.profile_pledges_discover_campaigns));
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.pledgesCfConcertsRv);
        recyclerView.setAdapter(getConcertsAdapter());
        RecyclerView recyclerView2 = (RecyclerView) getView().findViewById(R.id.pledgesCfConcertsRv);
        Context contextRequireContext = requireContext();
        // An 8 dp gap passed as the second argument, for example 24 px at density 3.0.
        recyclerView2.addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(contextRequireContext, 8.0f)));
        // Shimmer placeholder while the concerts list has nothing to show yet
        if (getConcertsAdapter().getItemCount() == 0) {
            // The builder is given the real adapter, which the skeleton puts back when it is
            // hidden.
            RecyclerViewSkeletonScreen.Builder concertsSkeletonBuilder = new RecyclerViewSkeletonScreen.Builder((RecyclerView) getView().findViewById(R.id.pledgesCfConcertsRv));
            concertsSkeletonBuilder.adapter(getConcertsAdapter());
            concertsSkeletonBuilder.load(R.layout.view_item_library_cf_concert_skeleton);
            Context context = requireContext();
            // The shimmer color comes from the theme attribute, with white given as the default
            // resource.
            concertsSkeletonBuilder.color(ViewExtensionsKt.resolveResourceId(context, R.attr.skeleton_shimmer_color, R.color.white));
            concertsSkeletonBuilder.angle(0);
            this.concertsSkeleton = concertsSkeletonBuilder.show();
        }
        RecyclerView recyclerView3 = (RecyclerView) getView().findViewById(R.id.pledgesCfAlbumsRv);
        recyclerView3.setAdapter(getAlbumsAdapter());
        RecyclerView recyclerView4 = (RecyclerView) getView().findViewById(R.id.pledgesCfAlbumsRv);
        Context contextRequireContext2 = requireContext();
        recyclerView4.addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(contextRequireContext2, 8.0f)));
        // Shimmer placeholder while the albums list has nothing to show yet
        if (getAlbumsAdapter().getItemCount() == 0) {
            RecyclerViewSkeletonScreen.Builder albumsSkeletonBuilder = new RecyclerViewSkeletonScreen.Builder((RecyclerView) getView().findViewById(R.id.pledgesCfAlbumsRv));
            albumsSkeletonBuilder.adapter(getAlbumsAdapter());
            albumsSkeletonBuilder.load(R.layout.view_item_library_cf_album_skeleton);
            Context context2 = requireContext();
            albumsSkeletonBuilder.color(ViewExtensionsKt.resolveResourceId(context2, R.attr.skeleton_shimmer_color, R.color.white));
            albumsSkeletonBuilder.angle(0);
            this.albumsSkeleton = albumsSkeletonBuilder.show();
        }
        // The empty-state title and the discover button depend on whether the shown profile is the
        // current user's. The title set earlier is overwritten here in both branches.
        if (getViewModel().isCurrentUser(this.profileId)) {
            ((AppCompatTextView) getView().findViewById(R.id.emptyTextTv)).setText(getSettings().getStringValue(R.string.profile_pledges_current_user_empty_title));
            View discoverBtn = getView().findViewById(R.id.discoverBtn);
            ViewUtils.setVisible(discoverBtn, true);
            ((MaterialButton) getView().findViewById(R.id.discoverBtn)).setOnClickListener(new ClickDispatcher(this));
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.emptyTextTv)).setText(getSettings().getStringValue(R.string.profile_pledges_other_user_empty_title));
            View discoverBtn2 = getView().findViewById(R.id.discoverBtn);
            ViewUtils.setVisible(discoverBtn2, false);
        }
        // One observer class handles all three streams, and the int chooses which: 0 for concerts,
        // 1 for albums, 2 for content visibility. Using the view lifecycle owner ends these
        // observations when the view is destroyed.
        getViewModel().getObservableConcerts().observe(getViewLifecycleOwner(), new PledgesObserver(this, 0));
        getViewModel().getObservableAlbums().observe(getViewLifecycleOwner(), new PledgesObserver(this, 1));
        getViewModel().getObservableContentVisibility().observe(getViewLifecycleOwner(), new PledgesObserver(this, 2));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ScreenErrorObserver.aboutPledgesObserver);
    }

    /**
     * Builds the fragment together with the arguments that onCreate reads.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ProfileAboutPledgesFragment newInstance(int profileId, String profileName) {
            ProfileAboutPledgesFragment profileAboutPledgesFragment = new ProfileAboutPledgesFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("arg_profile_id", profileId);
            // A null name leaves the key absent, so the lookup in onCreate falls back to the empty
            // string.
            if (profileName != null) {
                arguments.putString("arg_profile_name", profileName);
            }
            profileAboutPledgesFragment.setArguments(arguments);
            return profileAboutPledgesFragment;
        }
    }
}
