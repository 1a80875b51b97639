/*
 * Translates app analytics events into calls on an EventTracker, choosing the call by the event's
 * runtime type. Track events become named events carrying a Bundle of string parameters, while
 * user-property and campaign events set user and campaign state on the tracker instead. The only
 * shared state is the tracker given at construction, and an event of any other LibraryEvent
 * subtype is ignored.
 */
package app.analytics;

import analytics2.EventTracker;
import analytics2.LibraryEvent;
import android.os.Bundle;
import app.model.UtmCampaignParametersModel;
import playlist.TrackModel;
import kotlin.jvm.internal.Intrinsics;

public final class MainAnalyticsManager {
    public final EventTracker analytics;

    public MainAnalyticsManager(EventTracker analyticsEngine) {
        Intrinsics.checkNotNull(analyticsEngine, "analyticsEngine");
        analytics = analyticsEngine;
    }

    /**
     * Each branch returns right after its tracker calls, so at most one mapping runs per event.
     */
    public final void logEvent(LibraryEvent event) {
        if (event instanceof ListeningTrack) {
            TrackModel track = ((ListeningTrack) event).track;
            Intrinsics.checkNotNull("MainAnalyticsManager Invoked logListeningTrack", "message");
            Bundle bundle = new Bundle();
            bundle.putString("item_name", track.title);
            bundle.putString("name", track.description);
            analytics.logEvent("listen", bundle);
            return;
        }
        
        if (event instanceof AddTrackToLibrary) {
            String trackTitle = ((AddTrackToLibrary) event).title;
            Intrinsics.checkNotNull("MainAnalyticsManager Invoked logAddTrackToLibrary", "message");
            Bundle bundle = new Bundle();
            bundle.putString("item_name", trackTitle);
            analytics.logEvent("add_to_library", bundle);
            return;
        }

        if (event instanceof SetUserProperty) {
            SetUserProperty userProperty = (SetUserProperty) event;
            Intrinsics.checkNotNull("MainAnalyticsManager Invoked setUpUserParameters", "message");
            // A null id or any id other than -2 is reported as a Fan: id 42 sets user id "42", and
            // a null id becomes "null" through String.valueOf. Only -2 sets the id to undefined
            // and clears user_type.
            if (userProperty.id == null || userProperty.id != -2) {
                analytics.setUserId(String.valueOf(userProperty.id));
                analytics.setUserParameter("user_type", "Fan");
            } else {
                analytics.setUserId("undefined");
                analytics.setUserParameter("user_type", null);
            }
            return;
        }
        
        if (event instanceof SetUtmCampaignParameters) {
            UtmCampaignParametersModel parameters = ((SetUtmCampaignParameters) event).parameters;
            Intrinsics.checkNotNull("MainAnalyticsManager Invoked setUpUtmCampaignParameters", "message");
            analytics.setCampaignParameters(parameters);
            return;
        }
    }
}
