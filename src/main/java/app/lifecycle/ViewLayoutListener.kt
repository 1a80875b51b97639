/*
 * Reacts to layout changes for one of four targets, chosen at construction and fixed afterwards.
 * For the main activity, large bottom shifts toggle the offline error label and the navigation.
 * For a comment holder, both side containers are resized to the content height. For a reply or a
 * post, the text's line count decides whether a read-more label is shown or what is passed to a
 * layout callback. A zero-size layout always counts as not exceeding the limit.
 */
package app.lifecycle

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import app.comments.CommentsAdapter.CommentItemViewHolder
import app.comments.CommentsAdapter.ReplyItemViewHolder
import app.model.dpToPx
import app.model.orFalse
import app.posts.LayoutCallback
import app.ui2.setVisible
import com.torvevo.show4me.MainActivity
import com.torvevo.show4me.R.id as ViewIds
import com.torvevo.show4me.common.client.views.NonEmptyTextView
import com.torvevo.show4me.common.client.views.post.PostView
import kotlin.math.abs

class ViewLayoutListener : View.OnLayoutChangeListener {
    constructor(activity: MainActivity) {
        this.target = activity
    }

    constructor(fragment: CommentItemViewHolder) {
        this.target = fragment
    }

    constructor(feedFragment: ReplyItemViewHolder) {
        this.target = feedFragment
    }

    constructor(profileFragment: PostView) {
        this.target = profileFragment
    }

    /**
     * Holds whichever constructor argument was given; onLayoutChange dispatches on its runtime
     * type, so the else branch can only be reached with a PostView.
     */
    private val target: Any

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (target) {
            is MainActivity -> {
                target.apply {
                    if (bottom != oldBottom) {
                        // Only height changes larger than 104dp are handled
                        if (abs(bottom - oldBottom) > dpToPx(104f)) {
                            // Growth, for example a bottom going from 1200 to 1800, shows the
                            // error label only when offline, then updates the margins if ready or
                            // otherwise shows navigation; shrinkage hides both the label and the
                            // navigation.
                            if (bottom > oldBottom) {
                                val hasError = findViewById<AppCompatTextView>(ViewIds.internetErrorTv)
                                hasError.setVisible(isOffline)
                                if (isReady) updateContentMargin()
                                else setNavigationVisible(true)
                            } else {
                                findViewById<AppCompatTextView>(ViewIds.internetErrorTv).setVisible(false)
                                setNavigationVisible(false)
                            }
                        }
                    }
                }
            }
            is CommentItemViewHolder -> {
                target.apply {
                    // Both side containers take the height of the content
                    commentActionContainer.run {
                        updateLayoutParams { height = commentContentContainer.height }
                    }

                    commentContainer.run {
                        updateLayoutParams { height = commentContentContainer.height }
                    }
                }
            }
            is ReplyItemViewHolder -> {
                target.apply {
                    // Zero width or height yields false, and so does a null layout; otherwise
                    // read-more shows only for more than three lines.
                    val hasMore =
                        if (top == bottom || left == right) false
                        else replyTv.layout?.lineCount?.let { it > 3 }.orFalse()
                    readMoreTv.setVisible(hasMore)
                }
            }
            else -> {
                (target as PostView).apply {
                    // The same zero-size guard as for replies, but the limit is the PostView's
                    // descriptionMaxLines; the result reaches LayoutCallback on the next animation
                    // frame.
                    val exceededLines =
                        if (top == bottom || left == right) false
                        else findViewById<NonEmptyTextView>(ViewIds.post_description).layout
                            ?.lineCount?.let { it > descriptionMaxLines }.orFalse()
                    postOnAnimation(LayoutCallback(this, exceededLines))
                }
            }
        }
    }
}
