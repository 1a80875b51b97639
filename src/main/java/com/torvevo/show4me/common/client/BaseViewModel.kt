/*
 * A base view model that gives subclasses coroutine launching on viewModelScope, on the IO
 * dispatcher by default, and uniform handling of Response results. Each request posts true to a
 * loading LiveData before it runs, and false once a DataResponse or ErrorResponse arrives. Errors
 * are logged with their developer message. performRequestSync runs in the caller's coroutine and
 * returns the data or null, and it turns errors into a localized ERROR message on a single-event
 * LiveData. performComplexRequest launches its own coroutine and reports through a result LiveData
 * and callbacks.
 */
package com.torvevo.show4me.common.client

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.ErrorResponse
import app.feed3.Message2 as Message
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
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    protected val resources: StringProvider
) : ViewModel(), KoinComponent {

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val errorMessage = SingleEventLiveData<Message>()

    fun launchInScope(
        dispatcher: CoroutineDispatcher = this.dispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(dispatcher, block = block)
    }

    fun postError(error: ErrorData, errorMessageLiveData: MutableLiveData<Message> = errorMessage) {
        val msg = error.message
        errorMessageLiveData.postValue(Message(when {
            // Code 1025 always gives the no-internet text and takes priority over any localized id
            // or server message.
            error.code == 1025 -> resources.getNoInternetMessage()
            error.messageLocaliseId != null -> {
                // The localized id is looked up with the error_message_ prefix. The fallback is
                // the server message, even when it is blank, and only a null message falls back to
                // the common error text.
                resources.getStringOrDefault(
                    "error_message_",
                    error.messageLocaliseId!!,
                    msg ?: resources.getCommonErrorMessage()
                )
            }
            // Only a non-blank server message is shown as it is, and null or blank ends in the
            // common text.
            !msg.isNullOrBlank() -> msg
            else -> resources.getCommonErrorMessage()
        }, Message.MessageType.ERROR))
    }

    suspend fun <R> performRequestSync(
        requestLoading: MutableLiveData<Boolean>? = loading,
        showError: Boolean = true,
        request: suspend () -> Response<R>
    ): R? {
        requestLoading?.postValue(true)
        return when (val response = request()) {
            is DataResponse -> {
                requestLoading?.postValue(false)
                response.data
            }
            is ErrorResponse -> {
                requestLoading?.postValue(false)
                logMessage(response.error.devMessage)
                // When showError is false, the error is only logged and the caller just receives
                // null.
                if (showError) {
                    postError(response.error)
                }
                null
            }
        }
    }

    /**
     * Unlike performRequestSync, this never posts to errorMessage, so the error callback alone
     * decides what the user sees.
     */
    fun <R> performComplexRequest(
        requestResult: MutableLiveData<R>? = null,
        requestLoading: MutableLiveData<Boolean>? = loading,
        request: suspend () -> Response<R>,
        success: suspend (R) -> Unit = {},
        error: suspend (error: ErrorData) -> Unit = {}
    ) {
        launchInScope {
            requestLoading?.postValue(true)
            when (val response = request()) {
                is DataResponse -> {
                    requestLoading?.postValue(false)
                    // The result LiveData is posted before success runs.
                    requestResult?.postValue(response.data)
                    success(response.data)
                }
                is ErrorResponse -> {
                    requestLoading?.postValue(false)
                    logMessage(response.error.devMessage)
                    error(response.error)
                }
            }
        }
    }

    override fun onCleared() {
        // This uses a direct set rather than postValue, because onCleared runs on the main thread.
        loading.value = false
    }
}
