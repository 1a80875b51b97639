/*
 * Shows an artist club's albums in a two-column grid and asks the view model for pages through its
 * pageRequests channel. onCreate sends the first request from the fragment arguments and stores
 * the id. The adapter is built lazily with a PagingRequestAction, which sends later requests from
 * that stored id and the view model's totalCount. onViewCreated sets up the list, shows a skeleton
 * placeholder while the adapter is empty, and binds observableAlbums to the view's lifecycle.
 */
package alralio.albums;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model.DetailsTab;
import app.model.ViewExtensionsKt;
import app.profile.CFAlbumAdapter;
import app.profile2.ViewBinder;
import app.strings.StringProvider;
import app.ui.BaseFragment2;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.Channel;

import com.torvevo.show4me.alralio.client.about.cfablums.AlraLioCfAlbumsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.LazyKt;

import ui.spacing.GridSpacingDecoration;

import kotlin.Lazy;
import kotlin.Pair;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

public final class AlraLioCfAlbumsFragment extends BaseFragment2 {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Stays null until onCreate finds arguments; while it is null, PagingRequestAction sends
     * nothing.
     */
    public Integer alraLioId;
    /**
     * Assigned only when the adapter was empty at view creation, so it can stay null.
     */
    public SkeletonScreen skeleton;
    /**
     * The view model is resolved through Koin on the first getViewModel call, with this fragment
     * as the lifecycle owner.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelFactory(this, null, null));
    /**
     * The adapter is built on first access, so getSettings is not called until the adapter is
     * first needed.
     */
    public final Lazy adapterLazy;

    public final CFAlbumAdapter getAlbumsAdapter() {
        return (CFAlbumAdapter) adapterLazy.getValue();
    }

    public final AlraLioCfAlbumsViewModel getViewModel() {
        return (AlraLioCfAlbumsViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key still
            // sends a request for id 0.
            Integer alraLioIdArg = arguments.getInt("arg_artist_club_id");
            int intValue = alraLioIdArg.intValue();
            AlraLioCfAlbumsViewModel model = getViewModel();
            Channel pageRequests = model.pageRequests;
            Integer alraLioIdBoxed = intValue;
            // totalCount may still be null here, unlike in PagingRequestAction, which skips the
            // request in that case.
            Integer totalCount = model.totalCount;
            // offer does not suspend; if the channel cannot take the pair right away it returns
            // false, and the request is dropped.
            pageRequests.offer(new Pair<>(alraLioIdBoxed, totalCount));
            // Stored after the first request; every later page request reads it back through
            // PagingRequestAction.
            alraLioId = alraLioIdArg;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rootView = getView();
        View noView = null;
        ((AppCompatTextView) (rootView == null ? null : rootView.findViewById(com.torvevo.show4me.R.id.emptyTextTv))).setText(getSettings().getStringValue(com.torvevo.show4me.R.string.artist_club_discography_empty_title));
        View rootView1 = getView();
        ((RecyclerView) (rootView1 == null ? null : rootView1.findViewById(com.torvevo.show4me.R.id.alraLioCfAlbumsRv))).setAdapter(getAlbumsAdapter());
        View rootView2 = getView();
        RecyclerView albumsRv = (RecyclerView) (rootView2 == null ? null : rootView2.findViewById(com.torvevo.show4me.R.id.alraLioCfAlbumsRv));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int spacing = ViewExtensionsKt.dpToPx(context, 7.0F);
        Context context1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        int topSpacing = ViewExtensionsKt.dpToPx(context1, 16.0F);
        // Two columns, with 7dp between items and 16dp at the top, both converted to pixels for
        // the current context.
        albumsRv.addItemDecoration(new GridSpacingDecoration(2, spacing, topSpacing));
        // adapterLazy lives as long as the fragment, not the view, so a recreated view may find
        // albums already loaded and skip the skeleton.
        if (getAlbumsAdapter().getItemCount() == 0) {
            View rootView3 = getView();
            RecyclerView albumsRv1 = (RecyclerView) (rootView3 != null ? rootView3.findViewById(com.torvevo.show4me.R.id.alraLioCfAlbumsRv) : noView);
            RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(albumsRv1);
            skeletonBuilder.adapter(getAlbumsAdapter());
            skeletonBuilder.load(com.torvevo.show4me.R.layout.skeleton_discovery_cf_album);
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            skeletonBuilder.color(ViewExtensionsKt.resolveResourceId(context2, com.torvevo.show4me.R.attr.skeleton_shimmer_color, com.torvevo.show4me.R.color.white));
            skeletonBuilder.angle(0);
            skeleton = skeletonBuilder.show();
        }
        // Observing with the view lifecycle owner ends delivery when the view is destroyed, so a
        // recreated view does not stack observers.
        getViewModel().observableAlbums.observe(getViewLifecycleOwner(), new ViewBinder(this));
    }

    public AlraLioCfAlbumsFragment() {
        super(com.torvevo.show4me.R.layout.fragment_artist_club_cf_albums);
        // Invoked once by the lazy delegate; it gives the adapter a PagingRequestAction bound to
        // this fragment, and later page requests reach the channel through it.
        final class AlbumsAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                DetailsTab detailsTab = DetailsTab.CONTENT_DETAILS;
                BaseFragment2 baseFragment = AlraLioCfAlbumsFragment.this;
                int defaultPosition = AlraLioCfAlbumsFragment.DEFAULT_POSITION;
                StringProvider stringProvider = baseFragment.getSettings();
                return new CFAlbumAdapter(new PagingRequestAction(AlraLioCfAlbumsFragment.this), null, detailsTab, stringProvider);
            }

            public AlbumsAdapterFactory() {
                super(0);
            }
        }
        adapterLazy = LazyKt.lazy(new AlbumsAdapterFactory());
    }

    /**
     * Resolves AlraLioCfAlbumsViewModel through Koin, scoped to the given lifecycle owner; invoked
     * once by viewModelLazy.
     */
    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final LifecycleOwner owner;

        @Override
        public Object invoke() {
            return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AlraLioCfAlbumsViewModel.class), null, null);
        }

        public ViewModelFactory(LifecycleOwner host, Qualifier qualifier, Function0 params) {
            super(0);
            owner = host;
        }
    }
}
