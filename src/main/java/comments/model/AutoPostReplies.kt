package comments.model

import app.feed3.AutoPost

/** The auto post with [page], the next page of replies, appended to its top-level comment [commentId]. */
fun AutoPost.withRepliesPage(commentId: Int, page: Replies): AutoPost {
    val merged = Comments(comments.comments.map {
        if (it.id != commentId) it
        else Comment(it.id, it.author, it.text, it.createdAt, it.updatedAt,
            it.replies.copy(it.replies.replies + page.replies, page.meta))
    }, comments.meta)
    return AutoPost(id, countComments, countReposts, isReposted, isApplauded, applaudCount, author, merged)
}
