/*
 * Builds and edits the comment data behind a post's comment list and turns it into list rows.
 * replaceOrAddComment, removeCommentOrReply, replaceReply and appendComments each return a new
 * Comments built from fresh lists instead of editing the lists they are given, and buildItems
 * turns such a Comments into ordered rows according to the CommentsConfig flags. Comment text goes
 * in both directions: mapCommentCounts uses TextSegmentMapper to turn wire segments into view
 * models, and toDataSegments turns edited view segments back into wire TextItems for sending. A
 * comment list held by a caller can be passed through several of these edits in turn and then
 * handed to buildItems for display.
 */
package app.comment;

import app.feed3.Meta;
import app.feed3.Text;
import app.feed3.TextData;
import app.feed3.TextItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.localization.LocalizedStringProvider;
import app.model.AuthorMapper;
import app.model.TextDataModel;
import app.model.TextItemModel;
import app.model.TextItemType;
import app.model.TextModel;
import app.model.ViewExtensionsKt;
import comments.model.Comment;
import comments.model.Comments;
import comments.model.Replies;
import comments.model.Reply;
import com.torvevo.show4me.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommentListMapper {
    public final AuthorMapper authorMapper;
    public final LocalizedStringProvider stringProvider;

    public CommentListMapper(AuthorMapper authorMapper, LocalizedStringProvider localizedStringProvider) {
        Intrinsics.checkNotNullParameter(authorMapper, "authorMapper");
        Intrinsics.checkNotNullParameter(localizedStringProvider, "stringProvider");
        this.authorMapper = authorMapper;
        this.stringProvider = localizedStringProvider;
    }

    /**
     * Swaps a comment in place when one with the same id exists, or puts it first when none does;
     * the existing meta is kept. For example, with ids [5,3,1], a new comment with id 3 gives
     * [5,new,1], and one with id 7 gives [7,5,3,1]. A null comments argument gives a one-element
     * Comments with an all-null Meta.
     */
    public final Comments replaceOrAddComment(Comments comments, Comment comment) {
        int commentsIndex;
        Comments newComments;
        Intrinsics.checkNotNullParameter(comment, "newComment");
        if (comments != null) {
            Iterator<Comment> it = comments.comments.iterator();
            int index = 0;
            // Linear scan that stops at the first id match, so when ids repeat only the first one
            // is replaced; -1 means no match.
            while (true) {
                if (!it.hasNext()) {
                    commentsIndex = -1;
                    break;
                }
                Comment next = it.next();
                if (next.id == comment.id) {
                    commentsIndex = index;
                    break;
                }
                index++;
            }
            ArrayList arrayList = new ArrayList();
            // The new comment goes at index 0. When not streaming, buildItems reverses the list,
            // so this comment is shown last.
            if (commentsIndex < 0) {
                arrayList.add(comment);
                arrayList.addAll(comments.comments);
            } else {
                // Copying first and then calling set keeps the size and the order of the other
                // comments.
                arrayList.addAll(comments.comments);
                arrayList.set(commentsIndex, comment);
            }
            newComments = new Comments(arrayList, comments.meta);
        } else {
            newComments = null;
        }
        if (newComments == null) {
            return new Comments(CollectionsKt.listOf(comment), new Meta(null, null, null));
        }
        return newComments;
    }

    /**
     * Turns view segments back into wire TextItems: the type comes from TextItemType.getType(),
     * and every TextDataModel field is copied across. The list is sized ahead from the input
     * (collectionSizeOrDefault with a fallback of 10).
     */
    public final List<TextItem> toDataSegments(List<TextItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "text");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<TextItemModel> it = list.iterator();
        while (it.hasNext()) {
            TextItemModel next = it.next();
            int type = next.textType.getType();
            TextDataModel textDataModel = next.data;
            String text = textDataModel.text;
            Integer sourceType = textDataModel.sourceType;
            Integer sourceId = textDataModel.sourceId;
            String sourceAlias = textDataModel.sourceAlias;
            Integer userTypeId = textDataModel.userTypeId;
            Integer orgTypeId = textDataModel.orgTypeId;
            String linkUrl = null;

            // Only LINK segments get a link URL, and it is the segment's own text.
            // TextSegmentMapper does not read this field back, so the URL does not survive a round
            // trip.
            if (next.textType == TextItemType.LINK) {
                linkUrl = text;
            }

            TextData textData = new TextData(text, sourceType, sourceId, sourceAlias, userTypeId, orgTypeId, linkUrl);
            arrayList.add(new TextItem(type, textData));
        }
        return arrayList;
    }

    /**
     * Builds rows in this order: an optional PreviousComments header; then, for each comment, its
     * CommentModel, an optional PreviousReplies header and its replies; then an optional
     * ShowAllModel footer. An empty comment list returns the shared empty list at once, so no
     * header or footer appears even in the short version.
     */
    public final List<CommentListItem> buildItems(Comments comments, int currentUserId, int postId, CommentsConfig config) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(config, "config");
        if (comments.comments.isEmpty()) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // The "previous comments" header appears only in the full version, only with button
        // pagination (not by scrolling), and only when the server gave a next cursor.
        if (!config.shortVersion && !config.paginationByScrolling && comments.meta.nextCursor != null && (!comments.comments.isEmpty())) {
            arrayList.add(new CommentListItem.PreviousComments(this.stringProvider.getStringValue(R.string.post_details_previous_comments), false));
        }
        // Streaming keeps the server order. Otherwise the list is reversed, so [c3,c2,c1] is shown
        // as c1, c2, c3.
        Iterator<Comment> it = (config.streaming ? comments.comments : CollectionsKt.reversed(comments.comments)).iterator();
        while (it.hasNext()) {
            Comment next = it.next();
            // The boolean arguments, in order: the negation of shortVersion; whether the current
            // user is the author; true for other users' comments, or allowSelfReplies for the
            // user's own; and true only when not streaming and the author is someone else.
            arrayList.add(new CommentListItem.CommentModel(next.id, postId, currentUserId, this.authorMapper.toAuthorModel(next.author), mapCommentCounts(next.text), next.createdAt, next.updatedAt, !config.shortVersion, next.author.id == currentUserId, next.author.id == currentUserId ? config.allowSelfReplies : true, !config.streaming && next.author.id != currentUserId));
            if (!config.withoutReplies) {
                Replies replies = next.replies;
                Meta repliesMeta = replies.meta;
                // The replies meta can be null. The header needs both a next cursor and at least
                // one loaded reply.
                if ((repliesMeta == null ? null : repliesMeta.nextCursor) != null && (!replies.replies.isEmpty())) {
                    arrayList.add(new CommentListItem.PreviousReplies(this.stringProvider.getStringValue(R.string.post_details_previous_replies), next.id, false));
                }
            }
            if (!config.withoutReplies) {
                // Replies are always reversed, in streaming mode too, and each one follows its
                // parent comment.
                for (Reply reply : CollectionsKt.reversed(next.replies.replies)) {
                    arrayList.add(new CommentListItem.ReplyModel(reply.id, next.id, postId, currentUserId, this.authorMapper.toAuthorModel(reply.author), mapCommentCounts(reply.text), reply.createdAt, reply.updatedAt, !config.shortVersion, reply.author.id == currentUserId));
                }
            }
        }
        // The footer is added only in the short version with button pagination.
        if (config.shortVersion && !config.paginationByScrolling) {
            arrayList.add(new CommentListItem.ShowAllModel(postId));
        }
        return arrayList;
    }

    /**
     * Builds a TextModel from wire text. A null text gives canManage false, type 0 and blockId 0,
     * and passes null for both segment lists. Each body and title segment is converted by a new
     * TextSegmentMapper.
     */
    public final TextModel mapCommentCounts(Text text) {
        boolean canManage = text == null ? false : text.canManage;
        List mapTextSegments = ViewExtensionsKt.mapNotNull(text == null ? null : text.data, new TextSegmentMapper(this));
        int intValue = text == null ? 0 : text.type;
        List mapTitleSegments = ViewExtensionsKt.mapNotNull(text != null ? text.title : null, new TextSegmentMapper(this));
        int blockId = text == null ? 0 : text.blockId;

        return new TextModel(canManage, mapTextSegments, intValue, mapTitleSegments, blockId);
    }

    // With a reply id the reply is dropped from its comment; without one the whole comment is dropped.
    public final Comments removeCommentOrReply(Comments comments, int commentId, Integer replyId) {
        Comments result = null;
        Comments withoutReply;
        // Reply path: runs only when both replyId and comments are non-null. Every comment keeps
        // its position, and the comment whose id matches is rebuilt with all replies of that id
        // removed. If no comment matches, the result has the same contents in a new list.
        if (replyId != null) {
            replyId.intValue();
            if (comments != null) {
                ArrayList<Comment> updatedComments = new ArrayList<>();
                for (Comment comment : comments.comments) {
                    if (comment.id != commentId) {
                        updatedComments.add(comment);
                        continue;
                    }
                    Replies replies = comment.replies;
                    ArrayList<Reply> remainingReplies = new ArrayList<>();
                    for (Reply reply : replies.replies) {
                        if (reply.id != replyId.intValue()) {
                            remainingReplies.add(reply);
                        }
                    }
                    updatedComments.add(Comment.copy(comment, 0, null, null, 0L, 0L, Replies.copy(replies, remainingReplies, null, 2), 31));
                }
                Meta meta = comments.meta;
                Intrinsics.checkNotNullParameter(meta, "meta");
                withoutReply = new Comments(updatedComments, meta);
            } else {
                withoutReply = null;
            }
        } else {
            withoutReply = null;
        }
        // Comment path: with no reply id, every comment with that id is dropped and the meta is
        // kept. A null comments argument returns null.
        if (withoutReply == null) {
            if (comments != null) {
                ArrayList<Comment> remainingComments = new ArrayList<>();
                for (Comment comment : comments.comments) {
                    if (comment.id != commentId) {
                        remainingComments.add(comment);
                    }
                }
                result = Comments.copy(comments, remainingComments, null, 2);
            }
        } else {
            result = withoutReply;
        }
        return result;
    }

    // The reply with the same id inside comment commentId is replaced; other comments stay as they are.
    public final Comments replaceReply(Comments comments, int commentId, Reply reply) {
        // Each reply with the same id inside the matching comment is replaced. A reply id that is
        // not found is not added, so the replies stay unchanged.
        if (comments == null) {
            return null;
        }
        ArrayList<Comment> updatedComments = new ArrayList<>();
        for (Comment comment : comments.comments) {
            if (comment.id != commentId) {
                updatedComments.add(comment);
                continue;
            }
            Replies replies = comment.replies;
            ArrayList<Reply> updatedReplies = new ArrayList<>();
            for (Reply current : replies.replies) {
                updatedReplies.add(current.id == reply.id ? reply : current);
            }
            updatedComments.add(Comment.copy(comment, 0, null, null, 0L, 0L, Replies.copy(replies, updatedReplies, null, 2), 31));
        }
        return Comments.copy(comments, updatedComments, null, 2);
    }

    // A further page goes after the loaded comments and brings its own meta (the next cursor).
    public final Comments appendComments(Comments comments, Comments page) {
        if (comments == null) {
            return page;
        }
        // Ids are not checked for duplicates, so a comment present in both the loaded list and the
        // page appears twice.
        ArrayList<Comment> allComments = new ArrayList<>(comments.comments);
        allComments.addAll(page.comments);
        return new Comments(allComments, page.meta);
    }
}
