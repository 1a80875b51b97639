/*
 * Stateless three-argument function used as a no-op callback; the shared INSTANCE can be passed
 * wherever one is needed.
 */
package app.autocomplete;

import kotlin.jvm.internal.Lambda;

public final class ThreeArgUnitLambda extends Lambda implements ep.q_2 {

    public static final ThreeArgUnitLambda INSTANCE = new ThreeArgUnitLambda();

    /**
     * Ignores all three arguments and always returns Unit.INSTANCE.
     */
    @Override
    public Object k(Object action, Object post, Object flag) {
        return kotlin.Unit.INSTANCE;
    }

    public ThreeArgUnitLambda() {
        // The arity passed to Lambda is 3, matching the three parameters of k.
        super(3);
    }
}
