/*
 * A one-argument Kotlin function that maps any object to String.valueOf, so null becomes "null";
 * it is ChoiceDialog's fallback label transformer.
 */
package app.membership;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringTransformer extends Lambda implements Function1 {
    public static final ToStringTransformer INSTANCE = new ToStringTransformer();

    @Override
    public Object invoke(Object target) {
        return String.valueOf(target);
    }

    public ToStringTransformer() {
        super(1);
    }
}
