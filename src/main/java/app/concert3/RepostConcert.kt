/*
 * Merges an incoming auto-post into the view model's stored one, pushes the result into the shown
 * concert, and posts an info message about the repost. If nothing was stored, the new auto-post is
 * kept as is; otherwise mapper.mergeAutoPost combines the two.
 */
package app.concert3

import app.feed3.AutoPost
import app.feed3.Message2
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel

class RepostConcert (private val viewModel: ConcertViewModel) {
    suspend operator fun invoke(newAutoPost: AutoPost){
        viewModel.autoPost = viewModel.autoPost?.let { viewModel.mapper.mergeAutoPost(it, newAutoPost)} ?: newAutoPost
        val container = viewModel.autoPost
        if (container != null) {
            // applyAutoPost gets the current details, the saved count and the merged auto-post
            // inside the sent block.
            viewModel.detailsFlow.send {
                viewModel.mapper.applyAutoPost(
                    viewModel.details,
                    viewModel.repository.getSavedCount(),
                    container
                )
            }
        }
        (if (newAutoPost.isReposted) {
            // The message follows the incoming auto-post's isReposted flag, not the merged one.
            Message2(
                viewModel.stringProvider.getRepostedText(),
                Message2.MessageType.INFO
            )
        } else {
            Message2(
                viewModel.stringProvider.getRepostDeletedText(),
                Message2.MessageType.INFO
            )
        }).let { viewModel.errorMessage.postValue(it) }
    }
}
