/*
 * Sends each EventTracker call to a FirebaseAnalytics instance fetched once in the constructor and
 * kept in a public field. User ID and user properties pass straight through, and events go to
 * logEvent with the caller's Bundle. Campaign parameters are copied into a new Bundle and logged
 * as an event. Only the context, event key and campaign model are null-checked.
 */
package analytics2;

import android.content.Context;
import android.os.Bundle;

import app.model.UtmCampaignParametersModel;
import app.model.ViewExtensionsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventTracker implements EventTracker {
    public final FirebaseAnalytics analytics;

    public FirebaseEventTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void setUserId(String userId) {
        // The ID is written to the debug log before it is handed on; it has no null check, so a
        // null ID reaches Firebase unchanged.
        ViewExtensionsKt.logDebug("AnalyticsManager", Intrinsics.stringPlus("setUserId. ", userId));
        this.analytics.setUserId(userId);
    }

    @Override
    public void logEvent(String eventKey, Bundle params) {
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        this.analytics.logEvent(eventKey, params);
    }

    @Override
    public void setUserParameter(String key, String value) {
        Intrinsics.checkNotNullParameter("setUserParameter. key=" + key + ", value=" + value, "message");
        this.analytics.setUserProperty(key, value);
    }

    @Override
    public void setCampaignParameters(UtmCampaignParametersModel parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Null fields of the model are still put into the Bundle, as null values under their keys.
        Bundle params = new Bundle();
        params.putString("source", parameters.source);
        params.putString("medium", parameters.medium);
        params.putString("campaign", parameters.campaign);
        params.putString("term", parameters.term);
        params.putString("content", parameters.content);
        // The five keys are Firebase's campaign parameters, reported as its campaign_details event.
        this.analytics.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params);
    }
}
