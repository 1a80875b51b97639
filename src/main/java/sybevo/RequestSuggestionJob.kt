/*
 * Publishes a new CompletableDeferred as the storage's loading property and suspends until
 * something completes it.
 */
package sybevo

import app.feed3.Message2
import coroutines.setIfChanged
import com.torvevo.show4me.R
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.CompletableDeferred

suspend fun SybeVoViewModel.requestSuggestionJob() {
    // Hand a fresh deferred to the content state and wait for its result.
    val contentState = repository.localStorage.storage
    val loading = CompletableDeferred<Result<Boolean>>(null)
    contentState.loading = loading

    // Only a successful true result clears isSearching and posts the sent-suggestion INFO message;
    // false, null or a failure sets isSearching to true.
    if (loading.await().getOrNull() != true) {
        isSearching setIfChanged true
    } else {
        isSearching setIfChanged false
        errorMessage.postValue(
            Message2(
            stringProvider.getStringValue(R.string.discovery_search_request_suggestion_sent),
            Message2.MessageType.INFO

            ),
        )
    }

}
