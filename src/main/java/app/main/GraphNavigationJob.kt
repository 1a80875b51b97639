package app.main

import coroutines.delay

class GraphNavigationJob(
    private val navigation: MainNavigation,
    private val graphId: Int,
    private val reuseExisting: Boolean
) {
    suspend operator fun invoke() {
        // Navigation runs 100 ms after the job starts, not immediately.
        delay(100L)
        navigation.navigateToDestination(graphId, reuseExisting)
    }
}
