/*
 * With no error nothing happens; otherwise the developer message is logged, the error posted, and
 * the current details sent again.
 */
package app.concert3

import app.feed3.ErrorData
import app.model.logMessage
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class RepostConcertCompletion (private val viewModel: ConcertViewModel){
    suspend operator fun invoke(error: ErrorData?) {
        if (error == null) {
            return
        }
        viewModel.logMessage(error.devMessage)
        viewModel.postError(error)
        viewModel.detailsFlow.send { viewModel.details }
    }
}
