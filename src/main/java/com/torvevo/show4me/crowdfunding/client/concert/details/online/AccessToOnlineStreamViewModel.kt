package com.torvevo.show4me.crowdfunding.client.concert.details.online

import app.crowdfunding.CrowdfundingRepository
import app.model.logMessage
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Checks the four-digit access code of an online concert; on success the concert is recorded as
 * unlocked and failureEvents fires, on error isLoading gets true.
 */
class AccessToOnlineStreamViewModel(
    @JvmField val concertId: Int,
    @JvmField val repository: CrowdfundingRepository,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField val isLoading = MutableSharedFlow<Boolean>(replay = 1)
    @JvmField val checkStarted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    @JvmField val failureEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun checkAccess(code: String) {
        isLoading.tryEmit(false)
        if (code.length == 4) {
            checkStarted.tryEmit(Unit)
            performComplexRequest(
                request = { repository.fetchCount(concertId, code.toInt()) },
                success = {
                    repository.recordOnlineStream(concertId)
                    failureEvents.tryEmit(Unit)
                },
                error = {
                    logMessage(it.devMessage)
                    isLoading.tryEmit(true)
                }
            )
        }
    }
}
