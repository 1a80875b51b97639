package app.layout

import app.comments.CommentsAdapter.CommentItemViewHolder
import app.ui2.ViewUtils

/**
 * Posted after a comment's layout pass: read-more shows while the collapsed comment runs past
 * three lines.
 */
class LayoutCallback(
    private val holder: CommentItemViewHolder,
    private val hasMore: Boolean
) : Runnable {
    override fun run() {
        ViewUtils.setVisible(holder.readMoreTv, hasMore)
    }
}
