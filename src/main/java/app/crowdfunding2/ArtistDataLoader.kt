package app.crowdfunding2

import app.feed3.ErrorData
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

class ArtistDataLoader(
    private val viewModel: CfAlvaVikDetailsViewModel,
) {
    /**
     * A null result posts no error, but artistDataLoaded is set true either way.
     */
    suspend operator fun invoke(artistResult: ErrorData?) {
        artistResult?.let { viewModel.postError(it) }
        viewModel.loadingChannel.send {
            viewModel.artistDataLoaded = true
        }
    }
}
