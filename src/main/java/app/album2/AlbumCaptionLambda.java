/*
 * Zero-argument callback bound to an album fragment that starts the screen's content load. When
 * the fragment's args carry a caption other than the empty string, it runs a caption search
 * through the view model; otherwise it loads by the album id from the same args.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumFragment;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumCaptionLambda extends Lambda implements a_2 {

    public final AlbumFragment fragment;

    @Override
    public Object f() {
        String albumCaption;
        AlbumViewModel viewModel;
        AlbumFragment obj = fragment;

        if (!Intrinsics.areEqual(obj.getArgs().albumCaption, "")) {
            viewModel = fragment.getViewModel();
            albumCaption = fragment.getArgs().albumCaption;
            viewModel.search(new AlbumCaptionSearchAction(viewModel, albumCaption));
        } else {
            fragment.getViewModel().loadTrack(fragment.getArgs().albumId);
        }

        return Unit.INSTANCE;
    }

    public AlbumCaptionLambda(AlbumFragment albumFragment) {
        // Arity 0 tells the Lambda base class that this callback takes no arguments.
        super(0);
        this.fragment = albumFragment;
    }
}
