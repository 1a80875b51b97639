package app.concert3

import app.concert2.ConcertItem
import app.feed3.Author
import app.feed3.CursorPagingList
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class GarvevexLoader(private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(garvevex: CursorPagingList<Author>){
        viewModel.detailsFlow.d {
            val mapper = viewModel.mapper
            val details = viewModel.details
            val pledgerList = garvevex.items
            val userId = viewModel.repository.currentUserId()
            // With no details loaded the flow receives null.
            details?.run {
                details.copy(
                    containers = containers.map {
                        when (it) {
                            is ConcertItem.PreorderedTicketsModel -> {
                                // An empty list turns the section into null, which the filter
                                // below removes.
                                if (pledgerList.isNotEmpty()){
                                    val users = mapper.pledgerMapper.mapUsers(pledgerList, userId)
                                    // More than five garvevex sets hasMore: six items give true,
                                    // exactly five give false.
                                    val hasMore = pledgerList.size > 5
                                    val id = it.id
                                    // Keeps the section's id and sets its flag to false; all other
                                    // containers pass through unchanged.
                                    ConcertItem.PreorderedTicketsModel(id, false, hasMore, users)
                                }
                                else{
                                    null
                                }
                            }
                            else -> it
                        }
                    }.filterNotNull() // the garvevex section is dropped when there are no garvevex
                )
            }
        }
    }
}
