/*
 * Shows a vertical, pull-to-refresh list of feed posts, with skeleton placeholders and back
 * handling that first returns the list to its top. The root view is inflated once and reused after
 * the fragment's view is destroyed. Because of that, the adapter, layout manager, decorations,
 * scroll listener and skeleton are attached only on the first onViewCreated, while the refresh
 * listener and the LiveData observers are registered again each time against the new
 * viewLifecycleOwner. The feed is reloaded once in onCreate, before any view exists.
 */
package app.feed.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.interaction.PostsModel
import app.model.PostContent
import app.model.setRefreshListener
import app.model.setupSpringHeader
import app.post.feed.PostListAdapter
import app.refresh.EdgeSpacingDecoration
import app.refresh.InfoView
import app.ui.BaseFragment2
import app.ui.util.RecyclerViewUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel
import com.liaoinstan.springview.widget.SpringView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.Throttle

class FollowingFeedFragment : BaseFragment2(R.layout.fragment_following_feed) {
    @JvmField var viewIndex: Int = 0
    /**
     * Holds the first inflated root so onCreateView can hand back the same widgets, which still
     * carry their adapter and decorations.
     */
    private var cachedView: View? = null
    /**
     * Stays true for the fragment's lifetime; running the setup again on the reused view would
     * stack duplicate decorations and scroll listeners.
     */
    private var isAdapterSetup = false
    val interactionViewModel: InteractionViewModel by sharedViewModel()
    val followingFeedViewModel: FollowingFeedViewModel by viewModel()
    /**
     * Built on first access on the main thread; findNavController() needs the fragment to be
     * attached inside a navigation host by then.
     */
    val feedAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PostListAdapter(
            PostActionHandler(this),
            LoadMorePredicate(this),
            PostCountObserver(this),
            findNavController(),
            settings,
            ViewLifecycleOwnerProvider(this),
        )
    }
    /**
     * A var so the default error-snackbar display can be swapped for another handler.
     */
    @JvmField var messageHandler: (String) -> Unit = { message ->
        InfoView.instance.showMessage(message, InfoView.ErrorSnackType.instance, -1)
    }

    @JvmField val throttle = Throttle()

    @JvmField var skeletonScreen: SkeletonScreen? = null

    @JvmField var onItemClick: ((Int) -> Unit)? = null

    @JvmField var postListener: PostContent.ConcertsModel? = null
    @JvmField var loadMoreListener: PostsModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdapterSetup) {
            setupSpringHeader(requireView().findViewById<SpringView>(R.id.followingFeedSwipeContainer))

            val spacingSize = resources.getDimensionPixelSize(R.dimen.feed_divider_size)

            with(requireView().findViewById<RecyclerView>(R.id.followingFeedRv)) {
                adapter = feedAdapter
                layoutManager = PrefetchingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
                    prefetchRatio = 2.0f
                }
                // Declares that adapter changes never resize the RecyclerView itself, so it can
                // skip relayout of its own bounds.
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // The same spacing goes before the first item and below the bottom edge.
                addItemDecoration(
                    EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, spacingSize)
                )
                addItemDecoration(
                    EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, spacingSize)
                )
                // scrollListener is declared further down, but property initializers run at
                // construction, so it is already set here.
                addOnScrollListener(scrollListener)
            }
            // Kept in skeletonScreen so the placeholders can be hidden once real posts arrive.
            skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.followingFeedRv))
                .adapter(feedAdapter)
                .load(R.layout.skeleton_post)
                .color(R.color.skeleton_shimmer_color)
                .angle(0)
                .show()

            isAdapterSetup = true
        }

        requireView().findViewById<SpringView>(R.id.followingFeedSwipeContainer).setRefreshListener(RefreshFeedAction(this))
        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so adding
        // them here again does not duplicate them; the second argument selects which stream each
        // FeedObserver handles.
        followingFeedViewModel.postsState.observe(viewLifecycleOwner, FeedObserver(this, 0))
        followingFeedViewModel.loading.observe(viewLifecycleOwner, FeedObserver(this, 1))
        followingFeedViewModel.errorMessage.observe(viewLifecycleOwner, FeedObserver(this, 2))
        interactionViewModel.errorMessage.observe(viewLifecycleOwner, FeedObserver(this, 3))
        interactionViewModel.openedPost.observe(viewLifecycleOwner, FeedObserver(this, 4))
        interactionViewModel.progress.observe(viewLifecycleOwner, FeedObserver(this, 5))
        interactionViewModel.openPost.observe(viewLifecycleOwner, FeedObserver(this, 6))
        followingFeedViewModel.deleteResult.observe(viewLifecycleOwner, FeedObserver(this, 7))
        followingFeedViewModel.refreshEvents.observe(viewLifecycleOwner, FeedObserver(this, 8))
        followingFeedViewModel.postActions.observe(viewLifecycleOwner, FeedObserver(this, 10))
    }

    override fun onBackRequested() {
        // Returns the list to its initial position before revealing the app bar.
        RecyclerViewUtils.resetLayoutState(requireView().findViewById(R.id.followingFeedRv))
        appBar?.setExpanded(true, true)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Back stays enabled only while the list is scrolled away from the top, so a back
            // press first scrolls up instead of leaving.
            setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView))
        }
    }

    fun scrollToTop() {
        appBar?.setExpanded(true, true)
        with(requireView().findViewById<RecyclerView>(R.id.followingFeedRv)) {
            stopScroll()
            scrollToPosition(0)
            // Expands the app bar again 1000 ms later, after the jump to position 0 has been laid
            // out.
            postDelayed({ appBar?.setExpanded(true, true) }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated so that reattaching the cached view does
        // not trigger another reload.
        followingFeedViewModel.reload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is kept and reattached instead of being inflated again
        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            (cachedView?.parent as? ViewGroup)?.removeView(cachedView)
        }
        return cachedView
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0

        /**
         * Finds the first post whose own id or repost id equals postId. For example, with the list
         * [header, post 5 reposting 9], postId 9 matches index 1. With no match, indexOfFirst
         * returns -1, takeIf turns it into null, and nothing is selected.
         */
        @JvmStatic fun selectPostById(fragment: FollowingFeedFragment, postId: Int) {
            val selectedId =
                fragment.feedAdapter.currentList
                    .indexOfFirst { it is PostContent.PostModel && (it.id == postId || it.repostData?.id == postId) }
                    .takeIf { it >= 0 }

            if (selectedId != null) {
                // The cast holds because the index came from an item matched as a PostModel.
                fragment.interactionViewModel.setCurrentPost(fragment.feedAdapter.currentList[selectedId] as PostContent.PostModel)
            }
        }
    }
}
