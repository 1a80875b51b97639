/*
 * Adapts a caller's callback to the Lambda form the bridge takes. invoke runs the callback and
 * returns Unit, and unlike the dismiss variants it leaves the sheet open.
 */
package app.albumdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public CallbackAction(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override // app.functions2.Function0
    public Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
