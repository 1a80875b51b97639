/*
 * A stateless component factory, shared through INSTANCE, that builds a RateLimitChecker from the
 * container's Context and its set of CancelListener components.
 */
package app.throttle;

import android.content.Context;

import app.providers.ComponentContainer;
import app.providers.ComponentFactory;

public final class LimiterFactory implements ComponentFactory {

    public static final LimiterFactory INSTANCE = new LimiterFactory();

    @Override
    public Object create(ComponentContainer componentContainer) {
        return new RateLimitChecker(componentContainer.get(Context.class), componentContainer.getSet(CancelListener.class));
    }
}
