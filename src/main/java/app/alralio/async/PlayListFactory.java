package app.alralio.async;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.model.PlaylistResolver;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayListFactory {
    public final PlaylistResolver playListMapper;

    /**
     * Only tracks, alraLioId and title reach the resolver. A null alraLioId becomes 0 in the
     * album reference.
     */
    public static PlayList invoke(PlayListFactory factory, List tracks, Integer coverUrl, Integer alraLioId, int title, int it) {
        return factory.playListMapper.resolve(tracks, null, new FeedSource.AlbumRef(alraLioId == null ? 0 : alraLioId.intValue(), title));
    }

    public PlayListFactory(PlaylistResolver playListMapper) {
        Intrinsics.checkNotNullParameter(playListMapper, "playListMapper");
        this.playListMapper = playListMapper;
    }
}
