/*
 * One-argument Kotlin Lambda that casts its input to a List and maps it via
 * ViewExtensionsKt.mapNotNull with a new PledgedAlbumMapper sharing this ResponseMapper.
 */
package app.concert;

import app.model.ViewExtensionsKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class PledgedAlbumListMapper extends Lambda implements ep.l_2 {
    public final ResponseMapper mapper;

    public PledgedAlbumListMapper(ResponseMapper responseMapper) {
        super(1);
        this.mapper = responseMapper;
    }

    @Override
    public Object d(Object it) {
        return ViewExtensionsKt.mapNotNull((List) it, new PledgedAlbumMapper(this.mapper));
    }
}
