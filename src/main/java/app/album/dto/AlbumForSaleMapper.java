/*
 * Turns a FilterResponse into a Filter2 as a one-argument Kotlin function. invoke swaps a null id
 * or title for "" and passes localiseId through as is, null included. It hands the options list to
 * ViewExtensionsKt.mapNotNull together with a SectionItemMapper built around this mapper's own
 * TrackMapper.
 */
package app.album.dto;

import app.model.ViewExtensionsKt;
import app.model2.Filter2;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one FilterResponse to a Filter2. The held TrackMapper is passed on to SectionItemMapper,
 * which maps each option.
 */
public final class AlbumForSaleMapper extends Lambda<Filter2> implements Function1<FilterResponse, Filter2> {
    public final TrackMapper converter;

    @Override
    public final Filter2 invoke(FilterResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        // This check runs before any field is read, so a mapper built with a null converter throws
        // on its first call, whatever the response holds.
        Objects.requireNonNull(trackMapper);
        String id = it.getId();
        if (id == null) {
            id = "";
        }
        Integer localiseId = it.getLocaliseId();
        String title = it.getTitle();
        if (title == null) {
            title = "";
        }
        return new Filter2(id, title, localiseId, ViewExtensionsKt.mapNotNull(it.getOptions(), new SectionItemMapper(trackMapper)));
    }

    public AlbumForSaleMapper(TrackMapper trackMapper) {
        // super(1) gives the Kotlin Lambda base its arity of one argument.
        super(1);
        this.converter = trackMapper;
    }
}
