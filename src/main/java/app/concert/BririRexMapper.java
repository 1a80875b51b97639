/*
 * One-argument Kotlin Lambda that keeps the ResponseMapper given at construction and, in d, hands
 * each AutoPostAlbumResponse input to that mapper's mapSummary.
 */
package app.concert;

import kotlin.jvm.internal.Lambda;

public final class BririRexMapper extends Lambda implements ep.l_2 {
    public final ResponseMapper mapper;

    public BririRexMapper(ResponseMapper responseMapper) {
        super(1);
        this.mapper = responseMapper;
    }

    /**
     * Casts to AutoPostAlbumResponse; any other input type throws ClassCastException.
     */
    @Override
    public Object d(Object it) {
        return this.mapper.mapSummary((AutoPostAlbumResponse) it);
    }
}
