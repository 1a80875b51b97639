/*
 * A shared callback that accepts a Boolean and returns Unit with no effect; unboxing throws
 * ClassCastException for a non-Boolean argument and NullPointerException for null.
 */
package interaction.applause;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreBooleanAction extends Lambda implements l_2 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override // ep.l_2
    public final Object d(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
