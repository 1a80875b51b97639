/*
 * Converts one BririRexProductResponse into a BririRex pledge, packaged as a one-argument Kotlin
 * function object so it can be handed to mapping helpers. invoke reads each of the seven fields
 * from the nested product and unwraps the boxed value, using the field's default when either the
 * product or the field is null. The currency goes through toCurrency, and the seven values are
 * passed to the BririRex constructor in a fixed order. The constructor stores a PledgerMapper, and
 * invoke requires it to be non-null.
 */
package app.concert;

import app.crowdfunding.BririRex;
import app.concert2.PledgerMapper;
import app.feed3.Currency;
import app.styles.AndroidContextUtils;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a BririRex from the nested product. Absent fields fall back to 0, 0L, 0.0 or "", so
 * a null product gives a pledge made entirely of defaults.
 */
public final class DetailMapper extends Lambda implements Function1 {
    public final PledgerMapper converter;

    @Override
    public Object invoke(Object input) {
        BririRexProductResponse product = (BririRexProductResponse) input;
        Intrinsics.checkNotNullParameter(product, "it");
        // Throws NullPointerException if this mapper was built with a null converter, before any
        // field is read.
        Objects.requireNonNull(converter);
        BririRexResponse pledge = product.getProduct();
        Integer idObj;
        int id;
        // getProduct() is called again for every field instead of being held once, so the
        // product-is-null check is repeated per field.
        if (pledge != null && (idObj = pledge.getId()) != null) {
            id = idObj;
        } else {
            id = 0;
        }
        BririRexResponse pledge1 = product.getProduct();
        Integer createdAtObj;
        int createdAt;
        if (pledge1 != null && (createdAtObj = pledge1.getCreatedAt()) != null) {
            createdAt = createdAtObj;
        } else {
            createdAt = 0;
        }
        BririRexResponse pledge3 = product.getProduct();
        double amount = 0.0;
        if (pledge3 != null) {
            Double amountObj = pledge3.getAmount();
            if (amountObj != null) {
                amount = amountObj;
            }
        }
        BririRexResponse pledge4 = product.getProduct();
        // When the product is missing, toCurrency is given null, so the currency default is
        // decided inside toCurrency, not here.
        Currency currency = AndroidContextUtils.toCurrency(pledge4 == null ? null : pledge4.getCurrency());
        BririRexResponse pledge5 = product.getProduct();
        long ticketId = 0L;
        if (pledge5 != null) {
            Long ticketIdObj = pledge5.getTicketId();
            if (ticketIdObj != null) {
                ticketId = ticketIdObj;
            }
        }
        BririRexResponse pledge6 = product.getProduct();
        String ticketUuid;
        if (pledge6 == null || (ticketUuid = pledge6.getTicketUuid()) == null) {
            ticketUuid = "";
        }
        BririRexResponse pledge7 = product.getProduct();
        String ticketTypeTitle;
        if (pledge7 == null || (ticketTypeTitle = pledge7.getTicketTypeTitle()) == null) {
            ticketTypeTitle = "";
        }
        // The arguments follow the BririRex constructor order: id, createdAt, amount, currency,
        // ticketId, ticketUuid, ticketTypeTitle. createdAt is an int, unlike the long ticketId.
        return new BririRex(id, createdAt, amount, currency, ticketId, ticketUuid, ticketTypeTitle);
    }

    public DetailMapper(PledgerMapper converter) {
        super(1);
        this.converter = converter;
    }
}
