/*
 * Collects stateless helpers. The coroutine ones reach into kotlinx internals: cancelling a job or
 * a channel, a delay built on the context's Delay, and converting between Result and the internal
 * completed-exceptionally states. The others cover ranges, characters, timing, a one-or-many list
 * value and LiveData. Each function works only on its receiver and arguments. Most are inline, so
 * their bodies are copied into callers, which is why public inline functions are allowed to call
 * internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE") // kotlinx internals: DefaultDelay, CompletedExceptionally
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.MutableLiveData
import org.koin.core.definition.BeanDefinition

inline fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    // Does nothing when the context has no Job.
    context[Job]?.cancel(cause)
}

inline fun cancelConsumer(channel: ReceiveChannel<*>, cause: Throwable?) {
    var t: CancellationException? = null
    // A null cause cancels with null, and a CancellationException is passed on as is. Any other
    // throwable is wrapped: an IOException becomes a CancellationException whose cause is that
    // IOException.
    if (cause != null) {
        t = cause as? CancellationException
            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
    }
    channel.cancel(t)
}

suspend inline fun delay(timeMillis: Long) {
    // Resumption comes from the context's Delay, or DefaultDelay; cancelling the waiting coroutine
    // is handled by suspendCancellableCoroutine.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { continuation ->
        // Long.MAX_VALUE waits forever, so nothing is scheduled.
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.getDelay().scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

inline fun Int.downTo(to: Int): IntProgression {
    // Inclusive with step -1: 5.downTo(2) gives 5, 4, 3, 2, and the progression is empty when to
    // is above this.
    return IntProgression.fromClosedRange(this, to, -1)
}

/**
 * Falls back to DefaultDelay when there is no interceptor or the interceptor does not implement
 * Delay.
 */
inline fun CoroutineContext.getDelay(): Delay = get(ContinuationInterceptor) as? Delay ?: DefaultDelay

inline fun markViewModel(definition: BeanDefinition<*>) {
    definition.properties["isViewModel"] = true
}

infix fun IntProgression.stepBy(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // Keeps the direction but replaces the step size: a progression from 10 down to 1 with stepBy
    // 3 gets step -3 and yields 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

inline fun Int.until(to: Int): IntRange {
    // to - 1 would overflow to Int.MAX_VALUE when to is Int.MIN_VALUE, so that case returns empty.
    // Otherwise 2.until(5) is 2..4.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..to - 1
}

fun checkRadix(radix: Int): Int {
    // Accepts 2 through 36 inclusive and returns the radix unchanged.
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

infix fun Long.coerceAtMost(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

fun Int.coerceIn(min: Int, max: Int): Int {
    // For example, 15.coerceIn(0, 10) is 10; min equal to max is allowed.
    if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

fun Char.equalsIgnoreCase(char: Char, ignoreCase: Boolean = false): Boolean {
    if (this == char) return true
    if (!ignoreCase) return false

    // Also comparing the lower forms of the upper forms matches characters whose upper cases
    // differ but whose lower cases agree.
    val thisUpper = this.toUpperCase()
    val otherUpper = char.toUpperCase()
    return thisUpper == otherUpper ||
            thisUpper.toLowerCase() == otherUpper.toLowerCase()
}

/**
 * True if either Java test holds, so a non-breaking space counts as blank.
 */
inline fun Char.isBlankChar() = Character.isWhitespace(this) || Character.isSpaceChar(this)

inline fun <T> measureTimedValue(block: () -> T): Pair<T, Double> {
    val start: Long = System.nanoTime()
    val r = block()
    // Nanoseconds divided by 1E06 give milliseconds: 2,500,000 ns becomes 2.5.
    return Pair(r, (System.nanoTime() - start) / 1E06)
}

inline fun measureTime(block: () -> Unit): Double {
    val start: Long = System.nanoTime()
    block()
    return (System.nanoTime() - start) / 1E06
}

/**
 * The result is null, a single element, or an ArrayList. Starting from null, adding a and then b
 * gives a, then [a, b]; a list grows in place.
 */
inline fun Any?.addToList(element: Any?): Any? =
    if (this == null) element
    else if (this is ArrayList<*>) {
        (this as ArrayList<Any?>).add(element)
        this
    } else {
        val result = ArrayList<Any?>(4)
        result.add(this)
        result.add(element)
        result
    }

inline infix fun <T> MutableLiveData<T>.setIfChanged(newValue: T) {
    // Compared with equals, so an equal value is not set and observers are not notified. setValue
    // must run on the main thread.
    if (value != newValue) {
        setValue(newValue)
    }
}

fun <T> Any?.unboxResult(continuation: Continuation<T>): Result<T> {
    // A CompletedExceptionally state becomes a failure with its cause; anything else is cast to T
    // unchecked.
    if (this is CompletedExceptionally) {
        return Result.failure(cause)
    } else {
        @Suppress("UNCHECKED_CAST")
        return Result.success(this as T)
    }
}

/**
 * A failure becomes CompletedExceptionally. A success gives the plain value, or that value wrapped
 * with the handler in CompletedWithCancellation when a handler is given.
 */
fun <T> Result<T>.resumeWithHandler(onCancellation: ((Throwable) -> Unit)? = null): Any? =
    exceptionOrNull().let { it?.let { CompletedExceptionally(it) } ?: if (onCancellation == null) getOrNull() else CompletedWithCancellation(getOrNull(), onCancellation) }
