/*
 * Converts a DataWithMetaResponse holding a BririRexProductsResponse into a CursorPagingList. The
 * cursor fields of meta are parsed to Integer by NumberParser.parse only when non-null, and the
 * page size is copied as is. With no meta, all four values stay null. The products go through
 * ViewExtensionsKt.mapNotNull with a DetailMapper built on the storage's pledgerMapper, and a null
 * payload hands null to that call.
 */
package app.api;

import app.concert.BririRexProductsResponse;
import app.concert.DetailMapper;
import app.concert2.PledgerMapper;
import app.feed3.CursorPagingList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import numbers.NumberParser;
import api.response.DataWithMetaResponse;
import api.response.MetaResponse;

import java.util.List;

public final class PageResultBuilderC extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public PageResultBuilderC(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        DataWithMetaResponse it = (DataWithMetaResponse) o;
        PledgerMapper pledgerMapper = this.storage.pledgerMapper;
        MetaResponse meta = it.getMeta();
        String previousCursor = meta == null ? null : meta.getPreviousCursor();
        Integer parse = previousCursor == null ? null : NumberParser.parse(previousCursor);
        MetaResponse meta2 = it.getMeta();
        String nextCursor = meta2 == null ? null : meta2.getNextCursor();
        Integer parse2 = nextCursor == null ? null : NumberParser.parse(nextCursor);
        MetaResponse meta3 = it.getMeta();
        String nextCursor2 = meta3 == null ? null : meta3.getNextCursorAdditional();
        Integer parse3 = nextCursor2 == null ? null : NumberParser.parse(nextCursor2);
        MetaResponse meta4 = it.getMeta();
        Integer perPage = meta4 == null ? null : meta4.getPerPage();
        BririRexProductsResponse response = (BririRexProductsResponse) it.getData();
        List products = response != null ? response.getProducts() : null;
        // The constructor takes the previous cursor, page size, next cursor, additional next
        // cursor and mapped items, in that order. This is not the order in which the locals above
        // are computed.
        return new CursorPagingList<>(parse, perPage, parse2, parse3, ViewExtensionsKt.mapNotNull(products, new DetailMapper(pledgerMapper)));
    }
}
