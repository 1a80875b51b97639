/*
 * Zero-argument function that runs a wrapped callback if one was given and returns Unit, so a null
 * callback can be passed where a non-null function is expected.
 */
package app.refresh;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InvokeCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
