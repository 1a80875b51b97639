package app.welvavo;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the album cover image view visible. The null check throws if the view has no
 * welvaVoAlbumCoverIv, instead of failing later.
 */
public final class CoverImageSetter extends Lambda implements Function0 {

    public final WelvaVoAlbumView albumView;

    public CoverImageSetter(WelvaVoAlbumView albumView) {
        super(0);
        this.albumView = albumView;
    }

    @Override
    public Object invoke() {
        WebImageView welvaVoAlbumCoverIv = this.albumView.findViewById(R.id.welvaVoAlbumCoverIv);
        Intrinsics.checkNotNullExpressionValue(welvaVoAlbumCoverIv, "welvaVoAlbumCoverIv");
        ViewUtils.setVisible(welvaVoAlbumCoverIv, true);
        return Unit.INSTANCE;
    }
}
