/*
 * Builds a CommentUpdateFlow for the current user and thread and feeds each emitted action into a
 * CommentsStateCollector. The fields are read once at construction, so later changes on the model
 * go unseen.
 */
package app.comment

import com.torvevo.show4me.comment.client.CommentsViewModel
import comment.CommentUpdateFlow
import comments.model.CommentRepository

class CommentsUpdateCollector(private val model: CommentsViewModel) {

    val repository: CommentRepository = model.repository

    val threadId: Int = model.threadId

    val remoteStorage = repository.remoteStorage

    val myId: Int = repository.localStorage.commonLocalStorage.userId

    suspend fun collect() {
        CommentUpdateFlow(myId, threadId, remoteStorage)
            .build()
            .collect(CommentsStateCollector(model))
    }

}
