/*
 * Collects authorization flags and, whenever one is false, turns off showAll and offers an empty
 * list to defaultResult.
 */
package app.post.storage

import kotlinx.coroutines.flow.FlowCollector

internal class AuthorizedStateCollector(
    private val owner: StorageManager,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            owner.inMemoryStorage.apply {
                showAll = false
                defaultResult.trySend(emptyList())
            }
        }
    }

}
