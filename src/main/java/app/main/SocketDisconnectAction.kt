package app.main

import com.torvevo.show4me.main.client.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Disconnects the counters socket, e.g. when the session ends. */
class SocketDisconnectAction(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.disconnectSocket()
    }
}
