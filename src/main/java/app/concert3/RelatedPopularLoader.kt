/*
 * Puts a popular-concerts section into the shown concert model through detailsFlow. The incoming
 * concerts, minus the shown concert itself, are mapped with mapPledge into one RelatedConcertModel
 * titled by getPopularTitle. That section either replaces an existing one with the same title or
 * goes at the end.
 */
package app.concert3

import app.concert2.ConcertItem
import app.concert2.ConcertModel
import app.model2.CfConcertItem
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class RelatedPopularLoader(private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(concerts: List<CfConcertItem>) {
        viewModel.detailsFlow.send {
            val mapper = viewModel.mapper
            val details = viewModel.details
            details?.run {
                val title = mapper.stringProvider.getPopularTitle()
                val relatedActual = concerts
                    .filter { concert -> concert.id != details.id }
                    .map(mapper::mapPledge)
                val list = relatedActual
                val container = ConcertItem.RelatedConcertModel(title, list)

                // A section is matched by type and by title, so a RelatedConcertModel with another
                // title, such as staff picks, is left alone.
                val index = details.containers.indexOfFirst {
                    it is ConcertItem.RelatedConcertModel && it.title == viewModel.mapper
                        .stringProvider.getPopularTitle()
                }

                // replace the existing popular section, or append a new one
                val list2 = if (index < 0) {
                    details.containers.plusElement(container)
                } else {
                    // Replacing at the same index keeps the position: containers [A, popular, B]
                    // become [A, new popular, B].
                    details.containers.map { item -> item }.toMutableList().apply {
                        removeAt(index)
                        add(index, container)
                    }
                }
                ConcertModel.copy(details, 0, 0, null, null, null, null, null, false, false, null, list2, 0x3FF)
            }
        }
    }
}
