/*
 * Holds a PriceFormatter, checked for null at construction and exposed as a final field.
 */
package app.alralio.async;

import app.model.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PriceMapperHolder {
    public final PriceFormatter priceMapper;

    public PriceMapperHolder(PriceFormatter priceMapper) {
        Intrinsics.checkNotNullParameter(priceMapper, "priceMapper");
        this.priceMapper = priceMapper;
    }
}
