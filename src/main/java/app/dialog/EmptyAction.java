/*
 * Does nothing and returns Unit when run with no arguments; INSTANCE lets callers share one object
 * rather than allocate new ones.
 */
package app.dialog;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();
    
    public EmptyAction() {
        super(0);
    }
    
    @Override
    public kotlin.Unit f() {
        return kotlin.Unit.INSTANCE;
    }
}
