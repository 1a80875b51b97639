/*
 * Pauses with delay(100L), then asks the navigator to open graphId, passing reuseExisting through
 * unchanged.
 */
package app.main

import coroutines.delay
import kotlinx.coroutines.CoroutineScope

class GraphNavigationJob(
    private val navigation: MainNavigator,
    private val graphId: Int,
    private val reuseExisting: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        navigation.navigateToDestination(graphId, reuseExisting)
    }
}
