package app.readmore

import android.view.View
import android.widget.TextView
import app.comments.CommentsAdapter.CommentItemViewHolder
import app.comments.CommentsAdapter.ReplyItemViewHolder
import app.ui2.ViewUtils

/** "Read more" of a comment or reply: shows the whole text and hides itself. */
class ReadMoreClickListener : View.OnClickListener {
    private val textView: TextView
    private val readMoreView: View

    constructor(holder: CommentItemViewHolder) {
        textView = holder.commentTv
        readMoreView = holder.readMoreTv
    }

    constructor(holder: ReplyItemViewHolder) {
        textView = holder.replyTv
        readMoreView = holder.readMoreTv
    }

    override fun onClick(v: View?) {
        // Integer.MAX_VALUE also tells the comment's layout listener to stop checking.
        textView.maxLines = Int.MAX_VALUE
        ViewUtils.setVisible(readMoreView, false)
    }
}
