/*
 * Shows a user's saved albums in a two-column grid with pull-to-refresh, a skeleton placeholder
 * and an empty-state button. The view model is resolved lazily through Koin, using the userId from
 * the navigation arguments. That lookup throws if the fragment has no arguments. onViewCreated
 * builds the list and its skeleton. onActivityCreated, which runs after it, ties the view model's
 * albums, loading flag and errors to the view's lifecycle. Album cards report play taps through
 * AlbumSelectionHandler.
 */
package com.torvevo.show4me.library.client.albums;

import app.concert.online.ScreenErrorObserver;
import app.refresh.InfoView;
import app.feed3.Message2;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.albums.AlbumsFragmentArgs;
import app.albums.AlbumsObserver;
import app.albums.AlbumsRefreshAction;
import app.ui.BaseFragment2;
import app.click.ClickDispatcher;
import checks.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.model.AlbumForSaleModel;
import app.model.ViewExtensionsKt;
import org.koin.core.parameter.DefinitionParametersKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;
import com.torvevo.show4me.common.client.views.ToolbarView;
import com.liaoinstan.springview.widget.SpringView;

import androidx.navigation.NavArgsLazy;

import java.util.Iterator;
import java.util.List;

import util.LazyFactory;

import ui.spacing.GridSpacingDecoration;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

public final class AlbumsFragment extends BaseFragment2 {
    /**
     * One static callback is shared by every adapter. It tracks rows by album id and compares
     * their contents through model equality.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Checks.checkNotNullParameter((AlbumForSaleModel) obj, "oldItem");
            Checks.checkNotNullParameter((AlbumForSaleModel) obj2, "newItem");
            // Rows match on id alone. If album 5 returns with a new title, it is the same row with
            // changed contents, so it is updated in place rather than removed and re-added.
            return ((AlbumForSaleModel) obj).id == ((AlbumForSaleModel) obj2).id;
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Checks.checkNotNullParameter((AlbumForSaleModel) obj, "oldItem");
            Checks.checkNotNullParameter((AlbumForSaleModel) obj2, "newItem");
            return Checks.areEqual((AlbumForSaleModel) obj, (AlbumForSaleModel) obj2);
        }

        // Any change is reported as a payload so that only the album data is rebound.
        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            Checks.checkNotNullParameter((AlbumForSaleModel) obj, "oldItem");
            Checks.checkNotNullParameter((AlbumForSaleModel) obj2, "newItem");
            // The payload onBindViewHolder rebinds only on Boolean payloads. If this returned any
            // other type, changed rows would not be refreshed.
            return Boolean.TRUE;
        }
    };
    /**
     * Built on first getAdapter. NONE mode has no locking, so access is expected from one thread.
     */
    public final Lazy adapterLazy;
    /**
     * Reads AlbumsFragmentArgs from the bundle that FragmentArgumentsProvider returns.
     */
    public final NavArgsLazy viewModelDelegate;
    /**
     * Resolved on first getViewModel. Later calls return the same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Set to the skeleton shown in onViewCreated.
     */
    public SkeletonScreen skeletonScreen;

    public final class AlbumsAdapter extends ListAdapter {

        public final class AlbumViewHolder extends RecyclerView.ViewHolder {
            /**
             * Defers the findViewById lookup, but the constructor already triggers it through
             * getAlbumView.
             */
            public final Lazy albumViewLazy;

            public AlbumViewHolder(View view) {
                super(view);
                this.albumViewLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, (Function0) new AlbumViewProvider());
                // The card's fixed texts are set once per holder, because they do not depend on
                // the album bound later.
                getAlbumView().setViewTexts(AlbumsFragment.this.getSettings());
            }

            public final AlbumForSaleView getAlbumView() {
                Object value = this.albumViewLazy.getValue();
                // Throws if the inflated layout has no albumForSaleView.
                Checks.checkNotNullExpressionValue(value, "<get-albumView>(...)");
                return (AlbumForSaleView) value;
            }

            public final class AlbumViewProvider extends Lambda implements Function0 {
                public AlbumViewProvider() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return (AlbumForSaleView) AlbumViewHolder.this.itemView.findViewById(R.id.albumForSaleView);
                }
            }
        }

        public AlbumsAdapter() {
            super(AlbumsFragment.diffCallback);
            Checks.checkNotNullParameter(AlbumsFragment.this, "this$0");
            DiffUtil.ItemCallback callback = AlbumsFragment.diffCallback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Checks.checkNotNullParameter(parent, "parent");
            // Inflated without attaching, because RecyclerView adds the item view itself.
            return new AlbumViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_library_album, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            Checks.checkNotNullParameter(albumViewHolder, "holder");
            Object item = getItem(position);
            Checks.checkNotNullExpressionValue(item, "getItem(position)");
            AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) item;
            Checks.checkNotNullParameter(albumForSaleModel, "album");
            albumViewHolder.getAlbumView().setAlbumData(albumForSaleModel);
            // A new handler is made on each full bind, each tied to the same fragment. A payload
            // bind leaves the handler from the last full bind in place.
            albumViewHolder.getAlbumView().setPlayAlbumListener(new AlbumSelectionHandler(AlbumsFragment.this));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            Checks.checkNotNullParameter(albumViewHolder, "holder");
            Checks.checkNotNullParameter(payloads, "payloads");
            // Each Boolean payload rebinds only the album data. Merged payloads such as [TRUE,
            // TRUE] call setAlbumData twice. Payloads of other types are skipped.
            if (!payloads.isEmpty()) {
                Iterator it = payloads.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof Boolean) {
                        Object item = getItem(position);
                        Checks.checkNotNullExpressionValue(item, "getItem(position)");
                        AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) item;
                        Checks.checkNotNullParameter(albumForSaleModel, "album");
                        albumViewHolder.getAlbumView().setAlbumData(albumForSaleModel);
                    }
                }
                // Returning here, and not calling super, keeps the play listener and view texts
                // from the full bind.
                return;
            }
            // With no payloads, the adapter's default implementation calls the two-argument
            // onBindViewHolder, so a full bind happens.
            super.onBindViewHolder(albumViewHolder, position, payloads);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. This is also where the view model may first be resolved.
        getViewModel().albumsLiveData.observe(getViewLifecycleOwner(), new AlbumsObserver(this, 0));
        getViewModel().loading.observe(getViewLifecycleOwner(), new AlbumsObserver(this, 1));
        // Errors go to a shared static observer rather than to one made for this fragment.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ScreenErrorObserver.albumsObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        ((ToolbarView) (view2 == null ? null : view2.findViewById(R.id.toolbarView))).setTitleText(getSettings().getStringValue(R.string.library_albums));
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.emptyTextTv))).setText(getSettings().getStringValue(R.string.you_haven_t_saved_albums));
        View view4 = getView();
        ((AppCompatTextView) (view4 == null ? null : view4.findViewById(R.id.emptyDescriptionTv))).setText(getSettings().getStringValue(R.string.find_interesting_artists_and_create_you_music_collection));
        View view5 = getView();
        ((AppCompatTextView) (view5 == null ? null : view5.findViewById(R.id.discoverAlbumsBtn))).setText(getSettings().getStringValue(R.string.discover_music));
        View view6 = getView();
        SpringView springView = (SpringView) (view6 == null ? null : view6.findViewById(R.id.albumsSwipeContainer));
        // Throws if the layout lacks the swipe container, before any header or listener setup.
        Checks.checkNotNullExpressionValue(springView, "albumsSwipeContainer");
        ViewExtensionsKt.setupSpringHeader(springView);
        View view7 = getView();
        SpringView springView2 = (SpringView) (view7 == null ? null : view7.findViewById(R.id.albumsSwipeContainer));
        Checks.checkNotNullExpressionValue(springView2, "albumsSwipeContainer");
        // A pull gesture runs AlbumsRefreshAction.
        ViewExtensionsKt.setRefreshListener(springView2, new AlbumsRefreshAction(this));
        View view8 = getView();
        RecyclerView recyclerView = (RecyclerView) (view8 == null ? null : view8.findViewById(R.id.albumsList));
        // The grid has two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(getAdapter());
        int i = 2;
        // Spacing is 7dp, with a span count of 2 to match the layout manager. If the column count
        // changes, both values must change.
        recyclerView.addItemDecoration(new GridSpacingDecoration(i, ViewExtensionsKt.dpToPx(requireContext(), 7.0f)));
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        // The real adapter is handed to the builder so the skeleton can restore it later.
        skeletonBuilder.adapter(getAdapter());
        skeletonBuilder.load(R.layout.view_item_library_album_skeleton);
        skeletonBuilder.color(ViewExtensionsKt.resolveResourceId(requireContext(), R.attr.skeleton_shimmer_color, R.color.white));
        // The placeholder list shows 10 items of the skeleton layout. The shimmer colour comes
        // from the theme attribute, falling back to white.
        skeletonBuilder.count(10);
        // show() replaces the list's adapter with the skeleton one straight away, until it is
        // hidden.
        SkeletonScreen build = skeletonBuilder.show();
        this.skeletonScreen = build;
        View view9 = getView();
        ((AppCompatTextView) (view9 != null ? view9.findViewById(R.id.discoverAlbumsBtn) : null)).setOnClickListener(new ClickDispatcher(this));
    }

    public AlbumsFragment() {
        super(R.layout.fragment_albums);
        // All three delegates are lazy. Neither the arguments nor Koin is touched until first use,
        // but the params provider reads viewModelDelegate when the view model is first created.
        this.viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AlbumsFragmentArgs.class), new FragmentArgumentsProvider(this));
        this.adapterLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, (Function0) new AdapterProvider());
        this.viewModelLazy = LazyFactory.create(new AlbumsViewModelProvider(this, null, new ViewModelParamsProvider()));
    }

    public final AlbumsViewModel getViewModel() {
        return (AlbumsViewModel) viewModelLazy.getValue();
    }

    public final AlbumsAdapter getAdapter() {
        return (AlbumsAdapter) adapterLazy.getValue();
    }

    public final class AdapterProvider extends Lambda implements Function0 {
        public AdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new AlbumsAdapter();
        }
    }

    public final class ViewModelParamsProvider extends Lambda implements Function0 {
        public ViewModelParamsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Passes userId as the Koin parameter. If the arguments bundle is null,
            // FragmentArgumentsProvider throws here.
            return DefinitionParametersKt.parametersOf(((AlbumsFragmentArgs) AlbumsFragment.this.viewModelDelegate.getValue()).userId);
        }
    }
}
