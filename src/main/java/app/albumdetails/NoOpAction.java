/*
 * Shared do-nothing callback: PreorderPayAction passes INSTANCE as BuyCampaignsSheet's fourth
 * argument, and invoke only returns Unit.
 */
package app.albumdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Object> implements Function0<Object> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
