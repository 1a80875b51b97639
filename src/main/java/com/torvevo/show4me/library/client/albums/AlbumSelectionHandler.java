/*
 * Handles the play callback from an album card, which arrives with two numbers and a ChartType. If
 * the album is already the view model's selected source, it replays that album. Otherwise it asks
 * the view model to load the album's tracks and queue them.
 */
package com.torvevo.show4me.library.client.albums;

import androidx.recyclerview.widget.DiffUtil;

import app.albums.PlayAlbumCoroutineKt;
import app.albums.PlayAlbumCoroutine2;
import app.albums.PlayAlbumErrorCoroutine;
import app.albums.PlayAlbumQueueCoroutineKt;
import java.util.List;
import app.feed3.PlayList;
import app.feed3.FeedSource;
import kotlin.jvm.functions.Function3;
import checks.Checks;
import app.model.ChartType;

import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * The second argument is compared with the selected album's id and used in the new request. The
 * first is passed on to playAlbumQueue. The third must not be null, but is otherwise ignored.
 */
public final class AlbumSelectionHandler extends Lambda implements Function3 {
    public final /* synthetic */ AlbumsFragment albumsFragment;

    public AlbumSelectionHandler(AlbumsFragment albumsFragment) {
        super(3);
        this.albumsFragment = albumsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Checks.checkNotNullParameter((ChartType) obj3, "$noName_2");
        AlbumsFragment albumsFragment = this.albumsFragment;
        DiffUtil.ItemCallback callback = AlbumsFragment.diffCallback;
        AlbumsViewModel viewModel = albumsFragment.getViewModel();
        PlayList selectedFilter = viewModel.selectedFilter;
        FeedSource feedSource;
        // If there is no selected filter, feedSource stays null, the instanceof test fails, and
        // the album is requested.
        if (selectedFilter == null) {
            feedSource = null;
        } else {
            feedSource = selectedFilter.origin;
        }
        // The album is already the current source, so it is not requested again.
        if (feedSource instanceof FeedSource.AlbumRef && ((FeedSource.AlbumRef) feedSource).albumId == intValue2) {
            PlayAlbumCoroutineKt.playAlbum(viewModel);
        } else {
            // The album id is offered to categoryIdFlow before the request starts.
            viewModel.categoryIdFlow.offer(Integer.valueOf(intValue2));
            // Unlike the club requests, this passes null in the first slot. The fetched tracks
            // reach only the success lambda, which queues them with both numbers.
            viewModel.performComplexRequest(null, viewModel.loading, new PlayAlbumCoroutine2(viewModel, intValue2, null), (tracks, continuation) -> PlayAlbumQueueCoroutineKt.playAlbumQueue(viewModel, (List) tracks, intValue, intValue2), new PlayAlbumErrorCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
