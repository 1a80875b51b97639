/*
 * Sends the constructor's authorization flag into the storage's buffered authorizedFlow.
 */
package app.memory

class AuthorizationUpdater(
    private val storage: InMemoryStorage,
    private val isAuthorized: Boolean
) {
    suspend operator fun invoke() {
        storage.authorizedFlow.send(isAuthorized)
    }
}
