package com.torvevo.show4me.discovery.client.search.request

import androidx.lifecycle.MutableLiveData
import app.feed3.ErrorData
import app.feed3.Response
import app.livedata.SingleEventLiveData
import app.model2.SearchRepository
import app.strings.StringProvider
import com.torvevo.show4me.common.client.BaseViewModel
import di.DismissSearchRequestCoroutine
import di.SendSearchSuggestionCoroutine
import di.SendSearchSuggestionDoneCoroutine
import di.SendSearchSuggestionResultCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * View model of the "request missing content" dialog: holds the typed suggestion and sends it as
 * feedback. The steps of each request are the coroutine classes in package di.
 */
@Suppress("UNCHECKED_CAST")
class SybeVoRequestViewModel(
    @JvmField val repository: SearchRepository,
    stringProvider: StringProvider
) : BaseViewModel(resources = stringProvider) {

    @JvmField var suggestionText: String = ""
    @JvmField val isSendEnabled = MutableLiveData<Boolean>(false)
    @JvmField var isSending: Boolean = false
    @JvmField val eventChannel = SingleEventLiveData<Unit>()

    fun onSendSearchRequestSuggestionClicked() {
        performComplexRequest(
            request = SendSearchSuggestionCoroutine(this, null) as suspend () -> Response<Any?>,
            success = SendSearchSuggestionDoneCoroutine(this, null) as suspend (Any?) -> Unit,
            error = SendSearchSuggestionResultCoroutine(this, null) as suspend (ErrorData) -> Unit
        )
    }

    fun onDismiss() {
        // Runs at once on the main thread: the dialog's removal clears this view model and would cancel a queued start.
        launchInScope(Dispatchers.Main.immediate, DismissSearchRequestCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
