/*
 * Arity-one function object that takes a list of album-for-sale responses and passes it, with a
 * new AlbumMapFunction bound to the stored mapper, to ViewExtensionsKt.mapNotNull, returning that
 * call's result.
 */
package app.album.dto;

import app.model.ViewExtensionsKt;
import app.functions2.l_2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class AlbumListMapFunction extends Lambda implements l_2 {

    public final ResponseMapper2 mapper;

    public AlbumListMapFunction(ResponseMapper2 responseMapper2) {
        super(1);
        this.mapper = responseMapper2;
    }

    @Override
    public Object d(Object object) {
        List list = (List) object;
        return ViewExtensionsKt.mapNotNull(list, new AlbumMapFunction(mapper));
    }

}
