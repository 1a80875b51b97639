package app.post.storage

import kotlinx.coroutines.flow.asFlow

internal suspend fun LibraryLocalStorage.processUserAuthorizedEvents() {
    // Returns only when this flow completes; each value goes to AuthorizedStateCollector.
    commonLocalStorage.userSession.userAuthorized.asFlow().collect(AuthorizedStateCollector(this))
}
