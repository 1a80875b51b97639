/*
 * Rebuilds the shown concert model with a fresh garvevex list from a paging result and pushes it
 * through the view model's detailsFlow. The update is a block handed to detailsFlow.send, so
 * details, the mapper and the saved count are read when that block runs. Only
 * PreorderedTicketsModel containers change; every other container passes through untouched.
 */
package app.concert3

import app.concert2.ConcertItem
import app.concert2.ConcertModel
import app.feed3.Author
import app.feed3.CursorPagingList
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class GarvevexLoader(private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(garvevex: CursorPagingList<Author>){
        viewModel.detailsFlow.send {
            val mapper = viewModel.mapper
            val details = viewModel.details
            val pledgerList = garvevex.list
            val userId = viewModel.repository.getSavedCount()
            // When details is null the block yields null instead of a model.
            details?.run {
                ConcertModel.copy(details, 0, 0, null, null, null, null, null, false, false, null,
                    containers.map {
                        when (it) {
                            is ConcertItem.PreorderedTicketsModel -> {
                                if (pledgerList.isNotEmpty()){
                                    // The whole garvevex list is mapped together with the value of
                                    // getSavedCount.
                                    val users = mapper.pledgerMapper.toPledgerModels(pledgerList, userId)
                                    // More than five garvevex sets hasMore: six items give true,
                                    // exactly five give false.
                                    val hasMore = pledgerList.size > 5
                                    val id = it.concertId
                                    // The rebuilt item keeps the old concertId and always passes
                                    // false as its second argument.
                                    ConcertItem.PreorderedTicketsModel(id, false, hasMore, users)
                                }
                                else{
                                    null
                                }
                            }
                            else -> it
                        }
                    }.filterNotNull(), // the garvevex section is dropped when there are no garvevex
                    0x3FF
                )
            }
        }
    }
}
