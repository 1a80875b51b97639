package com.torvevo.show4me.crowdfunding.client.concert.details.online

import app.crowdfunding.CrowdfundingRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The access-code check of an online concert: the dialog's AccessCodeSubmitHandler runs it through
 * CheckAccessLoader/Refresher/ResultHandler; on success the concert is recorded as unlocked and
 * failureEvents fires, on error isLoading gets true.
 */
class AccessToOnlineStreamViewModel(
    @JvmField val concertId: Int,
    @JvmField val repository: CrowdfundingRepository,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField val isLoading = MutableSharedFlow<Boolean>(replay = 1)
    @JvmField val checkStarted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    @JvmField val failureEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
