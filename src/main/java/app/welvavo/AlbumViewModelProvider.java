package app.welvavo;

import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves WelvaVoAlbumViewModel from the album view's Koin container, with no qualifier or
 * parameters. Whether the instance is shared depends on its Koin definition.
 */
public final class AlbumViewModelProvider extends Lambda implements Function0 {

    public final WelvaVoAlbumView albumView;

    public AlbumViewModelProvider(WelvaVoAlbumView albumView) {
        super(0);
        this.albumView = albumView;
    }

    @Override
    public Object invoke() {
        return (WelvaVoAlbumViewModel) this.albumView.getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(WelvaVoAlbumViewModel.class), null, null);
    }
}
