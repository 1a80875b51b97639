package inboxlist

import app.feed3.DataResponse
import app.inbox3.InboxAuthor
import com.torvevo.show4me.inbox.client.list.InboxViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

/**
 * Keeps the last messages current: for each inbox message the socket announces, the last message
 * of its conversation is loaded again and merged into the author states.
 */
fun launchAuthorStatesUpdates(viewModel: InboxViewModel): Job = viewModel.launchInScope {
    viewModel.repository.remoteStorage.messagesFlow.collect { message ->
        val author = InboxAuthor(message.fromId ?: return@collect, message.fromIsClub == true)
        val response = viewModel.repository.loadMessagesForAuthors(listOf(author))
        if (response is DataResponse) {
            viewModel.authorStates = viewModel.mapper.merge(viewModel.authorStates, response.data)
            viewModel.statesChannel.trySend(viewModel.authorStates)
        }
    }
}
