package app.crowdfunding2

import app.concert2.AlbumItemModel
import app.concert2.AlvaVikDetailsModel
import app.crowdfunding.AlbumDetails
import app.feed3.OrderStatus
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

suspend fun CfAlvaVikDetailsViewModel.loadAlbumData(albumPledges: AlbumDetails) {
    // offer never suspends; if the channel cannot take the event right away, it is not delivered.
    eventsChannel.trySend(event)

    // The lambda runs later in updateAlbumPledges, so it reads pledges as they are then and merges
    // with updates queued before it.
    pledgesChannel.send {
        val list = mutableListOf<AlbumItemModel>()

        with(pledgeDetailsMapper) {
            list += AlbumItemModel.HeaderModel(
                albumPledges.id,
                mapStatus(albumPledges.status),
                albumPledges.title,
                "",
                false,
                albumPledges.collectedSum,
                albumPledges.targetSum,
                percentMapper.format(albumPledges.collectedSum, albumPledges.targetSum)
            )

            // The album can still be edited while it has not been finally processed
            val isEditable = when (albumPledges.status) {
                OrderStatus.NEW,
                OrderStatus.IN_PROGRESS,
                OrderStatus.WAIT_OWNER_DATA,
                OrderStatus.OWNER_DATA_REVIEW,
                OrderStatus.WAIT_RESUBMISSION -> true
                else -> false
            }
            list += AlbumItemModel.InfoModel(
                mapStatusText(albumPledges.status),
                albumPledges.mapInfoMiddle(),
                albumPledges.genres.joinToString { it.name },
                isEditable
            )
        }

        // Keep the already loaded items, replacing only the header and info
        list += pledges
            .filter { it !is AlbumItemModel.HeaderModel && it !is AlbumItemModel.InfoModel }

        list
    }

    albumData.postValue(
        AlvaVikDetailsModel(
            albumPledges.id,
            null
        )
    )

    loadArtistData(albumPledges.artistId)

    // Flags change only inside the loadingChannel consumer, which recomputes loading after each
    // change.
    loadingChannel.send {
        albumDataLoaded = true
    }
}
