/*
 * Starts playback through the fragment's view model when an entry of a chart section is chosen,
 * given two ints and the section's ChartType. It first tries to reuse what is already loaded. If
 * the current playlist's origin is an AlbumList of the same type holding an album whose albumId
 * equals the second int, or an AlbumRef with that albumId, it launches a coroutine on the view
 * model's dispatcher and returns. Otherwise it turns the matching section into pairs and hands
 * them to performComplexRequest. There a loader calls playAlbumTracks and a follow-up passes the
 * loaded list to playAlbum.
 */
package app.discovery.popular2;

import app.feed3.AlbumOrigin;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.model.ChartType;
import app.model2.AlbumForSaleItem;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChartLoadHandler extends Lambda implements ep.q_2 {
    public final DiscoveryPopularFragment fragment;

    public ChartLoadHandler(DiscoveryPopularFragment discoveryPopularFragment) {
        super(3);
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public Object k(Object obj, Object obj2, Object obj3) {
        // Arguments arrive boxed: a first or second value that is not a Number, or a third that is
        // not a ChartType, throws ClassCastException.
        int chartId = ((Number) obj).intValue();
        int startIndex = ((Number) obj2).intValue();
        ChartType secondaryIndex = (ChartType) obj3;
        // Rejects a null type before any view model state is read.
        Intrinsics.checkNotNullParameter(secondaryIndex, "type");
        DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
        int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
        DiscoveryPopularViewModel viewModel = discoveryPopularFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(secondaryIndex, "type");
        PlayList classification = viewModel.userProfile;
        // A null userProfile gives a null source, which fails both reuse checks below and goes
        // straight to building pairs.
        FeedSource source = classification == null ? null : classification.origin;
        if (source instanceof FeedSource.AlbumList) {
            FeedSource.AlbumList albumList = (FeedSource.AlbumList) source;
            // Reuse needs the same section type: a playing POPULAR list is not reused for a
            // TOP_ALBUMS choice, even if it holds the album.
            if (albumList.type == secondaryIndex) {
                // The first album with a matching albumId wins; match stays null if none matches.
                Iterator albumIterator = albumList.albums.iterator();
                Object match;
                while (true) {
                    if (!albumIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = albumIterator.next();
                    if (((AlbumOrigin) match).albumId == startIndex) {
                        break;
                    }
                }
                if (match != null) {
                    // source is reassigned further down, so it is copied into a local the lambda
                    // can capture.
                    FeedSource albumSource = source;
                    viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumSelectionKt.playAlbumSelection(viewModel, albumSource, startIndex, (kotlin.coroutines.Continuation) c));
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        // Second reuse case: the playing list came from a single album reference.
        PlayList playList = viewModel.userProfile;
        source = playList == null ? null : playList.origin;
        if (source instanceof FeedSource.AlbumRef) {
            // Only an exact albumId match reuses it, and playAlbumRefresh is given no index.
            if (((FeedSource.AlbumRef) source).albumId == startIndex) {
                viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumRefreshKt.playAlbumRefresh(viewModel, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            }
        }
        List tracks = null;
        // Builds the (alraLioId, id) pairs from the section matching the type, in section
        // order. For example, three featured items give three pairs. DEFAULT yields just one pair,
        // (chartId, startIndex).
        switch (secondaryIndex) {
            case DEFAULT:
                tracks = CollectionsKt.listOf(new kotlin.Pair<>(chartId, startIndex));
                break;
            // Section lists do not share the type names: TOP_ALBUMS reads suggestedItems,
            // STAFF_PICK reads recentItems and POPULAR reads featuredItems.
            case TOP_ALBUMS:
                Iterable suggestedItems = viewModel.suggestedItems;
                // Presized to the source size, or to 10 when the Iterable is not a Collection.
                ArrayList suggestedPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedItems, 10));
                Iterator suggestedIterator = suggestedItems.iterator();
                while (suggestedIterator.hasNext()) {
                    Object suggestedNext = suggestedIterator.next();
                    AlbumForSaleItem suggestedItem = (AlbumForSaleItem) suggestedNext;
                    suggestedPairs.add(new kotlin.Pair(suggestedItem.alraLio.id, suggestedItem.id));
                }
                tracks = suggestedPairs;
                break;
            case STAFF_PICK:
                Iterable recentItems = viewModel.recentItems;
                ArrayList recentPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentItems, 10));
                Iterator recentIterator = recentItems.iterator();
                while (recentIterator.hasNext()) {
                    Object recentNext = recentIterator.next();
                    AlbumForSaleItem recentItem = (AlbumForSaleItem) recentNext;
                    recentPairs.add(new kotlin.Pair(recentItem.alraLio.id, recentItem.id));
                }
                tracks = recentPairs;
                break;
            case POPULAR:
                Iterable featuredItems = viewModel.featuredItems;
                ArrayList featuredPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(featuredItems, 10));
                Iterator featuredIterator = featuredItems.iterator();
                while (featuredIterator.hasNext()) {
                    Object featuredNext = featuredIterator.next();
                    AlbumForSaleItem featuredItem = (AlbumForSaleItem) featuredNext;
                    featuredPairs.add(new kotlin.Pair(featuredItem.alraLio.id, featuredItem.id));
                }
                tracks = featuredPairs;
                break;
            default:
                // Any ChartType value not handled above throws here rather than leaving tracks
                // null.
                throw new NoWhenBranchMatchedException();
        }
        // tracks is assigned in several branches, so the lambdas capture this single-assignment
        // copy.
        List albumPairs = tracks;
        // No first argument is passed and the loading state is handed over. The follow-up receives
        // the loaded list as a List together with the chosen id and type, and a fresh
        // PlayAlbumCollector completes the set.
        viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> PlayAlbumTracksKt.playAlbumTracks(viewModel, albumPairs, startIndex, (kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function2) (artists, c) -> PlayAlbumCoroutineKt.playAlbum(viewModel, (List) artists, startIndex, secondaryIndex, (kotlin.coroutines.Continuation) c), new PlayAlbumCollector(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
