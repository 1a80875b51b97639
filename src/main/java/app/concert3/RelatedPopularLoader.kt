package app.concert3

import app.concert2.ConcertItem
import app.model2.CfConcertItem
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class RelatedPopularLoader(private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(concerts: List<CfConcertItem>) {
        viewModel.detailsFlow.d {
            val mapper = viewModel.mapper
            val details = viewModel.details
            // With no details loaded the flow receives null.
            details?.run {
                val title = mapper.stringProvider.relatedPopularTitle()
                // The concert being shown never appears in its own related list.
                val relatedActual = concerts
                    .filter { concert -> concert.id != details.id }
                    .map(mapper::mapPledge)
                val list = relatedActual
                val container = ConcertItem.RelatedConcertModel(title, list)

                // Sections are found by title, so this title must differ from the staff picks
                // title or one section would overwrite the other.
                val index = details.containers.indexOfFirst {
                    it is ConcertItem.RelatedConcertModel && it.title == viewModel.mapper
                        .stringProvider.relatedPopularTitle()
                }

                // replace the existing popular section, or append a new one
                val list2 = if (index < 0) {
                    details.containers.plusElement(container)
                } else {
                    // Removing and re-adding at the same index keeps the section in place.
                    details.containers.map { item -> item }.toMutableList().apply {
                        removeAt(index)
                        add(index, container)
                    }
                }
                details.copy(containers = list2)
            }
        }
    }
}
