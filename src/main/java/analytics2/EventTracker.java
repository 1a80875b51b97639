/*
 * Declares the analytics calls: user ID, user properties, named events with a Bundle of
 * parameters, and campaign parameters.
 */
package analytics2;

import android.os.Bundle;

import app.model.UtmCampaignParametersModel;

public interface EventTracker {
    void setUserId(String userId);

    void logEvent(String eventKey, Bundle params);

    void setUserParameter(String key, String value);

    void setCampaignParameters(UtmCampaignParametersModel parameters);
}
