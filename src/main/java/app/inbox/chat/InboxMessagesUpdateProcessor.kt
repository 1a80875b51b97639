package app.inbox.chat

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel
import kotlinx.coroutines.flow.collectLatest

class InboxMessagesUpdateProcessor(private val model: InboxChatViewModel) {
    suspend fun invokeSuspend() {
        val model = this.model

        // collectLatest cancels a still-suspended request when a newer update arrives.
        model.repository.chatMessagesUpdateFlow(model.messageFilter)
            .collectLatest {
                model.performComplexRequest(loadingState = null, request = MessagesUpdateLoader(model), onResult = UpdateMessagesHandler(model))
            }

    }

}
