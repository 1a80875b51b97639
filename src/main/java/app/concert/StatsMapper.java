/*
 * Builds an AlvaVik from an AlvaVikProductResponse, as a one-argument Kotlin function, reading
 * only id, createdAt, amount and currency from the nested product. It uses the same unwrapping
 * scheme as DetailMapper but has no ticket fields. It holds a PledgerMapper that invoke requires
 * to be non-null.
 */
package app.concert;

import app.crowdfunding.AlvaVik;
import app.concert2.PledgerMapper;
import app.feed3.Currency;
import app.styles.AndroidContextUtils;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an AlvaVik from an AlvaVikProductResponse. A missing pledge or field yields 0 or 0.0, and
 * toCurrency then receives null.
 */
public final class StatsMapper extends Lambda implements Function1 {
    public final PledgerMapper converter;

    @Override
    public Object invoke(Object input) {
        AlvaVikProductResponse alraLio = (AlvaVikProductResponse) input;
        Intrinsics.checkNotNullParameter(alraLio, "it");
        // Throws NullPointerException if converter is null, before anything is read from the
        // input.
        Objects.requireNonNull(converter);
        // getProduct() is called again for each field, so every field checks on its own whether
        // the product is null.
        AlvaVikResponse pledge = alraLio.getProduct();
        Integer id;
        int idValue;
        if (pledge != null && (id = pledge.getId()) != null) {
            idValue = id;
        } else {
            idValue = 0;
        }
        AlvaVikResponse pledge1 = alraLio.getProduct();
        Integer createdAt;
        int createdAtValue;
        if (pledge1 != null && (createdAt = pledge1.getCreatedAt()) != null) {
            createdAtValue = createdAt;
        } else {
            createdAtValue = 0;
        }
        AlvaVikResponse pledge3 = alraLio.getProduct();
        double amount = 0.0;
        if (pledge3 != null) {
            Double amountObj = pledge3.getAmount();
            if (amountObj != null) {
                amount = amountObj;
            }
        }
        AlvaVikResponse pledge4 = alraLio.getProduct();
        Currency currency = AndroidContextUtils.toCurrency(pledge4 == null ? null : pledge4.getCurrency());
        // The values go to AlvaVik in the order id, createdAt, amount, currency. For example, a
        // pledge with amount 12.5 and no createdAt gives createdAtValue 0 and amount 12.5.
        return new AlvaVik(idValue, createdAtValue, amount, currency);
    }

    public StatsMapper(PledgerMapper converter) {
        super(1);
        this.converter = converter;
    }
}
