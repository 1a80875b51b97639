/*
 * Shows comments and their replies in a RecyclerView, together with previous-comments,
 * previous-replies and show-all rows, each bound by its own holder. The adapter maps each
 * CommentListItem subtype to a ViewType ordinal and inflates the matching holder. It hands each
 * holder the callbacks it was built with, so user actions leave through those lambdas rather than
 * through the adapter. Lists are diffed with DIFF_CALLBACK. A changed comment, reply or
 * previous-replies row arrives as a payload and is rebound in place through bindPayload instead of
 * a full bind. All swipe rows share one ViewBinderHelper, and link taps inside comment text go
 * through CommentLinkTouchListener.
 */
package app.comments

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.client.views.progress.ProgressImageView

import app.model.TextModel
import app.model.dpToPx
import app.model.inflateLayout
import app.model.orFalse

import app.comment.CommentListItem

import app.strings.StringProvider

import app.ui.util.CommentTextFormatter

import app.valrivo.ClickDispatcher

import app.readmore.ReadMoreClickListener

import androidx.core.view.updateLayoutParams
import app.ui2.setVisible

import app.ui2.ViewUtils

import app.date.bindAuthorAndDate

import app.layout.LayoutCallback

/**
 * The suppression covers the setOnTouchListener calls in the holders: CommentLinkTouchListener
 * handles touches itself and never calls performClick. The constructor lambdas default to no-ops,
 * so a screen passes only the ones it handles. A null loadMoreAction turns off the near-end
 * trigger in onBindViewHolder.
 */
@SuppressLint("ClickableViewAccessibility")
class CommentsAdapter(
        private val navController: NavController,
        private val stringProvider: StringProvider,
        private val getMoreCommentsAction: () -> Unit = {},
        private val loadMoreAction: (() -> Unit)? = null,
        private val getMoreRepliesAction: (commentId: Int) -> Unit = {},
        private val editCommentAction: (text: TextModel, commentId: Int, parentId: Int?) -> Unit = { _, _, _ -> },
        private val deleteCommentAction: (commentId: Int, parentId: Int?) -> Unit = { _, _ -> },
        private val replyAction: (commentId: Int, canReply: Boolean, canManage: Boolean, userName: String) -> Unit = { _, _, _, _ -> }
) : ListAdapter<CommentListItem, CommentsAdapter.BaseCommentViewHolder>(DIFF_CALLBACK) {

    // One helper serves every swipe row, and with open-only-one set, opening one row's menu closes
    // any other open row. The holders key rows by the item's hashCode string, so items with an
    // equal hashCode share one open/closed state.
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    // Returns the enum ordinal, and onCreateViewHolder matches on the same ordinals. A new
    // CommentListItem subtype therefore needs an enum entry and a branch in both places. An
    // unmapped subtype throws here, before any holder is created.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CommentListItem.CommentModel -> BaseCommentViewHolder.ViewType.COMMENT
            is CommentListItem.PreviousComments -> BaseCommentViewHolder.ViewType.PREVIOUS_COMMENTS
            is CommentListItem.PreviousReplies -> BaseCommentViewHolder.ViewType.PREVIOUS_REPLIES
            is CommentListItem.ReplyModel -> BaseCommentViewHolder.ViewType.REPLY
            is CommentListItem.ShowAllModel -> BaseCommentViewHolder.ViewType.SHOW_ALL
            else -> throw IllegalArgumentException("CommentsAdapter. Wrong item type ${getItem(position).javaClass}")
        }.ordinal
    }

    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int) {
        // Fires the load-more callback when the row five from the end is bound, e.g. position 15
        // in a 20-item list. It fires on every bind of that position, including rebinds after
        // scrolling back. It never fires with fewer than five items, because the target index is
        // then negative. Payload-only rebinds go through the other overload and skip this check.
        if (loadMoreAction != null && position == itemCount - 5) {
            loadMoreAction.invoke()
        }
        holder.bind(getItem(position), viewBinderHelper)
    }

    // Each holder gets only the callbacks its row can raise. The two previous-data holders share
    // one layout and differ only in their callback and in the margins they set in init.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommentViewHolder =
            when (viewType) {
                BaseCommentViewHolder.ViewType.COMMENT.ordinal -> CommentItemViewHolder(parent.inflateLayout(R.layout.view_comment), navController, stringProvider, editCommentAction, deleteCommentAction, replyAction)
                BaseCommentViewHolder.ViewType.PREVIOUS_COMMENTS.ordinal -> PreviousCommentsViewHolder(parent.inflateLayout(R.layout.view_previous_data), getMoreCommentsAction)
                BaseCommentViewHolder.ViewType.PREVIOUS_REPLIES.ordinal -> PreviousRepliesViewHolder(parent.inflateLayout(R.layout.view_previous_data), getMoreRepliesAction)
                BaseCommentViewHolder.ViewType.REPLY.ordinal -> ReplyItemViewHolder(parent.inflateLayout(R.layout.view_reply), navController, stringProvider, editCommentAction, deleteCommentAction, replyAction)
                BaseCommentViewHolder.ViewType.SHOW_ALL.ordinal -> ShowAllViewHolder(parent.inflateLayout(R.layout.view_comment_show_all), stringProvider, navController)
                else -> throw IllegalArgumentException("CommentsAdapter. Wrong view type $viewType")
            }

    // An empty payload list means a full rebind through super, which reaches the two-argument
    // onBindViewHolder. Otherwise each CommentListItem payload, as produced by getChangePayload,
    // triggers bindPayload with the item now at that position, not with the payload object. Other
    // payload types are ignored. Only bindPayload runs here, so the swipe key and drag lock set in
    // bind keep their earlier values.
    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.let {
            if (it.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                payloads.forEach { payload ->
                    when (payload) {
                        is CommentListItem -> holder.bindPayload(getItem(position))
                    }
                }
            }
        }
    }

    // The shared ViewBinderHelper is passed to bind so the swipeable holders can register their
    // SwipeRevealLayout; the other holders ignore it.
    abstract class BaseCommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: CommentListItem, viewBinderHelper: ViewBinderHelper)

        /**
         * The default does nothing. The comment and reply holders override it to rebind the text,
         * author and actions; the previous-replies holder rebinds its title and progress.
         */
        open fun bindPayload(item: CommentListItem) {}

        /**
         * Order matters only through ordinal, which serves as the view type value read by both
         * getItemViewType and onCreateViewHolder.
         */
        enum class ViewType {
            COMMENT,
            PREVIOUS_COMMENTS,
            PREVIOUS_REPLIES,
            REPLY,
            SHOW_ALL
        }
    }

    // Binds a CommentModel: text collapsed to four lines with a read-more link, author, avatar and
    // a swipe menu of up to three icons driven by canManage, canReport and canReply.
    class CommentItemViewHolder(view: View,
                                @JvmField val navController: NavController,
                                val stringProvider: StringProvider,
                                @JvmField val editCommentAction: (text: TextModel, commentId: Int, parentId: Int?) -> Unit,
                                @JvmField val deleteCommentAction: (commentId: Int, parentId: Int?) -> Unit,
                                @JvmField val replyAction: (commentId: Int, canReply: Boolean, canManage: Boolean, userName: String) -> Unit) : BaseCommentViewHolder(view) {

        val commentContainer: SwipeRevealLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<SwipeRevealLayout>(R.id.commentContainer) }
        val commentActionContainer: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<LinearLayout>(R.id.commentActionContainer) }
        val commentContentContainer: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ConstraintLayout>(R.id.commentContentContainer) }
        val commentTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.commentTv) }
        val readMoreTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.commentRedMoreTv) }
        private val authorTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.commentAuthorTv) }
        private val createdDateTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.createdDateTv) }
        private val avatarView: UserImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserImageView>(R.id.commentAvatarView) }
        val firstActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.firstActionIv) }
        private val secondActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.secondActionIv) }
        private val thirdActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.thirdActionIv) }

        /**
         * Runs after every layout of the content, so the swipe layout and its action strip always
         * match the content height, including after the text changes its line count.
         */
        init {
            commentContentContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // Both side containers take the height of the content
                commentActionContainer.updateLayoutParams { height = commentContentContainer.height }
                commentContainer.updateLayoutParams { height = commentContentContainer.height }
            }
        }

        override fun bind(item: CommentListItem,
                          viewBinderHelper: ViewBinderHelper) {
            if (item is CommentListItem.CommentModel) {
                // Registers this row with the shared helper under its hashCode key. Drag is locked
                // when showMenu is false, so such rows cannot be swiped open.
                viewBinderHelper.bind(commentContainer, item.hashCode().toString())
                commentContainer.setLockDrag(!item.showMenu)
                bindComment(item)
                // Added after bindComment so the read-more check runs on the next layout of the
                // new text. The listener is created once per holder, so every bind passes that
                // same object.
                commentTv.addOnLayoutChangeListener(layoutChangeListener)
                // The label is set only on a full bind; payload rebinds leave it as it is.
                readMoreTv.text = stringProvider.getStringValue(R.string.post_content_text_read_more)
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for CommentViewHolder. Expected CommentsContainer.CommentModel, but was ${item.javaClass}")
            }
        }

        override fun bindPayload(item: CommentListItem) {
            if (item is CommentListItem.CommentModel) {
                bindComment(item)
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for CommentViewHolder. Expected CommentsContainer.CommentModel, but was ${item.javaClass}")
            }
        }

        /**
         * Shared by bind and bindPayload, so everything here must be fine to reapply to a recycled
         * or already bound row.
         */
        private fun bindComment(item: CommentListItem.CommentModel) {
            // Null text is formatted as an empty list. The result is cast to Spannable because the
            // touch listener finds and highlights ClickableSpans in that same object. A
            // non-Spannable result would throw ClassCastException here.
            val text = CommentTextFormatter.format(itemView.context, item.text?.data
                    ?: emptyList(), navController)
            commentTv.setOnTouchListener(CommentLinkTouchListener(text as Spannable))
            // Resetting to four lines on every bind collapses a row that was expanded before it
            // was recycled. The layout listener skips its check while maxLines is
            // Integer.MAX_VALUE.
            commentTv.maxLines = 4
            commentTv.text = text
            readMoreTv.setOnClickListener(ReadMoreClickListener(this))
            bindAuthorAndDate(authorTv, createdDateTv, item.updatedAt, item.createdAt, item.author?.displayName, stringProvider)
            // A missing author gives empty image and name strings rather than null.
            avatarView.setImageAndSize(item.author?.avatarImage ?: "", item.author?.displayName
                    ?: "", UserImageView.ImageSize.S32)
            if (item.author != null) {
                authorTv.setOnClickListener(AuthorClickListener(this, item.author, item, 0))
                avatarView.setOnClickListener(AuthorClickListener(this, item.author, item, 1))
            }

            // The first icon is visible when the user can manage or report; it shows edit with
            // canManage and report otherwise. The second icon's listener is set whatever canReply
            // is, since canReply only controls its visibility. The third icon shows only with
            // canManage, and only that branch sets its listener.
            ViewUtils.setVisible(firstActionIv, item.canManage || item.canReport)
            ViewUtils.setVisible(secondActionIv, item.canReply)
            ViewUtils.setVisible(thirdActionIv, item.canManage)
            secondActionIv.setOnClickListener(CommentActionClickListener(this, item, 0))
            if (item.canManage) {
                firstActionIv.setImageDrawable(firstActionIv.context.getDrawable(R.drawable.ic_edit))
                firstActionIv.setOnClickListener(CommentActionClickListener(item, this))
                thirdActionIv.setOnClickListener(CommentActionClickListener(this, item, 2))
            } else {
                firstActionIv.setImageDrawable(firstActionIv.context.getDrawable(R.drawable.ic_report))
                firstActionIv.setOnClickListener(CommentActionClickListener(this, item, 3))
            }
        }

        /**
         * Decides after each layout whether the read-more link is needed. The flag is true only
         * when the view has nonzero width and height and its layout has more than three lines:
         * five lines give true, while three lines or a zero-height view give false. Posting to
         * readMoreTv runs LayoutCallback after the current layout pass rather than inside it.
         */
        private val layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if (commentTv.maxLines != Integer.MAX_VALUE) {
                    readMoreTv.post(LayoutCallback(this@CommentItemViewHolder,
                            top != bottom && left != right && commentTv.layout?.let { it.lineCount > 3 }.orFalse()))
                }
            }
        }

        companion object {
            const val defaultFlags = 0
        }
    }

    // Binds a ReplyModel in the same way as the comment holder, but without the four-line reset or
    // the height listener; replyLayoutListener sets read-more visibility directly.
    class ReplyItemViewHolder(view: View,
                              @JvmField val navController: NavController,
                              val stringProvider: StringProvider,
                              @JvmField val editCommentAction: (text: TextModel, commentId: Int, parentId: Int?) -> Unit,
                              @JvmField val deleteCommentAction: (commentId: Int, parentId: Int?) -> Unit,
                              @JvmField val replyAction: (commentId: Int, canReply: Boolean, canManage: Boolean, userName: String) -> Unit) : BaseCommentViewHolder(view) {

        val replyContainer: SwipeRevealLayout by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<SwipeRevealLayout>(R.id.replyContainer) }
        val replyTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.replyTv) }
        val readMoreTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.replyRedMoreTv) }
        private val authorTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.replyAuthorTv) }
        private val createdDateTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.createdDateTv) }
        private val avatarView: UserImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserImageView>(R.id.replyAvatarView) }
        val firstActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.firstActionIv) }
        private val secondActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.secondActionIv) }
        private val thirdActionIv: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.thirdActionIv) }
        private val secondDivider: View by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.secondDivider) }

        /**
         * Shows read-more when the laid-out reply has more than three lines, so four lines give
         * true. A zero width or height, or a missing layout, gives false. Unlike the comment
         * holder, this listener does not check maxLines.
         */
        private val replyLayoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val hasMore =
                if (top == bottom || left == right) false
                else replyTv.layout?.lineCount?.let { it > 3 }.orFalse()
            readMoreTv.setVisible(hasMore)
        }

        override fun bind(item: CommentListItem, viewBinderHelper: ViewBinderHelper) {
            if (item is CommentListItem.ReplyModel) {
                // Same swipe registration and showMenu drag lock as the comment holder.
                viewBinderHelper.bind(replyContainer, item.hashCode().toString())
                replyContainer.setLockDrag(!item.showMenu)
                bindReply(item)
                readMoreTv.text = stringProvider.getStringValue(R.string.post_content_text_read_more)
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for ReplyViewHolder. Expected CommentsContainer.ReplyModel, but was ${item.javaClass}")
            }
        }

        override fun bindPayload(item: CommentListItem) {
            if (item is CommentListItem.ReplyModel) {
                bindReply(item)
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for ReplyViewHolder. Expected CommentsContainer.ReplyModel, but was ${item.javaClass}")
            }
        }

        /**
         * Reached from both bind and bindPayload, so the layout listener is added on each call.
         */
        private fun bindReply(item: CommentListItem.ReplyModel) {
            val text = CommentTextFormatter.format(itemView.context, item.text?.data ?: emptyList(), navController)
            replyTv.setOnTouchListener(CommentLinkTouchListener(text as Spannable))
            replyTv.text = text
            replyTv.addOnLayoutChangeListener(replyLayoutListener)
            readMoreTv.setOnClickListener(ReadMoreClickListener(this))
            bindAuthorAndDate(authorTv, createdDateTv, item.updatedAt, item.createdAt, item.author?.displayName, stringProvider)
            avatarView.setImageAndSize(item.author?.avatarImage ?: "", item.author?.displayName
                    ?: "", UserImageView.ImageSize.S32)
            if (item.author != null) {
                authorTv.setOnClickListener(ReplyAuthorClickListener(this, item.author, item, 0))
                avatarView.setOnClickListener(ReplyAuthorClickListener(this, item.author, item, 1))
            }
            // Only canManage drives visibility here: it controls the divider and the third icon.
            // This holder never changes the visibility of the first and second icons.
            ViewUtils.setVisible(secondDivider, item.canManage)
            secondActionIv.setOnClickListener(ReplyActionClickListener(this, item, 0))
            ViewUtils.setVisible(thirdActionIv, item.canManage)
            if (item.canManage) {
                firstActionIv.setImageDrawable(firstActionIv.context.getDrawable(R.drawable.ic_edit))
                firstActionIv.setOnClickListener(ReplyActionClickListener(item, this))
                thirdActionIv.setOnClickListener(ReplyActionClickListener(this, item, 2))
            } else {
                firstActionIv.setImageDrawable(firstActionIv.context.getDrawable(R.drawable.ic_report))
                firstActionIv.setOnClickListener(ReplyActionClickListener(this, item, 3))
            }
        }

        companion object {
            const val defaultFlags = 0
        }
    }

    // Row for PreviousComments items: a title, a progress icon and a ClickDispatcher built from
    // the item and this holder. It has no bindPayload override, and DIFF_CALLBACK never matches
    // PreviousComments items, so they are always fully rebound.
    class PreviousCommentsViewHolder(val view: View,
                                     @JvmField val onShowMoreAction: () -> Unit) : BaseCommentViewHolder(view) {

        companion object {
            @JvmField val LAYOUT_ID = R.layout.view_previous_data
        }

        private val previousTitle: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.prevTitleTv) }
        val progressView: ProgressImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ProgressImageView>(R.id.progressView) }

        /**
         * Requires layoutParams to already be MarginLayoutParams when the holder is built; a null
         * would throw on the cast. Sets a left margin of dpToPx(32f) and a top margin of
         * dpToPx(16f).
         */
        init {
            (view.layoutParams as ViewGroup.MarginLayoutParams)
                    .setMargins(view.context.dpToPx(32f), view.context.dpToPx(16f), 0, 0)
            view.requestLayout()
        }

        override fun bind(item: CommentListItem, viewBinderHelper: ViewBinderHelper) {
            if (item is CommentListItem.PreviousComments) {
                previousTitle.text = item.title
                progressView.setImageAndTint(R.drawable.ic_load_comments, null, null)
                progressView.setProgress(item.isLoad)
                view.setOnClickListener(ClickDispatcher(item, this))
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for PreviousCommentsViewHolder. Expected CommentsContainer.PreviousComments, but was ${item.javaClass}")
            }
        }
    }

    // Row for PreviousReplies items, with a left margin of dpToPx(64f) and no top margin; its
    // callback takes a commentId.
    class PreviousRepliesViewHolder(val view: View,
                                    @JvmField val onShowRepliesAction: (commentId: Int) -> Unit) : BaseCommentViewHolder(view) {

        companion object {
            @JvmField val LAYOUT_ID = R.layout.view_previous_data
        }

        private val previousTitle: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.prevTitleTv) }
        val progressView: ProgressImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ProgressImageView>(R.id.progressView) }

        init {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(view.context.dpToPx(64f), 0, 0, 0)
            view.requestLayout()
        }

        override fun bind(item: CommentListItem, viewBinderHelper: ViewBinderHelper) {
            if (item is CommentListItem.PreviousReplies) {
                previousTitle.text = item.title
                progressView.setImageAndTint(R.drawable.ic_load_comments, null, null)
                progressView.setProgress(item.isLoad)
                view.setOnClickListener(ClickDispatcher(item, this))
            } else {
                throw IllegalArgumentException("PreviousRepliesViewHolder. Wrong item type for holder")
            }
        }

        /**
         * Refreshes the title, progress and click handler but keeps the icon set by bind. An item
         * of another type is ignored here, whereas bind throws.
         */
        override fun bindPayload(item: CommentListItem) {
            if (item is CommentListItem.PreviousReplies) {
                previousTitle.text = item.title
                progressView.setProgress(item.isLoad)
                view.setOnClickListener(ClickDispatcher(item, this))
            }
        }
    }

    // The click goes through ClickDispatcher with the holder first and the item second, the
    // reverse order of the previous-data holders.
    class ShowAllViewHolder(val view: View,
                            val stringProvider: StringProvider,
                            @JvmField val navController: NavController) : BaseCommentViewHolder(view) {

        companion object {
            @JvmField val LAYOUT_ID = R.layout.view_comment_show_all
        }

        private val showAllTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById<AppCompatTextView>(R.id.commentsShowAllTv) }

        override fun bind(item: CommentListItem, viewBinderHelper: ViewBinderHelper) {
            if (item is CommentListItem.ShowAllModel) {
                view.setOnClickListener(ClickDispatcher(this@ShowAllViewHolder, item))
                showAllTv.text = stringProvider.getStringValue(R.string.show_all)
            } else {
                throw IllegalArgumentException("CommentsAdapter. Wrong item type for ShowAllViewHolder. Expected CommentsContainer.ShowAllModel, but was ${item.javaClass}")
            }
        }
    }

    companion object {
        /**
         * areItemsTheSame matches rows by commentId within one subtype, and areContentsTheSame
         * then compares them with equals. getChangePayload returns the new item, so changed rows
         * are rebound in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentListItem>() {
            // Only the three id-based types compare by equals; PreviousComments and ShowAllModel
            // always count as changed.
            override fun areContentsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean =
                    if (oldItem is CommentListItem.CommentModel && newItem is CommentListItem.CommentModel
                            || oldItem is CommentListItem.PreviousReplies && newItem is CommentListItem.PreviousReplies
                            || oldItem is CommentListItem.ReplyModel && newItem is CommentListItem.ReplyModel) {
                        oldItem == newItem
                    } else {
                        false
                    }

            // A match needs the same subtype and commentId: a CommentModel and a ReplyModel that
            // both have id 42 are different rows. PreviousComments and ShowAllModel never match,
            // so each new list removes them and inserts them again.
            override fun areItemsTheSame(oldItem: CommentListItem, newItem: CommentListItem): Boolean =
                    if (oldItem is CommentListItem.CommentModel && newItem is CommentListItem.CommentModel) {
                        oldItem.commentId == newItem.commentId
                    } else if (oldItem is CommentListItem.PreviousReplies && newItem is CommentListItem.PreviousReplies) {
                        oldItem.commentId == newItem.commentId
                    } else {
                        oldItem is CommentListItem.ReplyModel && newItem is CommentListItem.ReplyModel
                                && oldItem.commentId == newItem.commentId
                    }

            // Called only for matched items whose contents differ. The whole new item is the
            // payload, and the payload overload of onBindViewHolder treats it as a signal to call
            // bindPayload.
            override fun getChangePayload(oldItem: CommentListItem, newItem: CommentListItem): Any? =
                    newItem
        }
    }

    // Makes ClickableSpans react to taps: ACTION_DOWN highlights the span and ACTION_UP runs its
    // onClick. It must hold the same Spannable the view shows, because spans and selection are
    // read from and written to that object.
    class CommentLinkTouchListener(var text: Spannable) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            if (v is TextView && (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_DOWN)) {
                // Converts the touch into text coordinates by subtracting padding and adding
                // scroll, e.g. x 120 with totalPaddingLeft 16 and scrollX 0 gives 104.
                val x = event.x.toInt() - v.totalPaddingLeft + v.scrollX
                val y = event.y.toInt() - v.totalPaddingTop + v.scrollY
                val layout = v.layout
                // Finds the line at y, then the character offset nearest x on that line. getSpans
                // with start and end both at that offset returns the spans covering it.
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                val spans = text.getSpans(offset, offset, ClickableSpan::class.java)
                // Returning true consumes DOWN and UP over a link, so the TextView's own handling
                // does not run; when spans overlap, the first one wins. Touches off any link clear
                // the selection and return false. MOVE and CANCEL skip all of this and leave any
                // highlight in place.
                if (spans.isNotEmpty()) {
                    if (action == android.view.MotionEvent.ACTION_UP)
                        spans[0].onClick(v)
                    else if (action == android.view.MotionEvent.ACTION_DOWN)
                        Selection.setSelection(text, text.getSpanStart(spans[0]), text.getSpanEnd(spans[0]))
                    return true
                } else {
                    Selection.removeSelection(text)
                }
            }
            return false
        }
    }
}
