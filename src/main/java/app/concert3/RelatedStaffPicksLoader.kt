/*
 * Puts a staff-picks section into the shown concert model through detailsFlow, like the popular
 * loader but with its own placement rule. The incoming concerts, minus the shown concert, are
 * mapped with mapPledge into a RelatedConcertModel titled by getStaffPickTitle.
 */
package app.concert3

import app.concert2.ConcertItem
import app.concert2.ConcertModel
import app.model2.CfConcertItem
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class RelatedStaffPicksLoader(private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(concerts: List<CfConcertItem>){
        viewModel.detailsFlow.send {
            val mapper = viewModel.mapper
            val details = viewModel.details
            // With null details the block yields null and nothing is mapped.
            details?.run {
                val title = mapper.stringProvider.getStaffPickTitle()
                val relatedActual = concerts
                    .filter { concert -> concert.id != (details).id }
                    .map(mapper::mapPledge)
                val list = relatedActual
                val container = ConcertItem.RelatedConcertModel(title, list)
                // An existing staff-picks section is swapped in place at its own index.
                val index = (details).containers.indexOfFirst({
                        it is ConcertItem.RelatedConcertModel && it.title == viewModel.mapper.stringProvider.getStaffPickTitle()
                })
                val list2 = if (index < 0) {
                    // no staff picks section yet: insert it before the popular section, if present
                    val index2 = (details).containers.indexOfFirst({
                        it is ConcertItem.RelatedConcertModel && it.title == viewModel.mapper.stringProvider.getPopularTitle()
                    })
                    if (index2 < 0) {
                        (details).containers.plusElement(container)
                    } else {
                        (details).containers.map{ item -> item }.toMutableList().apply {
                            // Inserting at the popular section's index pushes it one place down:
                            // [A, popular] becomes [A, staff picks, popular].
                            add(index2, container)
                        }
                    }
                } else {
                    (details).containers.map{ item -> item }.toMutableList().apply {
                        removeAt(index)
                        add(index, container)
                    }
                }
                // The new container list goes into ConcertModel.copy with the same fixed arguments
                // as the other loaders.
                ConcertModel.copy(details, 0, 0, null, null, null, null, null, false, false, null, list2, 0x3FF)
            }
        }
    }
}
