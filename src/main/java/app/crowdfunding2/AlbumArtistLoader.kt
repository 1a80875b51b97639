package app.crowdfunding2

import app.concert2.AlbumItemModel
import app.feed3.AutoPost
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

class AlbumArtistLoader(
    private val viewModel: CfAlvaVikDetailsViewModel,
) {
    /**
     * Queues the header's artist update before the artistDataLoaded update. Both run wherever these
     * channels are consumed.
     */
    suspend operator fun invoke(
        userData: AutoPost
    ) {
        viewModel.pledgesChannel.send {
            // The post's author is the album's artist; only the header changes.
            viewModel.pledges.map {
                if (it is AlbumItemModel.HeaderModel) AlbumItemModel.HeaderModel(
                    it.albumId,
                    it.state,
                    it.title,
                    viewModel.mapper.authorMapper.formatAuthorName(userData.author),
                    userData.author.isVerified,
                    it.funded,
                    it.fundingGoal,
                    it.fundedInfo
                ) else it
            }
        }
        viewModel.loadingChannel.send {
            viewModel.artistDataLoaded = true
        }
    }
}
