package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel

suspend fun SybeVoViewModel.processLibraryUpdates() {
    // Suspends until the pager flow completes, passing each track to one shared collector.
    repository.getTracksPager().collect( LibraryStateCollector(this))
}
