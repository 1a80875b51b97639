/*
 * Turns each id arriving on selectEvents into a request for one page of album pledges, with the id
 * passed as the page cursor. Each fetched pledge becomes a pledge model that is appended to the
 * pledges already shown. A loading flag is cleared before each request and set again afterwards.
 */
package app.crowdfunding2

import app.api.PageResultBuilderB
import app.concert2.AlbumItemModel
import app.crowdfunding.AlvaVik
import app.feed3.CursorPagingList
import app.member.execute2
import app.member.map
import com.torvevo.show4me.R
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel

internal suspend fun CfAlvaVikDetailsViewModel.startUpdatingPledgesData() {
    val subscription = selectEvents.openSubscription()
    try {
        // Ids are handled one at a time in arrival order, because the loop suspends on each
        // request before reading the next id.
        for (id in subscription) {
            loadingChannel.send { pledgesLoaded = false }
            val result =
                performRequestSync {
                    @Suppress("UNCHECKED_CAST")
                    repository.remoteStorage.getApi().getAlbumPledges(albumId, null, id).execute2().map {
                        PageResultBuilderB(repository.remoteStorage).invoke(it) as CursorPagingList<AlvaVik>
                    }
                }
            // On a null result the list and cursor stay unchanged, but pledgesLoaded is still set
            // back to true.
            if (result != null) {
                // The page's next cursor is kept in selectedId.
                selectedId = result.nextCursor
                pledgesChannel.send {
                    // Copies the current pledges so the new page is added after them instead of
                    // replacing them.
                    val pledgeList = mutableListOf(*pledges.toTypedArray())

                    result.list.forEach {
                        pledgeList.add(
                                AlbumItemModel.PledgeModel(
                                        it.id,
                                        mapper.stringProvider.getStringValue(R.string.crowd_fund_preorder_album),
                                        mapper.priceMapper.formatPrice(
                                                it.amount,
                                                it.currency
                                        )
                                )
                        )
                    }
                    pledgeList
                }
            }
            loadingChannel.send { pledgesLoaded = true }
        }
    } finally {
        // Runs on normal exit, on an exception or on coroutine cancellation, so the subscription
        // is always released.
        subscription.cancel()
    }
}
