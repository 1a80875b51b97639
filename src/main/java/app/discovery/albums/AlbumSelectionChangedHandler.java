/*
 * Three-argument callback for the popular albums list, taking two numbers and a chart type. It
 * checks whether the view model's current playlist filter comes from the album whose id is the
 * second number. If so, it relaunches playback of that playlist in the view model's dispatcher
 * scope. Otherwise it starts a request that loads the album, hands the resulting tracks on
 * together with both numbers, and passes error data to PlayAlbumSuspend, which posts it to the
 * error message. It returns Unit.
 */
package app.discovery.albums;

import checks.Checks;
import app.model.ChartType;
import app.feed3.FeedSource;
import app.feed3.PlayList;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectionChangedHandler extends Lambda implements Function3 {
    public final DiscoveryDetailsAlbumsFragment $tmp0;

    public AlbumSelectionChangedHandler(DiscoveryDetailsAlbumsFragment fragment) {
        super(3);
        $tmp0 = fragment;
    }

    @Override
    public Object invoke(Object p2, Object p3, Object p4) {
        int intValue = ((Number) p2).intValue();
        int intValue1 = ((Number) p3).intValue();
        // The chart type is only null-checked; the choice of branch depends on the two numbers and
        // the filter.
        Checks.checkNotNullParameter((ChartType) p4, "$noName_2");
        DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment = $tmp0;
        int i = DiscoveryDetailsAlbumsFragment.initialIndex;
        DiscoveryDetailsAlbumsViewModel viewModel = discoveryDetailsAlbumsFragment.getViewModel();
        PlayList filter = viewModel.filter;
        FeedSource source = filter == null ? null : filter.origin;
        // For example, an AlbumRef origin with albumId 12 and a second argument of 12 takes the
        // first branch. A null filter, any other origin type, or an argument of 13 takes the
        // second.
        boolean isSelectedAlbum = source instanceof FeedSource.AlbumRef &&
                ((FeedSource.AlbumRef) source).albumId == intValue1;
        if (isSelectedAlbum) {
            viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumCoroutineKt.playAlbum(viewModel, (kotlin.coroutines.Continuation) c));
        } else {
            // Arguments in order: null, the loading state, a step that fetches through
            // PlayAlbumAction for the album id, a step that receives the track list with both
            // numbers, and PlayAlbumSuspend.
            viewModel.performComplexRequest(null, viewModel.loading, (kotlin.jvm.functions.Function1) c -> new PlayAlbumAction(viewModel, intValue1).invoke((kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function2) (tracks, c) -> new PlayAlbumTracks(viewModel, intValue, intValue1).invoke((java.util.List) tracks, (kotlin.coroutines.Continuation) c), new PlayAlbumSuspend(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
