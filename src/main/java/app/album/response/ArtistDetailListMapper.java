/*
 * Function object that maps a whole list of album list items to domain albums, handing each
 * element to an ArtistDetailMapper that shares this ArtistMapper.
 */
package app.album.response;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.model.ViewExtensionsKt;

public final class ArtistDetailListMapper extends Lambda implements Function1 {
    public final ArtistMapper mapper;

    public ArtistDetailListMapper(ArtistMapper artistMapper) {
        super(1);
        this.mapper = artistMapper;
    }

    @Override
    public Object invoke(Object o) {
        // A non-List argument fails this cast with ClassCastException. A new per-item mapper is
        // built on every call.
        List list2 = (List) o;
        ArtistMapper artistMapper = this.mapper;
        Objects.requireNonNull(artistMapper);
        return ViewExtensionsKt.mapNotNull(list2, new ArtistDetailMapper(artistMapper));
    }
}
