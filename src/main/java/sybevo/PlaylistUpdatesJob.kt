/*
 * Feeds the library's play-list flow into PlaylistUpdateCollector for the view model; the job
 * wrapper lets it run as a coroutine block and ignores the scope it is given.
 */
package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun SybeVoViewModel.processUpdatesToPlayList() {
	repository.externalStorage.libraryRepository.observePlayList().collect(PlaylistUpdateCollector(this))
}

class PlaylistUpdatesJob(private val viewModel: SybeVoViewModel) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = viewModel.processUpdatesToPlayList()
}
