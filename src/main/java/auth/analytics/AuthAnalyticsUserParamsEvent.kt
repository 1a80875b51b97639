/*
 * Tags the analytics engine with the user id and a fixed user_type of Fan, then suspends for five
 * seconds before logging the named event with no parameters.
 */
package auth.analytics

import app.model.logDebug
import coroutines.delay

class AuthAnalyticsUserParamsEvent(
    private val analyticsManager: AuthAnalyticsManager,
    private val userId: Int,
    private val eventName: String
) {
    suspend operator fun invoke() {
        "AnalyticsManager".logDebug("AuthAnalyticsManager Invoked setUpUserParameters")
        analyticsManager.analyticsEngine.setUserId(userId.toString())
        analyticsManager.analyticsEngine.setUserParameter(
            "user_type",
            "Fan"
        )
        delay(5000L)
        analyticsManager.analyticsEngine.logEvent(eventName, null)
    }
}
