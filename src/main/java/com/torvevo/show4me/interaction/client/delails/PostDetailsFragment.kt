/*
 * Shows one post with its comment thread and a comment box that supports new comments, replies,
 * edits, mention and hashtag suggestions. The post comes from the shared InteractionViewModel's
 * openedPost, and comments come from a CommentsViewModel keyed by args.postId. Taps on the post's
 * menu, the adapter's callbacks and the send button all work on a small set of fragment fields:
 * editHighlight, editCommentId, replyHighlight and replyToAuthor. Together these decide whether
 * the next send is an edit, a reply or a plain comment, and resetCommentInput clears them. Most
 * actions first check hasNoThreadId() and call resetUserSession() in place of acting when it is
 * true.
 */
package com.torvevo.show4me.interaction.client.delails

import app.concert.online.ScreenErrorObserver
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvevo.show4me.comment.client.custom.CommentsEditText
import com.torvevo.show4me.common.client.views.post.PostView
import com.torvevo.show4me.common.client.views.progress.ProgressImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.comments.CommentsAdapter
import app.feed3.Message2
import app.welvavo.ResultDispatcher
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.feed3.Author
import follow.FollowNavigator
import app.hashtag.HashtagMentionEditor
import app.interaction.PostMenuAction
import app.model.AuthorMapper
import app.model.ContentModel
import app.model.PostContent.PostModel
import app.model.TextItemModel
import app.model.addTextChangedCallback
import app.model.shareLinkFromFragment
import app.posts.ListLoader
import app.postdetails.PostDetailsFragmentArgs
import app.refresh.InfoView
import app.search.FeatureTextWatcher
import app.ui.BaseFragment2
import app.ui.click.SuggestionsPopupFactory
import app.ui.util.DeepLinkHandler
import app.ui2.SubtitleDialogDataModel
import androidx.core.view.isVisible
import com.torvevo.show4me.R
import com.torvevo.show4me.comment.client.CommentTipDialog
import com.torvevo.show4me.comment.client.CommentsViewModel
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import mention.MentionAutoComplete
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PostDetailsFragment : BaseFragment2(R.layout.fragment_post_details) {

    /**
     * Navigation arguments supply postId, which drives the fetch, the comments view model key and
     * the observer filter, and editMode, which decides the initial focus.
     */
    private val args by navArgs<PostDetailsFragmentArgs>()

    /**
     * Each view getter below calls findViewById on every access with no caching, and requireView()
     * throws IllegalStateException if it is read before onViewCreated or after the view is
     * destroyed.
     */
    private val details_comment: CommentsEditText get() = requireView().findViewById(R.id.details_comment)
    private val details_comment_info: TextView get() = requireView().findViewById(R.id.details_comment_info)
    private val details_send_comment: ProgressImageView get() = requireView().findViewById(R.id.details_send_comment)
    private val details_user_avatar: UserImageView get() = requireView().findViewById(R.id.details_user_avatar)
    private val detailsPostContainer: PostView get() = requireView().findViewById(R.id.detailsPostContainer)
    private val commentsRv: RecyclerView get() = requireView().findViewById(R.id.commentsRv)
    private val detailsProgress: ProgressBar get() = requireView().findViewById(R.id.detailsProgress)
    private val suggestions_recycler_view_wrapper: ViewGroup get() = requireView().findViewById(R.id.suggestions_recycler_view_wrapper)

    val interactionViewModel: InteractionViewModel by sharedViewModel()

    /**
     * Koin builds this view model with args.postId as its parameter, so its comments belong to the
     * post in the navigation arguments.
     */
    val commentsViewModel: CommentsViewModel by viewModel {
        parametersOf(args.postId)
    }

    private val authorMapper: AuthorMapper by inject()

    /**
     * Mention suggestions are served from the comments view model's source, narrowed while a reply
     * is being started.
     */
    private var mentions: List<TextItemModel> = emptyList()
    private val mentionDataSource: ListLoader<Author> = object : ListLoader<Author> {
        override fun loadList(name: String): List<Author> {
            // The filter below runs eagerly, and only then does also clear replyToAuthor, so the
            // restriction applies to exactly one lookup. For example, with replyToAuthor "anna"
            // and three loaded authors, only those whose formatted name equals "anna" come back,
            // and the next call returns all three.
            val list = commentsViewModel.mentionsDataSource.loadList(name)

            // While replying, only the replied-to author is suggested, and only once
            return list.filter {
                replyToAuthor == null || replyToAuthor == authorMapper.formatAuthorName(it)
            }.also {
                replyToAuthor = null
            }
        }
    }

    /**
     * replyHighlight is the comment being replied to, editHighlight the comment being edited, and
     * editCommentId the postId passed with an edit; at most one of reply or edit is set at a time.
     */
    private var replyHighlight: Int? = null
    private var editHighlight: Int? = null
    private var editCommentId: Int? = null
    private var mentionWatcher: FeatureTextWatcher = FeatureTextWatcher()

    /**
     * Set on send so that the next comments emission scrolls the list to the top.
     */
    private var pendingScroll = false
    /**
     * Set by replyAction to the replied-to author's name and consumed by the next mention lookup.
     */
    private var replyToAuthor: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A postId equal to DEFAULT_ID (0) skips the fetch, so the screen then depends only on
        // openedPost emissions and currentPost.
        if (args.postId != DEFAULT_ID) {
            interactionViewModel.getPostById(args.postId)
        }
        details_comment.hint = settings.getStringValue(R.string.post_details_write_a_comment)
        commentsViewModel.getCurrentUser()?.let {
            details_user_avatar.setImageAndSize(
                it.image,
                it.username,
                UserImageView.ImageSize.M40
            )
        }
        // A cached current post with a matching id is bound at once, before any fetch result
        // arrives.
        interactionViewModel.currentPost?.let {
            if (args.postId == it.id) {
                bindPostData(it)
            }
        }
        val suggestionsPopupInputHelper = SuggestionsPopupFactory(
            suggestions_recycler_view_wrapper,
        )

        // A fresh watcher replaces the field's initial one on each view creation. It combines the
        // mention and hashtag editors, both feeding the same suggestions popup, and
        // splitFeatures() later reads the typed text back through it.
        mentionWatcher = FeatureTextWatcher().apply {
            watchers.add(
                MentionAutoComplete(
                    details_comment,
                    authorMapper,
                    settings
                ).apply {
                    featureLookup = mentionDataSource
                    inputHelper = suggestionsPopupInputHelper
                }
            )
            watchers.add(HashtagMentionEditor(details_comment, settings).apply {
                featureLookup = commentsViewModel.hashTagsDataSource
                inputHelper = suggestionsPopupInputHelper
                enabled = true
            })
        }

        details_comment.addTextChangedListener(mentionWatcher)
        commentsRv.adapter = commentsAdapter
        details_send_comment.setImageAndTint(R.drawable.ic_send_comment, null, null)

        // Focus and cursor go to the input only in edit mode and only when a thread id exists;
        // otherwise the cursor stays hidden until focusCommentInput runs.
        if (args.editMode && !commentsViewModel.hasNoThreadId()) {
            focusCommentInput()
        } else {
            details_comment.isCursorVisible = false
        }

        // Applause toggles on the post's current isApplauded state: applauded posts are
        // unapplauded, others applauded.
        detailsPostContainer.applauseClickListener = { _, post ->
            if (commentsViewModel.hasNoThreadId()) {
                commentsViewModel.resetUserSession()
            } else if (post.isApplauded) {
                interactionViewModel.unApplaudPost(post.id)
            } else {
                interactionViewModel.applaudPost(post.id)
            }
        }
        details_send_comment.setOnClickListener {
            // The field is copied to a local val so the null check smart-casts. A non-null edit id
            // sends an edit, and otherwise a new comment is sent with replyHighlight as its reply
            // target, which may be null.
            val editId = editHighlight
            if (editId != null) {
                commentsViewModel.editComment(editId, editCommentId, mentionWatcher.splitFeatures())
            } else {
                commentsViewModel.sendComment(mentionWatcher.splitFeatures(), replyHighlight)
            }
            pendingScroll = true
            // Input is cleared right after the send is requested, without waiting for the result.
            resetCommentInput()
        }
        details_comment_info.setOnClickListener {
            resetCommentInput()
        }
        // The send button is enabled only for non-blank text, so "   " leaves it disabled.
        details_comment.addTextChangedCallback {
            details_send_comment.isEnabled = it.isNotBlank()
        }
        // Returning true consumes the touch, so while there is no thread id the box does not react
        // to touches and the session reset runs instead. With a thread id the touch passes through
        // normally.
        details_comment.setOnTouchListener { _, _ ->
            if (commentsViewModel.hasNoThreadId()) {
                commentsViewModel.resetUserSession()
            }
            return@setOnTouchListener commentsViewModel.hasNoThreadId()
        }
        interactionViewModel.openedPost.observe(viewLifecycleOwner, Observer { post ->
            // Only this screen's post, or a repost of it, is shown. Its comment count seeds the
            // counter, and the comments are loaded once, when none are loaded yet.
            if (post == null || (post.id != args.postId && post.repostData?.id != args.postId)) return@Observer
            bindPostData(post)
            commentsViewModel.commentCount = post.countComments
            if (commentsViewModel.comments == null) {
                commentsViewModel.getComments()
            }
        })
        commentsViewModel.commentsState.observe(viewLifecycleOwner, Observer { commentsState ->
            if (pendingScroll) {
                commentsRv.scrollToPosition(0)
                pendingScroll = false
            }
            commentsAdapter.submitList(commentsState)
        })
        // Each count change updates the post view's comment counter and rebinds it.
        commentsViewModel.commentCountLive.observe(viewLifecycleOwner, Observer {
            detailsPostContainer.countComments = it
            detailsPostContainer.bind()
        })
        commentsViewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            detailsProgress.isVisible = isLoading
        })
        commentsViewModel.submitting.observe(viewLifecycleOwner, Observer {
            details_send_comment.setProgress(it)
        })
        // The tip dialog is shown on every emission of this LiveData, whatever its value.
        commentsViewModel.commentTipVisible.observe(viewLifecycleOwner, Observer {
            CommentTipDialog.show(requireContext(), settings) { commentsViewModel.onCommentTipShown() }
        })
        commentsViewModel.errorMessage.observe(viewLifecycleOwner, ScreenErrorObserver.postDetailsObserver)
        interactionViewModel.errorMessage.observe(viewLifecycleOwner, ResultDispatcher.postDetailsInstance)

        interactionViewModel.applaudEvents.observe(viewLifecycleOwner, Observer {
            detailsPostContainer.updateApplause(it)
        })
    }

    /**
     * Built on first access, which happens in onViewCreated on the main thread. NONE mode skips
     * locking, so it must not be read from other threads. Its callbacks reach back into this
     * fragment's fields and views.
     */
    private val commentsAdapter: CommentsAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        CommentsAdapter(
            findNavController(),
            settings,
            { commentsViewModel.getMoreComments() },
            getMoreRepliesAction = {
                commentsViewModel.loadReplies(it)
            },
            editCommentAction = { textModel, commentId, postId ->
                val commentText = textModel.data.joinToString(separator = "", transform = { it.data.text })

                details_comment_info.text = settings.getStringValue(R.string.post_details_edit_message)
                details_comment_info.isVisible = true
                editHighlight = commentId
                editCommentId = postId
                replyHighlight = null
                focusCommentInput()
                details_comment.setText(commentText)
                details_comment.setSelection(commentText.length)
                mentionWatcher.applyFeatures(commentText, textModel.data)
            },
            deleteCommentAction = { commentId, postId ->
                val dialogData = SubtitleDialogDataModel(
                    settings.getStringValue(R.string.post_details_delete_dialog_text),
                    settings.getStringValue(R.string.post_menu_delete),
                    settings.getStringValue(R.string.profile_cancel)
                )

                BottomSheetDialogHelper(
                    requireContext(),
                    R.layout.dialog_subtitle,
                    ConfirmDialogSetup(
                        dialogData,
                        {},
                        PostDetailsUpdateAction(
                            this,
                            commentId,
                            postId
                        )
                    )
                ).show()
            },
            replyAction = { commentId, userId, mutable, author ->

                if (commentsViewModel.hasNoThreadId()) {
                    // Without a thread id a reply only resets the session; no reply state is set.
                    commentsViewModel.resetUserSession()
                } else {
                    val replyingTo = settings.getStringValue(R.string.post_details_replying_to)
                    // A true userId selects the "replying to yourself" text. Otherwise author is
                    // used, because apply returns author, and it is also stored in replyToAuthor
                    // to narrow the next mention lookup.
                    val name = if (userId) {
                        settings.getStringValue(R.string.post_details_replying_to_yourself)
                    } else {
                        author.apply {
                            replyToAuthor = this
                            // When mutable is true the box is prefilled with "@" and the name, and
                            // the cursor is placed at its end.
                            if (mutable) {
                                val initText = "@$author"
                                details_comment.setText(initText)
                                details_comment.setSelection(initText.length)
                            }
                        }
                    }
                    val info = "$replyingTo $name"
                    val spannable = SpannableString(info)
                    // Bold runs from the end of the prefix to the end of the string. Example:
                    // "Replying to" is 11 characters, so "Replying to anna" (16 characters) is
                    // bold from 11 to 16, covering " anna".
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        replyingTo.length,
                        info.length,
                        0
                    )
                    details_comment_info.setText(spannable, TextView.BufferType.SPANNABLE)
                    details_comment_info.isVisible = true
                    // Switching to reply mode drops any pending edit, so the next send is a reply.
                    replyHighlight = commentId
                    editHighlight = null
                    editCommentId = null
                    focusCommentInput()
                }
            }

        )
    }

    /**
     * The input view is read once, so the delayed block acts on that instance even if the view is
     * later replaced. After 300 ms it takes focus, shows the cursor and passes the view to
     * hideKeyboard.
     */
    private fun focusCommentInput() {
        val input = details_comment
        input.postDelayed({
            input.apply {
                requestFocus()
                isCursorVisible = true
            }
            // BaseFragment2.hideKeyboard(view) brings the keyboard up for that view.
            hideKeyboard(input)
        }, 300)
    }

    /**
     * Binds the post into the container together with two callbacks: a permission gate and a menu
     * action handler.
     */
    private fun bindPostData(post: PostModel?) {
        // The provider is a lambda, so viewLifecycleOwner is read when the post view asks for it,
        // not at bind time.
        detailsPostContainer.setLifecycleOwnerProvider { viewLifecycleOwner }
        detailsPostContainer.bind(
            post,
            settings,
            {
                // This gate returns false after resetting the session when there is no thread id,
                // and true otherwise.
                if (commentsViewModel.hasNoThreadId()) {
                    commentsViewModel.resetUserSession()
                    false
                } else {
                    true
                }
            },
            { action, postData, _ ->
                when (action) {
                    PostMenuAction.OPEN_USER_INFO -> {
                        val currentUserId = interactionViewModel.userData?.id
                        // For a repost, the original author from repostData is opened, falling
                        // back to the reposter if repostData is null. The last argument is true
                        // only when the signed-in user's id matches; null userData gives false.
                        val authorSource = if (postData.isRepost) {
                            postData.repostData?.author ?: postData.author
                        } else {
                            postData.author
                        }
                        FollowNavigator(findNavController()).navigate(
                            authorSource.id,
                            authorSource.type,
                            authorSource.userType,
                            currentUserId == authorSource.id
                        )
                    }
                    // This action always opens the author of the post as bound, which for a repost
                    // is the reposter.
                    PostMenuAction.OPEN_REPOSTED_USER_INFO -> {
                        val currentUserId = interactionViewModel.userData?.id
                        FollowNavigator(findNavController()).navigate(
                            postData.author.id,
                            postData.author.type,
                            postData.author.userType,
                            currentUserId == postData.author.id
                        )
                    }
                    PostMenuAction.OPEN_POST -> {
                        focusCommentInput()
                    }
                    PostMenuAction.DELETE -> {
                        // This check uses the bound post, not postData. When repostData exists and
                        // canManage is true, the repost delete text and PostDetailsLikeAction are
                        // used. A null post, no repostData or canManage false or null takes the
                        // other branch with PostDetailsSyncAction.
                        if (post?.repostData?.canManage == true) {
                            BottomSheetDialogHelper(
                                requireContext(),
                                R.layout.dialog_subtitle,
                                ConfirmDialogSetup(
                                    SubtitleDialogDataModel(
                                        settings.getStringValue(R.string.post_repost_delete_dialog_text),
                                        settings.getStringValue(R.string.post_menu_delete),
                                        settings.getStringValue(R.string.profile_cancel)
                                    ),
                                    {},
                                    PostDetailsLikeAction(this, post)
                                )
                            ).show()
                        } else {
                            BottomSheetDialogHelper(
                                requireContext(),
                                R.layout.dialog_subtitle,
                                ConfirmDialogSetup(
                                    SubtitleDialogDataModel(
                                        settings.getStringValue(R.string.post_delete_dialog_text),
                                        settings.getStringValue(R.string.post_menu_delete),
                                        settings.getStringValue(R.string.profile_cancel)
                                    ),
                                    {},
                                    PostDetailsSyncAction(this, post)
                                )
                            ).show()
                        }
                    }
                    PostMenuAction.EDIT -> {
                    }
                    PostMenuAction.OPEN_IMAGE -> {
                        // The post is stored in the shared view model before navigating to the
                        // media viewer.
                        interactionViewModel.setCurrentPost(post)
                        findNavController().navigate(R.id.mediaViewerFragment, null, null)
                    }
                    PostMenuAction.OPEN_VIDEO -> {
                        // A link opens only when the content is a VideoModel; any other content,
                        // or a null post, does nothing.
                        post?.contentModel?.let {
                            if (it is ContentModel.VideoModel)
                                DeepLinkHandler
                                    .openLink(
                                        findNavController(),
                                        it.videoUrl,
                                    )
                        }
                    }
                    PostMenuAction.COPY_LINK -> {
                        // Only a confirmation message is shown here.
                        InfoView.instance.showMessage(
                            settings.getStringValue(R.string.interaction_link_copied),
                            InfoView.DefaultInfoType.instance, -1)
                    }
                    PostMenuAction.POST_APPLAUSED -> {
                        // The local model is changed before the request is sent, so the count
                        // shows at once, for example 5 becomes 6. Unapplaud mirrors this, 6
                        // becoming 5.
                        postData.isApplauded = true
                        postData.applaudCount ++
                        interactionViewModel.applaudPost(postData.id)
                    }
                    PostMenuAction.POST_UNAPPLAUSED -> {
                        postData.isApplauded = false
                        postData.applaudCount --
                        interactionViewModel.unApplaudPost(postData.id)
                    }
                    PostMenuAction.POST_REPOST -> {
                        // The dialog title and confirm label are chosen as a pair from
                        // postData.reposted, either undo repost or repost to followers.
                        val title = if (postData.reposted) {
                            settings.getStringValue(R.string.post_undo_repost_message) to settings.getStringValue(R.string.option_undo_repost)
                        } else {
                            settings.getStringValue(R.string.repost_to_followers) to settings.getStringValue(R.string.option_repost)
                        }
                        val cancel = settings.getStringValue(R.string.profile_cancel)

                        BottomSheetDialogHelper(
                            requireContext(),
                            R.layout.dialog_subtitle,
                            ConfirmDialogSetup(
                                SubtitleDialogDataModel(
                                    title.first,
                                    title.second,
                                    cancel
                                ),
                                {},
                                PostDetailsRemoveAction(this, postData)
                            )
                        ).show()
                    }
                    PostMenuAction.POST_SHARE -> {
                        shareLinkFromFragment(postData.postUrl)
                    }
                }
            })
    }

    /**
     * The shared view model is reset before super tears the view down, while the view still
     * exists.
     */
    override fun onDestroyView() {
        interactionViewModel.reset()
        openDialog()
        super.onDestroyView()
    }

    companion object {
        /**
         * A postId of 0 means there is nothing to fetch in onViewCreated.
         */
        const val DEFAULT_ID = 0
    }

    /**
     * Leaves edit and reply modes and hides the info line. Setting empty text also fires the text
     * callback, which disables the send button.
     */
    private fun resetCommentInput() {
        editHighlight = null
        editCommentId = null
        replyHighlight = null
        details_comment_info.isVisible = false
        details_comment.setText("")
        openDialog()
    }

}
