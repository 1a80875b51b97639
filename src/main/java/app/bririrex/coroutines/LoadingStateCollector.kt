package app.bririrex.coroutines

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CfBririRexDetailsViewModel.startUpdatingLoadingState() {
    closeRequests.consumeEach {
        it.invoke()
        // Loading stays true unless both isRefreshing (concert loaded) and showLoading (pledges
        // loaded) are true.
        loading.postValue((!isRefreshing || !showLoading))
    }
}
