/*
 * Arity-one function object that casts its argument to AlbumForSaleResponse, throws if it is null,
 * and returns ResponseMapper2.mapAlbum applied with the mapper given at construction.
 */
package app.album.dto;

import app.functions2.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumMapFunction extends Lambda implements l_2 {

    public final ResponseMapper2 mapper;

    public AlbumMapFunction(ResponseMapper2 responseMapper2) {
        super(1);
        this.mapper = responseMapper2;
    }

    @Override
    public Object d(Object object) {
        AlbumForSaleResponse album = (AlbumForSaleResponse) object;
        Intrinsics.checkNotNullParameter(album, "album");

        return ResponseMapper2.mapAlbum(mapper, album);
    }
}
