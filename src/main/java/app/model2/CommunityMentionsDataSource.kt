/*
 * Loads community authors matching a name by blocking the calling thread on a remote search. A
 * data response yields its community list; an error response is logged and yields an empty list.
 */
package app.model2

import app.feed3.Author
import app.feed3.DataResponse
import app.feed3.ErrorResponse
import app.model.logDebug
import app.posts.ListLoader
import com.torvevo.show4me.discovery.sdk.ResultType
import kotlinx.coroutines.runBlocking

class CommunityMentionsDataSource(private val repository: SearchRepository) : ListLoader<Author> {
    override fun loadList(name: String): List<Author> = runBlocking {
        when (val result = repository.remoteStorage.fetchSearchResults(name, ResultType.COMMUNITY, null, null)) {
            is DataResponse -> result.data.community
            is ErrorResponse -> {
                "MESSAGE: ".logDebug(" ${result.error}")
                listOf()
            }
        }
    }
}
