/*
 * Loads one album into the view model in this order: it queues a builder on pledgesChannel that
 * refreshes the header and info items, posts the album id, loads artist data, and then marks album
 * data loaded through loadingChannel.
 */
package app.crowdfunding2

import app.concert2.AlbumItemModel
import app.concert2.AlvaVikDetailsModel
import app.crowdfunding.AlbumDetails
import app.feed3.OrderStatus
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

suspend fun CfAlvaVikDetailsViewModel.loadAlbumData(albumPledges: AlbumDetails) {
    selectEvents.trySend(selectedId)

    // The lambda runs later inside updateAlbumPledges, so the pledges read below is the list
    // current when the consumer executes it, not when it is sent.
    pledgesChannel.send {
        val list = mutableListOf<AlbumItemModel>()

        with(mapper) {
            list += AlbumItemModel.HeaderModel(
                albumPledges.id,
                mapState(albumPledges.cfAlbumStateId),
                albumPledges.title,
                "",
                false,
                albumPledges.funded,
                albumPledges.fundingGoal,
                percentMapper.portionText(albumPledges.funded, albumPledges.fundingGoal)
            )

            // The album can still be edited while it has not been finally processed
            val isEditable = when (albumPledges.cfAlbumStateId) {
                // Only these five states make the info item editable; any other state returns
                // false.
                OrderStatus.NEW,
                OrderStatus.IN_PROGRESS,
                OrderStatus.WAIT_OWNER_DATA,
                OrderStatus.OWNER_DATA_REVIEW,
                OrderStatus.WAIT_RESUBMISSION -> true
                else -> false
            }
            list += AlbumItemModel.InfoModel(
                releaseDateLabel(albumPledges.cfAlbumStateId),
                formatAmount(albumPledges),
                albumPledges.genreIds.joinToString { it.name },
                isEditable
            )
        }

        // Keep the already loaded items, replacing only the header and info
        list += pledges
            .filter { it !is AlbumItemModel.HeaderModel && it !is AlbumItemModel.InfoModel }

        // Resulting order is header, info, then the earlier items minus old headers and info, so
        // repeated loads never duplicate them.
        list
    }

    albumData.postValue(
        AlvaVikDetailsModel(
            albumPledges.id,
            null
        )
    )

    loadArtistData(albumPledges.autopostId)

    // Sent last so loading can only turn false after loadArtistData has returned.
    loadingChannel.send {
        albumDataLoaded = true
    }
}
