package com.torvevo.show4me.common.client

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.ErrorResponse
import app.feed3.Message
import app.feed3.Response
import app.livedata.SingleEventLiveData
import app.model.logMessage
import app.strings.StringProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

abstract class BaseViewModel(
    protected val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    protected val resources: StringProvider
) : ViewModel(), KoinComponent {

    val loading = MutableLiveData<Boolean>()
    val errorMessage = SingleEventLiveData<Message>(null)

    protected fun launchInScope(
        dispatcher: CoroutineDispatcher = this.dispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(dispatcher, block = block)
    }

    protected fun postError(error: ErrorData, errorMessageLiveData: MutableLiveData<Message> = errorMessage) {
        val msg = error.message
        // The checks run in order: code 1025 wins first, then a localised string keyed by
        // "error_message_" plus the id, then a non-blank raw message, then the common text.
        errorMessageLiveData.value = Message(when {
            error.code == 1025 -> resources.getNoInternetMessage()
            error.messageLocaliseId != null -> {
                resources.getStringOrDefault(
                    "error_message_",
                    error.messageLocaliseId!!,
                    msg ?: resources.getCommonErrorMessage()
                )
            }
            !msg.isNullOrBlank() -> msg
            else -> resources.getCommonErrorMessage()
        }, Message.MessageType.ERROR)
    }

    /**
     * Returns null on error, so when R is nullable a null result doesn't prove failure. The error
     * is logged even when showError is false.
     */
    protected suspend fun <R> performRequestSync(
        requestLoading: MutableLiveData<Boolean>? = loading,
        showError: Boolean = true,
        request: suspend () -> Response<R>
    ): R? {
        requestLoading?.value = true
        return when (val response = request()) {
            is DataResponse -> {
                requestLoading?.value = false
                response.data
            }
            is ErrorResponse -> {
                requestLoading?.value = false
                logMessage(response.error.devMessage)
                if (showError) {
                    postError(response.error)
                }
                null
            }
        }
    }

    /**
     * requestResult is set before success runs. Errors go only to the error callback and are never
     * posted to errorMessage here.
     */
    protected fun <R> performComplexRequest(
        requestResult: MutableLiveData<R>? = null,
        requestLoading: MutableLiveData<Boolean>? = loading,
        request: suspend () -> Response<R>,
        success: suspend (R) -> Unit = {},
        error: suspend (error: ErrorData) -> Unit = {}
    ) {
        // The job is cancelled when the ViewModel is cleared.
        launchInScope {
            requestLoading?.value = true
            when (val response = request()) {
                is DataResponse -> {
                    requestLoading?.value = false
                    requestResult?.value = response.data
                    success(response.data)
                }
                is ErrorResponse -> {
                    requestLoading?.value = false
                    logMessage(response.error.devMessage)
                    error(response.error)
                }
            }
        }
    }

    override fun onCleared() {
        loading.value = false
    }
}
