/*
 * Turns Retrofit calls into the app's Response type. A successful HTTP reply becomes a
 * DataResponse holding the body. An unsuccessful one is read from its JSON error body into an
 * ErrorResponse, and thrown exceptions become ErrorResponses with numeric codes. The suspend
 * executeRequest and the Call extension share parseErrorResponse and exceptionToFailure. map and
 * invert rebuild a Response and carry any error over unchanged.
 */
package app.member

import app.feed3.DataResponse
import app.feed3.ErrorData
import app.feed3.ErrorResponse
import app.feed3.Response
import app.net.ServerErrorException
import com.google.gson.Gson
import retrofit2.Call
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * An ErrorResponse keeps its error under the new type. Anything else is cast to DataResponse and
 * transformed, and an exception from the cast or from transform yields code 1024.
 */
inline fun <T, R> Response<T>.map(transform: (T) -> R): Response<R> =
        try {
            when (this) {
                is ErrorResponse -> ErrorResponse<R>(this.error)
                else -> DataResponse<R>(transform((this as DataResponse<T>).data))
            }
        } catch (e: Exception) {
            ErrorResponse(ErrorData(1024, null, null, "Convert response exception: ${e.message}", null))
        }

/**
 * The code falls back to 1030 when the body has none. Only the first field error, if present, goes
 * into the detailed message.
 */
private fun <T> parseErrorResponse(error: retrofit2.Response<T>): ErrorResponse<T> {
    val result = Gson().fromJson(error.errorBody()?.string(), api.response.ErrorResponse::class.java)

    val code = result.code ?: 1030
    val errorMessage = result.message ?: ""
    val errorMessageId: Int? = result.errorMessageId
    // Example: message "Bad" and first error field "email" read "...message: Bad: field: email,
    // message: ..."; with no errors, both parts read null.
    val message = "Some problem with request with message: ${result.message}: " +
            "field: ${result.errors?.getOrNull(0)?.field}, " +
            "message: ${result.errors?.getOrNull(0)?.message}"
    return ErrorResponse(
            ErrorData(
                    code,
                    errorMessage,
                    errorMessageId,
                    message,
                    result.errors
            )
    )
}

/**
 * Any exception other than cancellation, from the request or from parsing an error body, is
 * returned as an ErrorResponse rather than rethrown.
 */
suspend fun <T> executeRequest(request: suspend () -> retrofit2.Response<T>): Response<T> {
    return try {
        val response = request.invoke()
        if (response.isSuccessful) {
            // The cast is unchecked, so a successful reply without a body gives a DataResponse
            // with null data.
            DataResponse(response.body() as T)
        } else {
            parseErrorResponse(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        exceptionToFailure(e)
    }
}

/**
 * Blocking form that runs the Call on the calling thread; every exception is converted here,
 * cancellation included.
 */
fun <T> Call<T>.executeRequest(): Response<T> {
    return try {
        val response = execute()
        if (response.isSuccessful) {
            DataResponse(response.body() as T)
        } else {
            parseErrorResponse(response)
        }
    } catch (e: Exception) {
        exceptionToFailure(e)
    }
}

// The names the callers use for the two steps above: execute2 for executeRequest, map(response, transform).
fun <T> Call<T>.execute2(): Response<T> = executeRequest()

/**
 * Distinct JVM names keep these from clashing with the extension functions, which compile to the
 * same signatures.
 */
@JvmName("execute2Of")
fun <T> execute2(call: Call<T>): Response<T> = call.executeRequest()

@JvmName("mapOf")
inline fun <T, R> map(response: Response<T>, transform: (T) -> R): Response<R> = response.map(transform)

// Re-wraps the response with the same payload.
fun <T> Response<T>.invert(): Response<T> {
    // As in map, anything that is not an ErrorResponse is treated as a DataResponse.
    return when (this) {
        is ErrorResponse -> ErrorResponse<T>(this.error)
        else -> DataResponse<T>((this as DataResponse<T>).data)
    }
}

/**
 * Timeout or unknown host gives 1025, refused connection 1030, ServerErrorException 1026, and
 * anything else 1024. A null message becomes the text "null".
 */
private fun <T> exceptionToFailure(e: Exception): ErrorResponse<T> {
    return when (e) {
        is SocketTimeoutException,
        is UnknownHostException -> ErrorResponse(
                ErrorData(1025, null, null, e.message.toString(), null)
        )
        is ConnectException -> ErrorResponse(
                ErrorData(1030, null, null, e.message.toString(), null)
        )
        is ServerErrorException -> {
            ErrorResponse(
                    ErrorData(1026, null, null, e.message.toString(), null)
            )
        }
        else -> {
            ErrorResponse(
                    ErrorData(1024, null, null, e.message.toString(), null)
            )
        }
    }
}
