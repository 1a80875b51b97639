/*
 * One-argument Kotlin Lambda that casts its input to a List and passes it to
 * ViewExtensionsKt.mapNotNull with a new ProductDtoMapper sharing this ResponseMapper.
 */
package app.concert;

import app.model.ViewExtensionsKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class CoverListMapper extends Lambda implements ep.l_2 {
    public final ResponseMapper mapper;

    public CoverListMapper(ResponseMapper responseMapper) {
        super(1);
        this.mapper = responseMapper;
    }

    @Override
    public Object d(Object it) {
        List list = (List) it;
        return ViewExtensionsKt.mapNotNull(list, new ProductDtoMapper(this.mapper));
    }
}
