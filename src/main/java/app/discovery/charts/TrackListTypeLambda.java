/*
 * Adapter callback that takes an int, an album id and a ChartType, and picks how to start album
 * playback. It tries three paths in order. First, an album listed in the user profile's AlbumList
 * origin of the same chart type. Second, an AlbumRef origin with the same id. Otherwise, a
 * performComplexRequest whose load step calls playAlbumRefresh with id pairs and whose next step
 * passes the fetched tracks to playAlbumBuildCharts.
 */
package app.discovery.charts;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.feed3.AlbumOrigin;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.model.ChartType;
import app.model2.AlbumForSaleItem;
import kotlin.jvm.internal.Lambda;

public final class TrackListTypeLambda extends Lambda implements Function3 {
    public final DiscoveryDetailsChartsFragment fragment;

    public TrackListTypeLambda(DiscoveryDetailsChartsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        AlbumOrigin album2;
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ChartType type = (ChartType) obj3;
        Intrinsics.checkNotNullParameter(type, "type");
        DiscoveryDetailsChartsFragment discoveryDetailsChartsFragment = this.fragment;
        int i = DiscoveryDetailsChartsFragment.placeholder;
        DiscoveryDetailsChartsViewModel viewModel = discoveryDetailsChartsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(type, "type");
        PlayList playList = viewModel.userProfile;
        FeedSource feedSource = playList == null ? null : playList.origin;
        boolean z = false;
        // Path one needs both an AlbumList origin and an equal chart type. A mismatch falls
        // through to the later checks instead of returning.
        if (feedSource instanceof FeedSource.AlbumList) {
            FeedSource.AlbumList albumList = (FeedSource.AlbumList) feedSource;
            if (albumList.type == type) {
                // Linear search for the first album whose albumId equals the second argument. No
                // match leaves album2 null.
                Iterator<AlbumOrigin> it = albumList.albums.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        album2 = null;
                        break;
                    }
                    album2 = it.next();
                    if (album2.albumId == intValue2) {
                        break;
                    }
                }
                if (album2 != null) {
                    // Returns right after launching, so the AlbumRef and request paths below are
                    // skipped.
                    viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumTrackLookupKt.playAlbumTrackLookup(viewModel, albumList, intValue2, (kotlin.coroutines.Continuation) c));
                    return Unit.INSTANCE;
                }
            }
        }
        PlayList playList2 = viewModel.userProfile;
        FeedSource feedSource2 = playList2 == null ? null : playList2.origin;
        // The profile origin is read again. Path two applies only when it is an AlbumRef with the
        // same id.
        if ((feedSource2 instanceof FeedSource.AlbumRef) && ((FeedSource.AlbumRef) feedSource2).albumId == intValue2) {
            z = true;
        }
        if (z) {
            viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumFallbackKt.playAlbumFallback(viewModel, (kotlin.coroutines.Continuation) c));
        } else {
            List pairs;
            // For TOP_ALBUMS, each item in listItems gives one pair of its alraLio id and its id,
            // so three items give three pairs. Other types send a single pair made of the two
            // arguments.
            if (type == ChartType.TOP_ALBUMS) {
                Iterable albums = viewModel.listItems;
                // collectionSizeOrDefault presizes the list to the collection's size, or 10 when
                // the iterable is not a Collection.
                ArrayList albumPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albums, 10));
                pairs = albumPairs;
                for (AlbumForSaleItem item : (Iterable<AlbumForSaleItem>) albums) {
                    albumPairs.add(new Pair(item.alraLio.id, item.id));
                }
            } else {
                pairs = CollectionsKt.listOf(new Pair(Integer.valueOf(intValue), Integer.valueOf(intValue2)));
            }
            List albumPairsFinal = pairs;
            // Loading state goes to viewModel.loading. PlayAlbumResultHandler takes the same fifth
            // position that the error steps hold in TrackToggleLambda.
            viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> PlayAlbumRefreshKt.playAlbumRefresh(viewModel, albumPairsFinal, intValue2, (kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function2) (tracks, c) -> PlayAlbumBuildChartsKt.playAlbumBuildCharts(viewModel, (List) tracks, intValue2, type, (kotlin.coroutines.Continuation) c), new PlayAlbumResultHandler(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
