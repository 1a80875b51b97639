package app.crowdfunding2

import app.feed3.AutoPost
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

class AlbumArtistLoader(
    private val viewModel: CfAlvaVikDetailsViewModel,
) {
    /**
     * Queues the pledge list mapping before the hasMore update. Both run wherever these channels
     * are consumed.
     */
    suspend operator fun invoke(
        userData: AutoPost
    ) {
        viewModel.pledgesChannel.send {
            viewModel.mapper.mapToList(viewModel.pledges, userData)
        }
        viewModel.actionChannel.send {
            viewModel.hasMore = true
        }
    }
}
