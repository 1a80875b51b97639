/*
 * Turns a Socket.IO connection for one event's comments into a Flow of CommentAction. Each
 * collection opens its own socket, with the user and event ids in the query string, and registers
 * a CommentSocketListener that is given the producer scope for new:message events. When collection
 * ends, the socket disconnects and the listener is removed.
 */
package comment

import app.member.UrlsHolder
import io.socket.client.IO
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import comments.model.CommentAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance

/** The comment actions that the socket of one comment thread (a stream's event) brings while it is collected. */
class CommentUpdateFlow(private val myId: Int, private val eventId: Int, private val remoteStorage: CommentRemoteSource) {

    /**
     * The producer takes Any? values, and filterIsInstance lets only CommentAction values reach
     * collectors.
     */
    fun build(): Flow<CommentAction> =
        callbackFlow<Any?> { commentUpdates(eventId, myId, remoteStorage) }.filterIsInstance()
}

internal suspend fun ProducerScope<Any?>.commentUpdates(
    eventId: Int,
    myId: Int,
    commentRemoteSource: CommentRemoteSource
) {

    val listener = CommentSocketListener(
        commentRemoteSource,
        this
    )

    val options = IO.Options().apply {
        // forceNew makes the client create a new connection instead of sharing a cached one for
        // the same URL, so concurrent collectors do not share a socket.
        forceNew = true
    }
    val mSocket =
        IO.socket("${UrlsHolder.defaultSocketUrl}/?my_id=$myId&event_id=$eventId",
            options).apply {
            on("new:message", listener)
        }
    mSocket.connect()
    // awaitClose keeps the producer alive until the collector cancels; callbackFlow fails if the
    // block returns without it.
    awaitClose {
        mSocket?.let { socket ->
            socket.disconnect()
            socket.off("new:message", listener)
        }
    }
}
