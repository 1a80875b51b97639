/*
 * Holds in-process app state: a string map that updateData replaces wholesale, plus broadcast
 * channels for authorization, UTM parameters, clear signals, user data and changes. Conflated
 * channels keep only the latest value, and new subscribers receive it. Buffered ones queue events
 * for existing subscribers.
 */
package app.memory

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import com.torvevo.show4me.common.sdk.UserData
import app.model.UtmCampaignParametersModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

class InMemoryStorage(
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) {
    val data = HashMap<String, String>()

    val authorizedFlow = BroadcastChannel<Boolean>(Channel.BUFFERED)
    val utmParamsFlow = ConflatedBroadcastChannel<UtmCampaignParametersModel?>()
    val clearSignals = ConflatedBroadcastChannel<Unit>()
    val userDataFlow = ConflatedBroadcastChannel<UserData?>()
    val changeFlow = BroadcastChannel<Unit>(Channel.BUFFERED)

    fun updateData(extra: Map<String, String>?) {
        // A null or equal map leaves data untouched; otherwise data is cleared first so that keys
        // absent from extra do not linger.
        if (extra != null && extra != data) {
            data.clear()
            data.putAll(extra)
        }
    }

    /**
     * Launched so callers need not suspend. The conflated channel keeps only the latest user data;
     * null (no user) is sent as well.
     */
    fun setUserData(userData: UserData?) {
        coroutineScope.launch {
            userDataFlow.send(userData)
        }
    }
}
