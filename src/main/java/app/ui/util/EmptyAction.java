/*
 * Stateless no-argument function whose f returns Unit and does nothing else; INSTANCE is shared.
 */
package app.ui.util;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements ep.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object f() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
