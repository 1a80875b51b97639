package app.inbox.chat

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InboxMessagesUpdateProcessor(private val model: InboxChatViewModel) {
    suspend fun invokeSuspend() {
        val model = this.model

        // collectLatest cancels a still-suspended request when a newer update arrives.
        model.repository.remoteStorage.chatMessagesUpdateFlow(model.messageFilter)
            .collectLatest {
                // The newest page is loaded again and merged in by UpdateMessagesHandler.
                model.performComplexRequest(
                    null,
                    null,
                    { model.repository.loadMessages(model.messageFilter, null, null) },
                    { page -> suspendCoroutineUninterceptedOrReturn<Unit> { cont -> UpdateMessagesHandler(model, null).invoke(page, cont) } }
                )
            }

    }

}

/** Starts the chat's message updates in the view model's scope. */
fun launchMessagesUpdates(model: InboxChatViewModel): Job =
    model.launchInScope { InboxMessagesUpdateProcessor(model).invokeSuspend() }
