package com.torvevo.show4me.discovery.client.details

import app.discovery.DiscoveryDetailsSuspend
import app.discovery.DiscoveryFilterListSuspend
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * @param stringProvider: access for localized strings
 */
class DiscoveryDetailsViewModel(
    private val repository: SearchRepository,
    stringProvider: StringProvider
): BaseViewModel(stringProvider = stringProvider) {

    init {
        launchInScope(io = DiscoveryFilterListSuspend(this), ui = DiscoveryDetailsSuspend(this))
    }

    override fun onCleared() {
        super.onCleared()
        launchInScope {
            // NonCancellable lets the cache reset finish even if the scope is cancelled while it
            // runs.
            withContext(NonCancellable) {
                repository.localStorage.cache.value = emptyMap()
            }
        }
    }
}
