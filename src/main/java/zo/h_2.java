// kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: h = create(value, completion), i = create(completion), p = invokeSuspend.
package zo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Routes the coroutine hooks through overridable methods: create(value, completion) goes to h,
 * create(completion) goes to i, and invokeSuspend goes to p.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * By default this falls back to SuspendLambda's own create, which throws unless overridden.
     * Because create is final here, subclasses override h or i instead.
     */
    public Continuation<?> h(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    public Continuation<?> i(Continuation<?> completion) {
        return super.create(completion);
    }

    /**
     * p holds the coroutine body, and its return value, including COROUTINE_SUSPENDED, is what
     * invokeSuspend returns.
     */
    public abstract Object p(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Unchecked cast, so a subclass's h must return a continuation of this lambda.
        return (Continuation<Unit>) h(value, completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) i(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
