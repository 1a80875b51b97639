/*
 * Starts a filter-list request with a details error handler when the ViewModel is created, and
 * empties the stored pages in the repository's local storage when it is cleared.
 */
package com.torvevo.show4me.discovery.client.details

import app.discovery.DiscoveryDetailsSuspend
import app.discovery.DiscoveryFilterListSuspend
import app.feed3.ErrorData
import app.feed3.Response
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * @param stringProvider: access for localized strings
 */
@Suppress("UNCHECKED_CAST")
class DiscoveryDetailsViewModel(
    @JvmField val repository: SearchRepository,
    stringProvider: StringProvider
): BaseViewModel(resources = stringProvider) {

    init {
        performComplexRequest(
            request = DiscoveryFilterListSuspend(this, null) as suspend () -> Response<Unit>,
            error = DiscoveryDetailsSuspend(this, null) as suspend (ErrorData) -> Unit
        )
    }

    override fun onCleared() {
        super.onCleared()
        launchInScope {
            // NonCancellable keeps cancellation of the launching coroutine from interrupting the
            // reset once this block has started.
            withContext(NonCancellable) {
                repository.localStorage.storage.pages = emptyMap()
            }
        }
    }
}
