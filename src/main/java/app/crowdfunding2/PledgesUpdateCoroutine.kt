package app.crowdfunding2

import app.api.PageResultBuilderB
import app.concert2.AlbumItemModel
import app.member.execute2
import app.member.map
import com.torvevo.show4me.R
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

internal suspend fun CfAlvaVikDetailsViewModel.startUpdatingPledgesData() {
    val subscription = selectEvents.subscribe()
    try {
        // Each received id is the cursor for one page request.
        for (id in subscription) {
            actionChannel.send { isInitialized = false }
            val result =
                performRequestSync {
                    repository.remoteStorage.api.getPledges(albumId = albumId, cursor = id).execute2().map(
                            PageResultBuilderB(repository.remoteStorage)
                    )
                }
            // On a null result the list and cursor stay unchanged, but isInitialized is still set
            // back to true.
            if (result != null) {
                selectedId = result.nextCursor
                pledgesChannel.send {
                    // Copies the current pledges and appends this page, so pages accumulate
                    // instead of replacing.
                    val pledgeList = mutableListOf(*albumPledgesModel.toTypedArray())

                    result.list.forEach {
                        pledgeList.add(
                                AlbumItemModel.PledgeModel(
                                        it.id,
                                        mapper.stringProvider.getString(R.string.crowd_fund_preorder_album),
                                        mapper.priceMapper.format(
                                                it.amount,
                                                it.currency
                                        )
                                )
                        )
                    }
                    pledgeList
                }
            }
            actionChannel.send { isInitialized = true }
        }
    } finally {
        // Runs even when the coroutine is cancelled, so the subscription is always released.
        subscription.cancel()
    }
}
