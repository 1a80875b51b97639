/*
 * Screen that shows discovery album filters in one list and popular albums in a two-column grid,
 * backed by a view model that Koin resolves lazily. Both adapters are created lazily on first read
 * and wired to handlers in this package. Filter taps open an option dialog or remove a filter,
 * album taps play an album, and the retry callback loads the next page. onViewCreated attaches the
 * adapters and spacing decorations, then observes the error message, the filter list and the
 * displayed albums on the view lifecycle. onDestroyView detaches both adapters before the view is
 * torn down.
 */
package app.discovery.albums;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery4.PopularAlbumsAdapter;
import checks.Checks;
import app.model.ViewExtensionsKt;
import app.welvavo.ResultDispatcher;
import app.filters.FilterListAdapter;
import ui.spacing.GridSpacingDecoration;
import kotlin.LazyKt;
import app.strings.StringProvider;
import app.ui.BaseFragment2;
import app.refresh.SpacingDecoration;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryDetailsAlbumsFragment extends BaseFragment2 {

    public static final int initialIndex = 0;

    /**
     * Koin is asked for the view model only on the first getValue, not when the fragment is
     * constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLazyInitializer(this, null, null));
    public final Lazy filterAdapter;
    public final Lazy albumsAdapter;

    public DiscoveryDetailsAlbumsFragment() {
        super(R.layout.fragment_discovery_details_albums);
        // NONE mode skips locking, so each adapter must first be read on a single thread. Here
        // that is the main thread, through onViewCreated.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;

        final class FilterAdapterInitializer extends Lambda implements Function0 {
            public FilterAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The first handler opens the option dialog for a tapped filter id. The second
                // removes the selected option with that id and reloads albums.
                return new FilterListAdapter(
                        new FilterIdSelectionHandler(DiscoveryDetailsAlbumsFragment.this),
                        new FilterIdChangeHandler(DiscoveryDetailsAlbumsFragment.this));
            }
        }
        this.filterAdapter = LazyKt.lazy(lazyThreadSafetyMode, new FilterAdapterInitializer());

        final class AlbumsAdapterInitializer extends Lambda implements Function0 {
            public AlbumsAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Gives the adapter the fragment's string provider plus two callbacks bound to
                // this fragment: one for album taps and one for loading the next page.
                StringProvider stringProvider = DiscoveryDetailsAlbumsFragment.this.getSettings();
                DiscoveryDetailsAlbumsFragment fragment = DiscoveryDetailsAlbumsFragment.this;
                AlbumSelectionChangedHandler albumSelectionChangedHandler =
                        new AlbumSelectionChangedHandler(fragment);
                AlbumsRetryAction albumsRetryAction = new AlbumsRetryAction(fragment);
                return new PopularAlbumsAdapter(
                        stringProvider,
                        albumSelectionChangedHandler,
                        albumsRetryAction);
            }
        }
        this.albumsAdapter = LazyKt.lazy(lazyThreadSafetyMode, new AlbumsAdapterInitializer());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        View filterRvView;
        View albumsRvView;
        RecyclerView filterRv;
        RecyclerView albumsRv;

        View rootView = getView();
        // getView is non-null at this point, because the fragment's view is set before
        // onViewCreated runs.
        filterRvView = rootView == null ? null : rootView.findViewById(R.id.albumsFilterRv);
        filterRv = (RecyclerView) filterRvView;
        filterRv.setAdapter((FilterListAdapter) this.filterAdapter.getValue());
        Context requireContext = requireContext();
        Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
        // 8 dp is converted to pixels for the current screen and passed as the second spacing
        // argument.
        int dpToPx = ViewExtensionsKt.dpToPx(requireContext, 8.0f);
        filterRv.addItemDecoration(new SpacingDecoration(0, dpToPx));

        View rootView2 = getView();
        albumsRvView = rootView2 != null ? rootView2.findViewById(R.id.albumsRv) : null;
        albumsRv = (RecyclerView) albumsRvView;
        albumsRv.setAdapter((PopularAlbumsAdapter) this.albumsAdapter.getValue());
        Context requireContext2 = requireContext();
        Checks.checkNotNullExpressionValue(requireContext2, "requireContext()");
        int dpToPx2 = ViewExtensionsKt.dpToPx(requireContext2, 7.0f);
        Context requireContext3 = requireContext();
        Checks.checkNotNullExpressionValue(requireContext3, "requireContext()");
        int dpToPx3 = ViewExtensionsKt.dpToPx(requireContext3, 16.0f);
        // Sets up a grid of two columns with 7 dp and 16 dp spacing, both converted to pixels.
        albumsRv.addItemDecoration(new GridSpacingDecoration(2, dpToPx2, dpToPx3));

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view registers new ones and no duplicates pile up.
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), ResultDispatcher.albumListInstance);
        // Kind 0 routes lists to the filter adapter and kind 1 to the albums adapter.
        getViewModel().albums.observe(getViewLifecycleOwner(),
                new DiscoveryAlbumsObserver(this, 0));
        getViewModel().displayedAlbums.observe(getViewLifecycleOwner(),
                new DiscoveryAlbumsObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // The lazy adapters outlive the view. Clearing them here drops the RecyclerViews' hold on
        // them, and onViewCreated sets them again when the view is recreated.
        if (view != null) {
            ((RecyclerView) view.findViewById(R.id.albumsFilterRv)).setAdapter(null);
            ((RecyclerView) view.findViewById(R.id.albumsRv)).setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Every call returns the single instance held by the lazy field.
     */
    public final DiscoveryDetailsAlbumsViewModel getViewModel() {
        return (DiscoveryDetailsAlbumsViewModel) this.viewModel.getValue();
    }
}
