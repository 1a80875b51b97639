/*
 * When a request completes, reads static fields of IndexingState and LogRegistry and asks
 * SdkConfig whether app-events logging is enabled; nothing is stored or returned.
 */
package app.sensor;

import com.facebook.LoggingBehavior;

import java.util.HashMap;

import logging.LogRegistry;
import sdk.Request;
import sdk.Response;
import sdk.SdkConfig;

public final class AppEventsStarter implements Request.Callback {
    @Override
    public void onCompleted(Response response) {
        LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
        // static reads only load the owning classes
        int mode = IndexingState.mode;
        HashMap<String, String> replacements = LogRegistry.replacements;
        // The answer to this call is not kept.
        SdkConfig.isLoggingBehaviorEnabled(behavior);
    }
}
