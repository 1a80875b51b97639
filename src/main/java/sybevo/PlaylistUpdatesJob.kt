package sybevo

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel

internal suspend fun SybeVoViewModel.processUpdatesToPlayList() {
	// Suspends for as long as the play list is observed; each change goes to the collector.
	repository.externalStorage.store.playList.observe().collect(PlaylistUpdateCollector(this))
}
