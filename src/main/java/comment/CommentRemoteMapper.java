/*
 * Turns comment, reply and thread responses from CommentApi into the comments model, and turns
 * edited text items back into a CommentRequest. Page mapping hands each item to
 * CommentToModelMapper or ReplyToModelMapper, which call back into mapComment or mapReply. Both of
 * those use mapThread for the message text, and mapThread uses CommentEntityConverter for each
 * text block. Missing ids and timestamps become 0, missing flags become false, and missing lists
 * reach ViewExtensionsKt.mapNotNull as null. The class holds no fields, so one instance can serve
 * all these callers.
 */
package comment;

import api.response.ListWithMetaResponse;
import api.response.MetaResponse;
import app.content.model.CommentReplyResponse;
import app.content.model.CommentRequest;
import app.content.model.CommentsDataResponse;
import app.content.model.TextDataItemResponse;
import app.content.model.TextDataResponse;
import app.content.model.TextResponse;
import app.feed3.Author;
import app.feed3.Meta;
import app.feed3.Text;
import app.feed3.TextData;
import app.feed3.TextItem;
import app.member.MemberMappersKt;
import app.model.ViewExtensionsKt;
import comments.model.Comment;
import comments.model.Comments;
import comments.model.Replies;
import comments.model.Reply;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CommentRemoteMapper {

    /**
     * Unlike mapCommentPage, this still maps a null page: the items and the meta are each looked
     * up as null. The result is whatever mapNotNull returns for null, together with a Meta of
     * three nulls.
     */
    public final Replies mapReplyPage(ListWithMetaResponse<CommentReplyResponse> listWithMetaResponse) {
        return new Replies(
                ViewExtensionsKt.mapNotNull(listWithMetaResponse == null ? null : listWithMetaResponse.getData(), new ReplyToModelMapper(this)),
                mapLinks(listWithMetaResponse != null ? listWithMetaResponse.getMeta() : null));
    }

    /**
     * Always returns a non-null Comments; a null page yields an empty list with Meta(null, null,
     * null), so callers need no null check.
     */
    public final Comments mapCommentPage(ListWithMetaResponse<CommentsDataResponse> listWithMetaResponse) {
        Comments comments;
        if (listWithMetaResponse == null) {
            comments = null;
        } else {
            comments = new Comments(
                    ViewExtensionsKt.mapNotNull(listWithMetaResponse.getData(), new CommentToModelMapper(this)),
                    mapLinks(listWithMetaResponse.getMeta()));
        }
        return comments == null ? new Comments(EmptyList.INSTANCE, new Meta(null, null, null)) : comments;
    }

    /**
     * Nulls at any level become zero values. A null response gives id 0, both times 0, and an
     * author and text mapped from null. For example, a reply with id 42 and no updatedAt gives a
     * Reply with id 42, its createdAt and 0.
     */
    public final Reply mapReply(CommentReplyResponse commentReplyResponse) {
        Integer id;
        int i;
        Long createdAt;
        if (commentReplyResponse == null || (id = commentReplyResponse.getId()) == null) {
            i = 0;
        } else {
            i = id.intValue();
        }
        Author memberInfo = MemberMappersKt.toMemberInfo(commentReplyResponse == null ? null : commentReplyResponse.getAuthor());
        Text text = mapThread(commentReplyResponse != null ? commentReplyResponse.getMessage() : null);
        long j = 0;
        long longValue = (commentReplyResponse == null || (createdAt = commentReplyResponse.getCreatedAt()) == null) ? 0 : createdAt.longValue();
        if (commentReplyResponse != null) {
            Long updatedAt = commentReplyResponse.getUpdatedAt();
            if (updatedAt != null) {
                j = updatedAt.longValue();
            }
        }
        return new Reply(i, memberInfo, text, longValue, j);
    }

    /**
     * Copies the previous cursor, page size and next cursor one to one; a null meta gives
     * Meta(null, null, null).
     */
    public final Meta mapLinks(MetaResponse metaResponse) {
        String str = null;
        String previousCursor = metaResponse == null ? null : metaResponse.getPreviousCursor();
        Integer perPage = metaResponse == null ? null : metaResponse.getPerPage();
        if (metaResponse != null) {
            str = metaResponse.getNextCursor();
        }
        return new Meta(previousCursor, perPage, str);
    }

    /**
     * Also maps the comment's embedded reply page through mapReplyPage, which builds a Replies
     * object even when the comment has no replies.
     */
    public final Comment mapComment(CommentsDataResponse commentsDataResponse) {
        Integer id;
        int i;
        Long updatedAt;
        ListWithMetaResponse<CommentReplyResponse> replies = null;
        if (commentsDataResponse == null || (id = commentsDataResponse.getId()) == null) {
            i = 0;
        } else {
            i = id.intValue();
        }
        Author memberInfo = MemberMappersKt.toMemberInfo(commentsDataResponse == null ? null : commentsDataResponse.getAuthor());
        Text text = mapThread(commentsDataResponse == null ? null : commentsDataResponse.getMessage());
        long j = 0;
        long longValue = (commentsDataResponse == null || (updatedAt = commentsDataResponse.getUpdatedAt()) == null) ? 0 : updatedAt.longValue();
        if (commentsDataResponse != null) {
            Long createdAt = commentsDataResponse.getCreatedAt();
            if (createdAt != null) {
                j = createdAt.longValue();
            }
        }
        if (commentsDataResponse != null) {
            replies = commentsDataResponse.getReplies();
        }
        Replies replyPage = mapReplyPage(replies);
        return new Comment(i, memberInfo, text, longValue, j, replyPage);
    }

    /**
     * Builds the Text of a comment or reply message. canManage defaults to false, type and blockId
     * default to 0, and the data and title block lists are each converted item by item with
     * CommentEntityConverter.
     */
    public final Text mapThread(TextResponse textResponse) {
        List<TextDataResponse> list;
        List<TextDataResponse> list2;
        int i;
        int i2;
        boolean z = false;
        if (textResponse != null) {
            Boolean canManage = textResponse.getCanManage();
            if (canManage != null) {
                z = canManage.booleanValue();
            }
        }
        if (textResponse == null) {
            list = null;
        } else {
            list = textResponse.getData();
        }
        List mapNotNull = ViewExtensionsKt.mapNotNull(list, new CommentEntityConverter(this));
        if (textResponse == null) {
            i = 0;
        } else {
            Integer type = textResponse.getType();
            if (type == null) {
                i = 0;
            } else {
                i = type.intValue();
            }
        }
        if (textResponse == null) {
            list2 = null;
        } else {
            list2 = textResponse.getTitle();
        }
        // Title blocks go through the same converter as body blocks, so both produce the same
        // TextItem shape.
        List mapNotNull2 = ViewExtensionsKt.mapNotNull(list2, new CommentEntityConverter(this));
        if (textResponse == null) {
            i2 = 0;
        } else {
            Integer blockId = textResponse.getBlockId();
            if (blockId == null) {
                i2 = 0;
            } else {
                i2 = blockId.intValue();
            }
        }
        return new Text(z, mapNotNull, i, mapNotNull2, i2);
    }

    /**
     * Reverses the converter path: each TextItem becomes a TextDataResponse with the same type and
     * data fields, and the list is wrapped in the body type that the comment write endpoints
     * accept.
     */
    public final CommentRequest mapItems(List<TextItem> list) {
        // Pre-sizes the list to the input size; collectionSizeOrDefault uses 10 only when the
        // Iterable is not a Collection.
        ArrayList<TextDataResponse> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // An empty list gives a request with no items; a null item or null data throws when its
        // fields are read.
        for (TextItem textItem : list) {
            Integer num = textItem.textType;
            TextData textData = textItem.data;
            TextDataItemResponse textDataItemResponse = new TextDataItemResponse(textData.text, textData.sourceType, textData.userTypeId, textData.sourceId, textData.sourceAlias, textData.orgTypeId, textData.link);
            arrayList.add(new TextDataResponse(num, textDataItemResponse));
        }
        return new CommentRequest(arrayList);
    }
}
