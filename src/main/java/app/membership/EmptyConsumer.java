/*
 * A one-argument Kotlin function that ignores its argument and returns Unit; it is ChoiceDialog's
 * default onItemSelected.
 */
package app.membership;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyConsumer extends Lambda implements Function1 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
