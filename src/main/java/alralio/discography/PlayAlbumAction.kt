package alralio.discography

import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel

class PlayAlbumAction(
    private val viewModel: AlraLioDiscographyViewModel,
) {

    /**
     * A null loadState counts as not playing and takes the concert-cache branch.
     */
    suspend operator fun invoke() {
        if (viewModel.loadState?.isPlaying == true) {
            viewModel.repository.clearAlbumCache()
        } else {
            viewModel.repository.clearConcertCache()
        }
    }
}
