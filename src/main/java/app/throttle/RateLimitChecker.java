/*
 * Decides whether an app id is limited by asking the provided limiter about two keys at one
 * timestamp: the given app id and the shared "fire-global" key. The two answers combine into four
 * outcomes.
 */
package app.throttle;

import android.content.Context;

import app.inject.Provider;
import app.providers.ContextSupplier;
import app.providers.SingletonProvider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RateLimitChecker implements RateLimiter {

    public static final int DEFAULT_VALUE = 0;
    public Provider<CrowdFundingAlbumResponse> limiterProvider;

    public RateLimitChecker(Context context, Set<CancelListener> blockingThreads) {
        this.limiterProvider = (new SingletonProvider(new ContextSupplier(context)));
        // The executor is created but never used.
        new ThreadPoolExecutor(DEFAULT_VALUE, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), LimiterThreadFactory.INSTANCE);
    }

    @Override
    public Result checkLimit(String appId) {
        // One timestamp serves both checks, so both answers refer to the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkLimited = limiterProvider.get().isLimited(appId, currentTimeMillis);
        CrowdFundingAlbumResponse globalLimiter = limiterProvider.get();
        boolean globalLimited;
        // Only the global check runs while holding the limiter's monitor; the app-id check above
        // runs without it.
        synchronized (globalLimiter) {
            globalLimited = globalLimiter.isLimited("fire-global", currentTimeMillis);
        }
        // Example: limited for the app id but not globally yields SDK; limited for both yields
        // COMBINED; neither yields NONE.
        if (sdkLimited && globalLimited) {
            return Result.COMBINED;
        }
        if (globalLimited) {
            return Result.GLOBAL;
        }
        if (sdkLimited) {
            return Result.SDK;
        }
        return Result.NONE;
    }
}
