package app.common

import android.os.SystemClock

/** Runs an action only when the last action it ran was at least intervalMillis ago; others are dropped. */
class Throttle(private val intervalMillis: Long = 1000L) {
    private var lastRunAt: Long? = null

    fun runThrottled(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastRunAt
        if (last != null && now - last < intervalMillis) return
        lastRunAt = now
        action()
    }
}
