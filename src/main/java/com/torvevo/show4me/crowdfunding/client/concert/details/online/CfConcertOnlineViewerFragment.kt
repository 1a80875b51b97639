/*
 * Runs the viewer screen for a live concert stream, with a chat-style comment feed. onViewCreated
 * wires the comment input, the list of comments and the buttons. The input has mention and hashtag
 * suggestions that share one popup. The list is a reversed RecyclerView whose CommentsAdapter is
 * built lazily. Each LiveData from the two view models is sent to a ConcertStateObserver tagged
 * with a LIVE_DATA_TYPE code. The adapter's edit and reply callbacks fill the shared input and
 * then call focusCommentInput, while resetCommentInput clears it. FullscreenChromeClient moves a
 * WebView's custom video view into the activity's decor view and keeps the screen in landscape
 * until that view is hidden.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details.online

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment2
import app.comment.CommentsConfig
import app.comment.FocusChangeListener
import app.comment.ViewHelper
import app.comments.CommentsAdapter
import app.concert.online.CfConcertOnlineViewerFragmentArgs
import app.concert.online.CommentActionClickListener
import app.concert.online.CommentInputChangedHandler
import app.concert.online.CommentsScrollListener
import app.concert.online.ConcertStateObserver
import app.concert.online.SystemUiVisibilityListener
import app.concert.online.WebViewSetupCallback
import app.posts.ListLoader
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.splash.ResultErrorHandler
import app.search.FeatureTextWatcher
import app.feed3.Author
import app.hashtag.HashtagMentionEditor
import app.lifecycle.ResultObserver
import mention.MentionAutoComplete
import app.model.AuthorMapper
import app.model.TextItemModel
import app.model.TextModel
import app.model.addTextChangedCallback
import app.registration.ui.RegistrationLayoutListener
import app.ui.click.SuggestionsPopupFactory
import lorrolix.LorroLixLogger
import app.ui2.SubtitleDialogDataModel
import app.ui2.setVisible
import app.ui.util.ViewUtil
import android.webkit.ValueCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torvevo.show4me.R
import com.torvevo.show4me.comment.client.CommentsViewModel
import com.torvevo.show4me.comment.client.custom.CommentsEditText
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.common.client.views.progress.ProgressImageView
import com.torvevo.show4me.interaction.client.views.ApplauseView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CfConcertOnlineViewerFragment : BaseFragment2(R.layout.fragment_cf_concert_online_viewer) {
    /**
     * Supplies concertId, concertCaption and streamUrl. Both view models read these arguments
     * inside their parameter lambdas, so the arguments are only read when each model is first
     * accessed.
     */
    val navArgs by navArgs<CfConcertOnlineViewerFragmentArgs>()

    /**
     * Koin builds the viewer model from the concert id and caption. The first access happens in
     * onViewCreated, when its LiveData are observed.
     */
    val viewerViewModel: CfConcertOnlineViewerViewModel by viewModel {
        parametersOf(navArgs.concertId, navArgs.concertCaption)
    }

    /**
     * The named qualifier selects the configurable comments definition. It is keyed by the same
     * concertId, which onViewCreated only uses to fetch comments when the id is non-zero.
     */
    val commentsViewModel by viewModel<CommentsViewModel>(named("configurable_comments")) {
        parametersOf(
            navArgs.concertId,
            // Stream chat: no reply threads, pages load on scroll, new comments are listened for.
            CommentsConfig(false, true, false, true, true, true, true, 0)
        )
    }

    val authorMapper by inject<AuthorMapper>()

    /**
     * Set by editCommentAction from ViewHelper.bindAndReturn for the comment being edited.
     * resetCommentInput sets it back to null.
     */
    @JvmField var commentInfoHandle: Int? = null

    /**
     * The default watcher is replaced in onViewCreated by one holding the mention and hashtag
     * features. editCommentAction calls applyFeatures on whichever watcher is stored here at that
     * moment.
     */
    @JvmField var textWatcher: FeatureTextWatcher = FeatureTextWatcher()

    /**
     * Narrows suggestions to the author named by the last reply, and only once. For example,
     * replying to "anna" sets mentionedAuthor to "anna", so the next lookup keeps only authors
     * whose formatted name equals "anna". The also block then clears the field, and later lookups
     * return the full list.
     */
    private val mentionDataSource = object : ListLoader<Author> {
        override fun loadList(queryString: String): List<Author> {
            return commentsViewModel.mentionsDataSource.loadList(queryString)
                .filter { mentionedAuthor == null || mentionedAuthor == authorMapper.formatAuthorName(it) }
                .also { mentionedAuthor = null }
        }
    }

    /**
     * Written by replyAction and consumed (set back to null) by the next mentionDataSource lookup.
     */
    private var mentionedAuthor: String? = null

    /**
     * Built on first access, which is the adapter assignment in onViewCreated. At that point
     * findNavController and requireView already work. NONE skips synchronisation, so every access
     * has to come from the main thread.
     */
    val commentsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommentsAdapter(
            findNavController(),
            getSettings(),
            getMoreCommentsAction = { commentsViewModel.getMoreComments() },
            editCommentAction = { comment: TextModel, commentId: Int, parentCommentId: Int? ->
                val s = comment.data.joinToString(separator = "") { TipTextExtractor.INSTANCE.invoke(it) as CharSequence }
                requireView().findViewById<AppCompatTextView>(R.id.createCommentInfo).text =
                    getSettings().getStringValue(R.string.post_details_edit_message)
                val commentInfo = requireView().findViewById<View>(R.id.createCommentInfo)
                commentInfoHandle =
                    ViewHelper.bindAndReturn(commentInfo, "createCommentInfo", commentInfo, true, commentId)
                focusCommentInput()
                requireView().findViewById<CommentsEditText>(R.id.createCommentEt).apply {
                    // The edited text is rebuilt by joining the text pulled from each data item.
                    // The cursor is then placed at its end, and applyFeatures re-applies mention
                    // and hashtag spans from the same items.
                    setText(s)
                    setSelection(s.length)
                }
                textWatcher.applyFeatures(s, comment.data)
            },
            deleteCommentAction = { commentId: Int, parentCommentId: Int? ->
                BottomSheetDialogHelper(
                    requireContext(),
                    R.layout.dialog_subtitle,
                    ConfirmDialogSetup(
                        SubtitleDialogDataModel(
                            getSettings().getStringValue(R.string.post_details_delete_dialog_text),
                            getSettings().getStringValue(R.string.post_menu_delete),
                            getSettings().getStringValue(R.string.profile_cancel)
                        ),
                        {},
                        ConcertOnlineUpdateAction(this, commentId, parentCommentId)
                    )
                ).show()
            },
            replyAction = { targetType: Int, isButtonOnLeft: Boolean, isOnOtherSideInParent: Boolean, authorUsername: String ->
                // add @
                if (viewerViewModel.hasAccessError()) {
                    // On an access error, replying only fires accessErrorEvent and leaves the
                    // input untouched.
                    viewerViewModel.accessErrorEvent.value = Unit
                } else {
                    // Remembered so the mention lookup that typing "@name" triggers is narrowed to
                    // this single author.
                    mentionedAuthor = authorUsername
                    // For example, authorUsername "anna" gives "@anna", and the selection is set
                    // to 5 so the cursor sits after the name.
                    val s = "@$authorUsername"
                    requireView().findViewById<CommentsEditText>(R.id.createCommentEt).apply {
                        setText(s)
                        setSelection(s.length)
                    }
                    focusCommentInput()
                }
            }
        )
    }
    private val suggestionState by inject<LorroLixLogger>()

    @JvmField var initialized = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cookies are cleared only for a non-blank stream URL. That URL is handed to the
        // WebViewSetupCallback, which CookieManager invokes once the asynchronous removal
        // finishes, so the clearing comes before whatever the callback does with it.
        navArgs.streamUrl?.takeIf { it.isNotBlank() }?.let {
            CookieManager.getInstance().removeAllCookies(WebViewSetupCallback(this, it, 0) as ValueCallback<Boolean>)
        }
        requireView().findViewById<CommentsEditText>(R.id.createCommentEt).apply {
            hint = getSettings().getStringValue(R.string.post_details_write_a_comment)
        }
        // The avatar is only set when a current user exists, otherwise the view keeps its layout
        // default.
        commentsViewModel.getCurrentUser()?.let {
            requireView().findViewById<UserImageView>(R.id.createCommentUserAvatar).apply {
                setImageAndSize(it.image, it.username, UserImageView.ImageSize.M40)
            }
        }

        // mentions and hashtags share one suggestions popup
        val suggestionsPopup = SuggestionsPopupFactory(
            requireView().findViewById<ViewGroup>(R.id.suggestions_recycler_view_wrapper)
        )
        val commentEditText = requireView().findViewById<EditText>(R.id.createCommentEt)
        // A local watcher is filled with both features before it is attached and stored in
        // textWatcher. As a result, later edits apply the same features.
        val watcher = FeatureTextWatcher()
        watcher.watchers.add(
            MentionAutoComplete(commentEditText, authorMapper, getSettings()).apply {
                featureLookup = mentionDataSource
                inputHelper = suggestionsPopup
                // Mention candidates come from mentionDataSource, so a pending reply narrows them.
                enabled = true
            }
        )
        watcher.watchers.add(
            HashtagMentionEditor(commentEditText, getSettings()).apply {
                // Hashtag candidates come straight from the comments model and go to the same
                // popup as mentions.
                featureLookup = commentsViewModel.hashTagsDataSource
                inputHelper = suggestionsPopup
                enabled = true
            }
        )
        commentEditText.addTextChangedListener(watcher)
        textWatcher = watcher
        requireView().findViewById<RecyclerView>(R.id.cfConcertOnlineCommentsRv).apply {
            // reverseLayout is true, so adapter position 0 is drawn at the bottom of the list.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true).apply {
                stackFromEnd = true
            }
            adapter = commentsAdapter
            // Both listeners receive the fragment itself and act on it when the list scrolls or
            // relays out.
            addOnScrollListener(CommentsScrollListener(this@CfConcertOnlineViewerFragment))
            viewTreeObserver.addOnGlobalLayoutListener(
                RegistrationLayoutListener(this@CfConcertOnlineViewerFragment)
            )
        }

        // Each CommentActionClickListener gets the fragment plus a CLICK_LISTENER_TYPE code that
        // selects its action; here the code is send.
        requireView().findViewById<ProgressImageView>(R.id.createCommentSendIv).apply {
            setImageAndTint(R.drawable.ic_send_comment, null, null)
            setOnClickListener(
                CommentActionClickListener(
                    this@CfConcertOnlineViewerFragment,
                    CLICK_LISTENER_TYPE_SEND
                )
            )
        }
        // Tapping the edit-notice strip passes the reset code, which leaves edit mode.
        requireView().findViewById<AppCompatTextView>(R.id.createCommentInfo).apply {
            setOnClickListener(
                CommentActionClickListener(
                    this@CfConcertOnlineViewerFragment,
                    CLICK_LISTENER_TYPE_RESET
                )
            )
        }
        requireView().findViewById<EditText>(R.id.createCommentEt).addTextChangedCallback(
            CommentInputChangedHandler(this@CfConcertOnlineViewerFragment)
        )
        // The focus listener is also given the fragment, like the other input listeners.
        requireView().findViewById<CommentsEditText>(R.id.createCommentEt).setOnFocusChangeListener(
            FocusChangeListener(this@CfConcertOnlineViewerFragment)
        )
        requireView().findViewById<ApplauseView>(R.id.applauseBtn).apply {
            setStringProvider(getSettings())
            // The applause button always starts out as not applauded by this user.
            setSelfApplaused(false)
        }
        requireView().findViewById<AppCompatImageView>(R.id.cfConcertOnlineCloseIv).setOnClickListener(
            CommentActionClickListener(
                this@CfConcertOnlineViewerFragment,
                CLICK_LISTENER_TYPE_CLOSE
            )
        )
        requireView().findViewById<FloatingActionButton>(R.id.cfConcertOnlineHasNewCommentsFab).apply {
            setOnClickListener(
                CommentActionClickListener(
                    this@CfConcertOnlineViewerFragment,
                    CLICK_LISTENER_TYPE_NEW_COMMENTS_FAB
                )
            )
        }

        // Errors from the viewer model and from the comments model go to separate shared handler
        // objects.
        viewerViewModel.errorMessage.observe(viewLifecycleOwner, ResultObserver.CONCERT_ONLINE_VIEWER)
        commentsViewModel.errorMessage.observe(viewLifecycleOwner, ResultErrorHandler.CONCERT_ONLINE_VIEWER)
        // Every observer is the same class and differs only by its LIVE_DATA_TYPE code. All are
        // bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewerViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_STATE)
        )
        viewerViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_LOADING)
        )
        viewerViewModel.captionLiveData.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_CAPTION)
        )
        commentsViewModel.submitting.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_SUBMITTING)
        )
        commentsViewModel.commentsState.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_COMMENTS_STATE)
        )
        commentsViewModel.loading.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_COMMENTS_LOADING)
        )
        commentsViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_COMMENTS_REFRESH)
        )
        commentsViewModel.commentTipVisible.observe(
            viewLifecycleOwner,
            ConcertStateObserver(this, LIVE_DATA_TYPE_COMMENTS_TIP)
        )

        // Picks up a "tip_success_key" result that another destination writes into this entry's
        // saved state. If there is no current back stack entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle?>("tip_success_key")
            ?.observe(
                viewLifecycleOwner,
                ConcertStateObserver(this, LIVE_DATA_TYPE_ACTION_SUCCESS)
            )
        // A concertId of 0 means no comments are fetched.
        if (navArgs.concertId != 0) {
            commentsViewModel.getComments()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        openDialog()
    }

    /**
     * Leaves edit mode: it drops the handle, hides the notice and empties the input. Emptying the
     * input also runs the text watchers on the empty text.
     */
    fun resetCommentInput() {
        commentInfoHandle = null
        requireView().findViewById<View>(R.id.createCommentInfo).setVisible(false)
        requireView().findViewById<CommentsEditText>(R.id.createCommentEt).setText("")
        openDialog()
    }

    fun focusCommentInput() {
        val input = requireView().findViewById<CommentsEditText>(R.id.createCommentEt)
        // Waits 300 ms before opening the keyboard. It is posted on the input view, so it runs on
        // the main thread after any pending focus change.
        input.postDelayed({ ViewUtil.showKeyboard(input) }, 300L)
    }

    /**
     * Для полноэкранного просмотра видео
     */
    inner class FullscreenChromeClient : WebChromeClient() {
        /**
         * Immersive mode that hides the status and navigation bars, with stable layout so content
         * does not jump.
         */
        val FULLSCREEN_FLAGS =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE

        /**
         * Non-null only while a fullscreen video view is attached to the decor view.
         */
        @JvmField var customView: View? = null

        var customViewCallback: CustomViewCallback? = null

        /**
         * Replaced on show with the decor view's flags before fullscreen is applied. It is null if
         * there was no activity at that time.
         */
        var originalSystemUiVisibility: Int? = 0
        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // If a second show arrives while one is active, the current view is hidden, the new
            // view is refused through its callback and the method returns. At most one fullscreen
            // view is shown at a time.
            if (customView != null) {
                onHideCustomView()
                paramCustomViewCallback.onCustomViewHidden()
                return
            }
            customView = paramView
            // Saved before the immersive flags are set so that onHideCustomView can restore them.
            originalSystemUiVisibility = decorView?.getSystemUiVisibility()
            customViewCallback = paramCustomViewCallback

            (decorView as FrameLayout?)?.let {
                // -1 is MATCH_PARENT for both width and height, so the video covers the whole
                // window.
                it.addView(paramView, FrameLayout.LayoutParams(-1, -1))
            }
            decorView?.systemUiVisibility = FULLSCREEN_FLAGS
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            // The listener receives this client and is attached to the video view rather than to
            // the decor view.
            customView?.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
        }

        /**
         * Reverses onShowCustomView step by step. The callback is notified once and then cleared,
         * and orientation is set to portrait rather than to any saved value.
         */
        override fun onHideCustomView() {
            (decorView as FrameLayout).removeView(customView)
            customView = null
            originalSystemUiVisibility?.let { decorView?.setSystemUiVisibility(it) }
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        /**
         * Looked up on every access, so it is null whenever the fragment has no activity.
         */
        val decorView: View? get() = activity?.window?.decorView

        override fun getDefaultVideoPoster(): Bitmap {
            // Returns a 10×10 ARGB_8888 bitmap, which Android creates fully transparent, in place
            // of the WebView's default poster.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * Click codes go to CommentActionClickListener and LiveData codes go to ConcertStateObserver.
     * The values only need to be distinct within each group, which is why both groups start at 0.
     */
    companion object {
        const val CLICK_LISTENER_TYPE_SEND = 2
        const val CLICK_LISTENER_TYPE_RESET = 3
        const val CLICK_LISTENER_TYPE_NEW_COMMENTS_FAB = 1
        const val CLICK_LISTENER_TYPE_CLOSE = 0

        /**
         * ACTION_SUCCESS tags the tip result observed from saved state, while the other codes each
         * tag one view-model LiveData.
         */
        const val LIVE_DATA_TYPE_ACTION_SUCCESS = 0
        const val LIVE_DATA_TYPE_STATE = 1
        const val LIVE_DATA_TYPE_LOADING = 2
        const val LIVE_DATA_TYPE_CAPTION = 3
        const val LIVE_DATA_TYPE_SUBMITTING = 4
        const val LIVE_DATA_TYPE_COMMENTS_STATE = 5
        const val LIVE_DATA_TYPE_COMMENTS_LOADING = 6
        const val LIVE_DATA_TYPE_COMMENTS_REFRESH = 7
        const val LIVE_DATA_TYPE_COMMENTS_TIP = 8

        const val ZERO = 0
    }

    @JvmField var mentionList: List<TextItemModel> = emptyList()
    @JvmField var commentsHeight = 0
}
