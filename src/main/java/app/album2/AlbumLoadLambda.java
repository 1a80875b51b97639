/*
 * Zero-argument callback that asks the album fragment's view model to launch a TracksTipMarker job
 * on the view model's own dispatcher. It returns Unit straight away, without waiting for that job.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumFragment;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AlbumLoadLambda extends Lambda implements a_2 {

    public final AlbumFragment fragment;

    @Override
    public Object f() {
        AlbumFragment albumFragment = fragment;
        int i = AlbumFragment.REQUEST_CODE;

        AlbumViewModel viewModel = albumFragment.getViewModel();
        // If the fragment returns a null view model, this throws NullPointerException before
        // anything is launched.
        Objects.requireNonNull(viewModel);
        viewModel.launchInScope(viewModel.getDispatcher(), new TracksTipMarker(viewModel, null));

        return Unit.INSTANCE;
    }

    public AlbumLoadLambda(AlbumFragment albumFragment) {
        super(0);
        this.fragment = albumFragment;
    }
}
