/*
 * Shows a list of posts for one user or source in a RecyclerView, backed by a shared
 * InteractionViewModel. newInstance packs the arguments, and onCreate reads them and asks the view
 * model for posts before any view exists. onViewCreated sets up the list only once, on a view kept
 * across view recreation, then registers observers again each time. Progress and error updates
 * then drive the skeleton placeholder, whether the list and pull-to-refresh are enabled, and
 * whether the create-post block shows. skeletonScreen is shared state: non-null means placeholders
 * are up, and showSkeleton and setBottomViewVisibility both read it.
 */
package app.feed2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.valrivo.ResultDispatcher
import app.model.PostContent as InteractionFeedModel
import app.model.OwnerType
import app.model.setRefreshListener
import app.model.setupSpringHeader
import app.post.feed.PostListAdapter
import app.refresh.EdgeSpacingDecoration
import app.refresh.InfoView
import app.ui.BaseFragment2
import app.ui.util.RecyclerViewUtils
import app.ui2.setVisible
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.CreatePostView
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.common.client.views.UserImageView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.liaoinstan.springview.widget.SpringView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FilteredFeedFragment : BaseFragment2(R.layout.fragment_filtered_feed) {

    /**
     * The view model is scoped to the activity, so other screens in it see the same posts and
     * progress.
     */
    val interactionViewModel: InteractionViewModel by sharedViewModel()

    @JvmField var showSomethingNew: Boolean = false
    @JvmField var userId: Int = 0
    @JvmField var userJoinedDate: String? = null
    @JvmField var userName: String? = null
    @JvmField var sourceType: OwnerType? = null

    /**
     * The inflated view is kept here so a return from the back stack reuses it, list state
     * included.
     */
    private var cachedView: View? = null
    /**
     * Guards the one-time list setup, since the cached view keeps its adapter, decorations and
     * scroll listener.
     */
    private var feedInitialized: Boolean = false


    @JvmField var skeletonScreen: SkeletonScreen? = null
    /**
     * When true, the next scheduleRefresh call only clears the flag and returns.
     */
    @JvmField var skipNextRefresh: Boolean = true

    /**
     * Built lazily because findNavController needs an attached fragment; NONE is enough since only
     * the main thread reads it.
     */
    val postAdapter: PostListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PostListAdapter(
            InteractionActionHandler(this),
            PagingCheckAction(this),
            LoadMoreObserver(this),
            findNavController(),
            getSettings(),
            ViewLifecycleOwnerGetter(this),
        )
    }

    /**
     * Uses requireView, so calling it with no view throws IllegalStateException.
     */
    @JvmField var infoMessageCallback: (String) -> Unit = { message: String ->
        InfoView.show(
            InfoView.instance,
            requireView().findViewById(R.id.infoViewContainer),
            message,
            InfoView.BottomInfoType.instance,
            0,
            8
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Back handling is enabled only while the list is scrolled away from the top.
            setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, nothing is read and no posts are requested.
        arguments?.let { args ->
            showSomethingNew = args.getBoolean(ARG_SHOW_SOMETHING_NEW, false)
            // newInstance skips this key for a null userId, so 0 is read here.
            userId = args.getInt(ARG_USER_ID, 0)
            val sourceTypeInt = args.getInt(ARG_SOURCE_TYPE, DEFAULT_SOURCE_TYPE)
            // 0 means no source type: an absent key yields DEFAULT_SOURCE_TYPE (0) and sourceType
            // stays null.
            if (sourceTypeInt != 0) {
                sourceType = OwnerType.fromType(sourceTypeInt)
            }
            userName = args.getString(ARG_USER_NAME)
            userJoinedDate = args.getString(ARG_USER_JOINED_DATE)
            interactionViewModel.getPosts(userId, sourceType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A View can have only one parent, so a reused view is first detached from its old
        // container; adding it again while still attached throws IllegalStateException.
        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            (cachedView!!.parent as? ViewGroup)?.removeView(cachedView!!)
        }
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on the first view creation; repeating it would stack a second copy of each
        // item decoration and scroll listener on the reused list.
        if (!feedInitialized) {
            // Спринг хидер
            val springView: SpringView = requireView().findViewById(R.id.feed_swipe_container)
            setupSpringHeader(springView)

            // Блок создания поста
            if (showSomethingNew) {
                requireView().findViewById<View>(R.id.something_new).setVisible(true)
            } else {
                requireView().findViewById<View>(R.id.something_new).setVisible(false)
            }

            // With no user data, the create-post block is shown or hidden but never bound.
            val user = interactionViewModel.getUserData()

            if (user != null) {
                requireView().findViewById<CreatePostView>(R.id.something_new)
                    .bindActions(
                        getSettings(),
                        OpenCreationAction(this@FilteredFeedFragment),
                        OpenCreationGalleryAction(this@FilteredFeedFragment),
                    )
                requireView().findViewById<CreatePostView>(R.id.something_new).bindUser(
                    user.image,
                    user.username,
                    UserImageView.ImageSize.S32,
                    null
                )
            }

            val dividerSize = resources.getDimensionPixelSize(R.dimen.feed_divider_size)

            // Основной список постов
            val rv: RecyclerView = requireView().findViewById(R.id.feed_list)
            rv.adapter = postAdapter

            val layoutManager = PrefetchingLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            layoutManager.prefetchRatio = 2f
            rv.layoutManager = layoutManager

            // Tells the list its own size does not change with adapter updates, so content changes
            // skip a full relayout.
            rv.setHasFixedSize(true)
            // Keeps up to 10 off-screen item views before they go to the recycled pool.
            rv.setItemViewCacheSize(10)

            rv.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, dividerSize))
            rv.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, dividerSize))

            rv.addOnScrollListener(scrollListener)


            // The feed starts behind placeholders; a non-null field also makes later showSkeleton
            // calls do nothing.
            skeletonScreen = Skeleton.bind(rv)
                .adapter(postAdapter)
                .load(R.layout.skeleton_post)
                .color(R.color.skeleton_shimmer_color)
                .angle(0)
                .show()

            feedInitialized = true
        }

        // The listener and all observers below are added on every view creation because each gets
        // a new viewLifecycleOwner; the old observers were removed with the old one.
        requireView().findViewById<SpringView>(R.id.feed_swipe_container).setRefreshListener(
            RefreshInteractionAction(
                this
            )
        )

        interactionViewModel.posts.observe(
            viewLifecycleOwner,
            FeedCallback(this, 0)
        )

        interactionViewModel.userPosts.observe(
            viewLifecycleOwner,
            FeedCallback(this, 1)
        )

        interactionViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            hideSkeleton("ErrorObserver" to (errorMessage?.let { "error:${it.hashCode()}|${it.message.length}" }
                ?: "null"))
            requireView().findViewById<SpringView>(R.id.feed_swipe_container).onFinishFreshAndLoad()
            // The list stays enabled only when the error is null or its message is empty.
            setDataAvailable(errorMessage?.message.isNullOrEmpty())
        }

        interactionViewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            skipNextRefresh = true
            setLoadingInProgress(isLoading)

            if (isLoading) {
                // The skeleton goes up before setBottomViewVisibility, so the create-post block
                // hides while loading.
                showSkeleton("LoadingObserver" to "loading=true", 1)
                setDataAvailable(false)
                setBottomViewVisibility()
            } else {
                // The skeleton is cleared first, so setBottomViewVisibility can show the block
                // again.
                hideSkeleton("LoadingObserver" to "loading=false")
                setBottomViewVisibility()
                setDataAvailable(true)
                scheduleRefresh()
            }
        }

        interactionViewModel.postDeleted.observe(viewLifecycleOwner) { success ->
            if (success) {
                // A successful delete leaves this screen.
                findNavController().navigateUp()
            }
        }

        // The opened-post observer is added only when the create-post block is off.
        if (!showSomethingNew) {
            interactionViewModel.openedPost.observe(
                viewLifecycleOwner,
                FeedCallback(this, 5)
            )
        }

        interactionViewModel.openPost.observe(viewLifecycleOwner, ResultDispatcher.CHAT_HANDLER)
    }

    override fun onBackRequested() {
        val rv: RecyclerView = requireView().findViewById(R.id.feed_list)
        // Resets the list's layout state and expands the app bar, if there is one.
        RecyclerViewUtils.resetLayoutState(rv)
        appBar?.setExpanded(true, true)
    }

    fun getLoadingItems(): List<InteractionFeedModel> {
        // Gives one Loading item only while progress is exactly true; false or null gives an empty
        // list.
        return if (interactionViewModel.progress.value == true) {
            listOf(InteractionFeedModel.Loading.INSTANCE)
        } else {
            emptyList()
        }
    }

    fun scheduleRefresh() {
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        val rv: RecyclerView = requireView().findViewById(R.id.feed_list)
        rv.postDelayed({
            Log.d(
                "PicassoBulk",
                "scheduleRefresh -> calling setOnScrollListener"
            )
        }, 250)
    }

    /**
     * Puts [count] placeholder rows over the list while posts load; the tag names the caller in the
     * log. Does nothing while a skeleton is already shown.
     */
    private fun showSkeleton(tag: Pair<String, String>, count: Int) {
        Log.d("FilteredFeedSkeleton", "show ${tag.first}: ${tag.second}")
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.feed_list))
                .adapter(postAdapter)
                .load(R.layout.skeleton_post)
                .count(count)
                .color(R.color.skeleton_shimmer_color)
                .angle(0)
                .show()
        }
    }

    /**
     * Safe to call with no skeleton; the field ends null either way, which lets showSkeleton
     * create a new one.
     */
    private fun hideSkeleton(tag: Pair<String, String>) {
        Log.d("FilteredFeedSkeleton", "hide ${tag.first}: ${tag.second}")
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    /** The list takes touches only while it shows data. */
    private fun setDataAvailable(available: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.feed_list).isEnabled = available
    }

    /** No pull-to-refresh while a load is running. */
    private fun setLoadingInProgress(loading: Boolean) {
        requireView().findViewById<SpringView>(R.id.feed_swipe_container).isEnabled = !loading
    }

    /** The create-post block shows only where it was asked for and while no skeleton covers the list. */
    private fun setBottomViewVisibility() {
        requireView().findViewById<View>(R.id.something_new).setVisible(showSomethingNew && skeletonScreen == null)
    }

    fun selectPostById(postId: Int) {
        // Matches a post by its own id or by the id of the post it reposts; the first match wins.
        // Example: a PostModel with id 7 whose repostData id is 3 matches postId 3.
        val postIndex = postAdapter.currentList.indexOfFirst { item ->
            when (item) {
                is InteractionFeedModel.PostModel -> item.id == postId || item.repostData?.id == postId
                else -> false
            }
        }
        // indexOfFirst gives -1 when nothing matches, and then the current post is left as it is.
        if (postIndex >= 0) {
            interactionViewModel.setCurrentPost(postAdapter.currentList[postIndex] as InteractionFeedModel.PostModel)
        }
    }

    companion object {
        private const val ARG_SHOW_SOMETHING_NEW = "arg_show_something_new"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_USER_NAME = "arg_user_name"
        private const val ARG_USER_JOINED_DATE = "arg_user_joined_date"
        private const val ARG_SOURCE_TYPE = "arg_source_type"
        /**
         * Public so callers can use the same value that onCreate treats as no source type.
         */
        const val DEFAULT_SOURCE_TYPE = 0

        @JvmStatic fun newInstance(
            showSomethingNew: Boolean,
            userId: Int?,
            userName: String?,
            userJoinedDate: String?,
            sourceType: OwnerType?,
        ): FilteredFeedFragment {
            // Arguments go in a Bundle rather than constructor parameters, so the system can
            // rebuild the fragment and onCreate reads them again.
            return FilteredFeedFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_SOMETHING_NEW, showSomethingNew)
                    // A null userId or sourceType leaves its key out, so onCreate falls back to 0
                    // for either.
                    userId?.let { putInt(ARG_USER_ID, it) }
                    sourceType?.let {
                        putInt(ARG_SOURCE_TYPE, it.type)
                    }
                    putString(ARG_USER_NAME, userName)
                    putString(ARG_USER_JOINED_DATE, userJoinedDate)
                }
            }
        }
    }
}
