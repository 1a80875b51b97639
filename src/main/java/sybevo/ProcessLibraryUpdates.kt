/*
 * Collects the repository's tracks pager with a LibraryStateCollector and suspends while that flow
 * runs. The class wraps this as a suspend CoroutineScope lambda and ignores the scope it receives.
 */
package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun SybeVoViewModel.processLibraryUpdates() {
    repository.getTracksPager().collect( LibraryStateCollector(this))
}

class ProcessLibraryUpdates(private val viewModel: SybeVoViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.processLibraryUpdates()
}
