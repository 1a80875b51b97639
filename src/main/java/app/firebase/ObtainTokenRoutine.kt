package app.firebase

import kotlinx.coroutines.withTimeoutOrNull

class ObtainTokenRoutine(
    private val storage: FirebaseTokenHolder
) {
    /** Returns token or null if request was timeout. */
    suspend operator fun invoke(): String? {
        val timeout = 5000L
        // After 5000 ms the fetch is cancelled and null is returned instead.
        return withTimeoutOrNull(timeout) {
            FetchTokenRoutine(storage)()
        }
    }
}
