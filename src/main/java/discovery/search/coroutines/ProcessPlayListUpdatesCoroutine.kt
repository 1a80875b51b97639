/*
 * Keeps the view model in step with the library play list: each emission replaces dataSource and
 * sends the paging flow a lambda that remaps currentItems against it, suspending as long as the
 * flow emits.
 */
package discovery.search.coroutines

import app.discovery.mapper.QueueStateUpdater
import app.model.mapNotNull
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel

class ProcessPlayListUpdatesCoroutine(private val model: SybeVoResultsViewModel) {
    suspend operator fun invoke() {
        model.repository.externalStorage.libraryRepository.observePlayList().collect {
            model.dataSource = it
            model.pagingFlow.send {
                model.currentItems = model.currentItems.mapNotNull(QueueStateUpdater(model.dataSource))
                model.currentItems
            }
        }
    }
}
