/*
 * Receives socket messages about stream comments and turns them into CommentAction values sent on
 * a coroutine channel. The socket.io Emitter callback and the EventBus callback both lead to
 * onEvent. onEvent parses the first argument as a JSON MessageResponse, then parses its echo
 * payload either as a full comment, mapped through the source's CommentRemoteMapper, or as a
 * deleted comment's id. Messages of other types are ignored. Failures inside the parsing block are
 * logged instead of being passed on to the caller.
 */
package comment;

import api.response.MessageResponse;
import app.content.model.CommentResponse;
import app.content.model.CommentsDataResponse;
import app.model.ViewExtensionsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import com.google.gson.Gson;
import comments.model.Comment;
import comments.model.CommentAction;
import app.event.EventBus;
import io.socket.emitter.Emitter;
import java.util.Objects;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentSocketListener implements EventBus.EventListener, Emitter.Listener {

    public final CommentRemoteSource remoteSource;
    /**
     * Actions are posted with offer, which does not suspend; when the channel cannot accept an
     * item at once, offer returns false and the action is not sent.
     */
    public final SendChannel channel;

    public CommentSocketListener(CommentRemoteSource remoteSource,
                                 SendChannel channel) {
        this.remoteSource = remoteSource;
        this.channel = channel;
    }

    @Override
    public void call(Object... args) {
        onEvent(args);
    }

    @Override
    public final void onEvent(Object[] socketData) {
        CommentRemoteSource source = remoteSource;
        SendChannel channel = this.channel;
        Intrinsics.checkNotNullExpressionValue(socketData, "socketData");
        int lastIndex = ArraysKt.getLastIndex(socketData);
        int deletedId = 0;
        // Only the first argument is read. An empty array or a null first element does nothing. A
        // non-String first element throws ClassCastException here, outside the try, so the catch
        // below does not handle it.
        String str = (String) (lastIndex >= 0 ? socketData[0] : null);
        if (str != null) {
            try {
                MessageResponse messageResponse = new Gson().fromJson(str, MessageResponse.class);
                Integer type = messageResponse.getType();
                Objects.requireNonNull(source);
                // type 6 carries a new comment, type 7 a deleted one
                if (type != null && type.intValue() == 6) {
                    ViewExtensionsKt.logDebug("SocketsDebug", Intrinsics.stringPlus("Received online concert socket data: ", str));
                    // The echo payload is parsed a second time into a full comment response, then
                    // mapped with the same mapper used for fetched pages.
                    CommentsDataResponse commentsDataResponse = new Gson().fromJson(messageResponse.getEcho(), CommentsDataResponse.class);
                    Comment mapComment = source.commentRemoteMapper.mapComment(commentsDataResponse);
                    channel.offer(new CommentAction.NewComment(mapComment));
                } else {
                    Integer type2 = messageResponse.getType();
                    if (type2 != null && type2.intValue() == 7) {
                        ViewExtensionsKt.logDebug("SocketsDebug", Intrinsics.stringPlus("Received online concert socket data: ", str));
                        CommentResponse commentResponse = new Gson().fromJson(messageResponse.getEcho(), CommentResponse.class);
                        Objects.requireNonNull(source.commentRemoteMapper);
                        // A null echo payload or a missing id still sends a delete action, with id
                        // 0.
                        if (commentResponse != null) {
                            Integer num = commentResponse.getId();
                            if (num != null) {
                                deletedId = num;
                            }
                        }
                        channel.offer(new CommentAction.DeleteComment(deletedId));
                    }
                }
            } catch (Exception unused) {
                ViewExtensionsKt.logMessage(channel, "Error during processing new comment to online concert");
            }
        }
    }
}
