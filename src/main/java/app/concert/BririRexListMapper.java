package app.concert;

import app.model.ViewExtensionsKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class BririRexListMapper extends Lambda implements ep.l_2 {
    public final ResponseMapper mapper;

    public BririRexListMapper(ResponseMapper responseMapper) {
        super(1);
        this.mapper = responseMapper;
    }

    /**
     * Maps every element with a new BririRexMapper that shares this mapper, so each element
     * must be an AutoPostAlbumResponse.
     */
    @Override
    public Object d(Object it) {
        return ViewExtensionsKt.mapNotNull((List) it, new BririRexMapper(this.mapper));
    }
}
