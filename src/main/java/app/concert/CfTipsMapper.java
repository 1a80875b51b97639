/*
 * Builds a CfTips from a CfTipsResponse through one stateless shared function object, unboxing id
 * and amount and handing the currency response to AndroidContextUtils.toCurrency.
 */
package app.concert;

import app.crowdfunding.CfTips;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.styles.AndroidContextUtils;

/** Maps a tips response to tips; a missing id or amount becomes 0. */
public final class CfTipsMapper extends Lambda<CfTips> implements Function1<CfTipsResponse, CfTips> {
    public static final CfTipsMapper INSTANCE = new CfTipsMapper();

    public CfTipsMapper() {
        super(1);
    }

    @Override
    public final CfTips invoke(CfTipsResponse it) {
        int i = 0;
        Integer id = it.getId();
        int idValue = id != null ? id.intValue() : 0;
        Integer amount = it.getAmount();
        if (amount != null) {
            i = amount.intValue();
        }
        // The currency is passed on even when null, so toCurrency receives whatever the JSON gave.
        return new CfTips(idValue, i, AndroidContextUtils.toCurrency(it.getCurrency()));
    }
}
