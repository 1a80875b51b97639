package app.alralio.async

import com.torvevo.show4me.alralio.client.AlraLioViewModel
import com.torvevo.show4me.common.sdk.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UserProfileCollector(
    private val viewModel: AlraLioViewModel
) {
    suspend fun collectProfile() {
        // Suspends for as long as the profile flow keeps emitting.
        viewModel.artistRepository.localStorage.observeUserData().collect(UserProfileFlowCollector(viewModel))
    }

    private class UserProfileFlowCollector(
        private val viewModel: AlraLioViewModel
    ) : FlowCollector<UserData?> {
        override suspend fun emit(value: UserData?) {
            // Only an id of -2 (the guest) is ignored; a missing profile still refreshes
            if (value?.id != -2) {
                // With no alraLioId the update is dropped; otherwise the refresh runs on the
                // main dispatcher.
                viewModel.alraLioId?.let { alraLioId ->
                    withContext(Dispatchers.Main) {
                        UserProfileRefresher(viewModel, alraLioId).refresh()
                    }
                }
            }
        }
    }

    private class UserProfileRefresher(
        private val viewModel: AlraLioViewModel,
        private val alraLioId: Int
    ) {
        suspend fun refresh() {
            viewModel.refreshState(alraLioId)
            // The albums (and the one to play) reload only when some were loaded; with none, only
            // the state is refreshed.
            if (viewModel.albumItems.isNotEmpty()) {
                viewModel.loadAlbums(alraLioId)
            }
        }
    }
}
