/*
 * Kotlin no-argument callback that forwards invoke to a wrapped Function0 and returns Unit, so
 * LinkSpan can hand its action to runThrottled as a separate object.
 */
package app.registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkSpanAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public LinkSpanAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
