/*
 * Hosts the popular feed list, building its view once and reusing that view when the fragment's
 * view is recreated. onCreate reloads the feed view model. A one-time block in onViewCreated sets
 * up the RecyclerView, its spacing, the scroll listener and the skeleton, while every
 * onViewCreated call re-registers the refresh listener and eight observers. highlightPost looks up
 * a post in the adapter's current list and makes it the opened post.
 */
package app.feed.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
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
import coroutines.setIfChanged
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel
import com.liaoinstan.springview.widget.SpringView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PopularFeedFragment : BaseFragment2(R.layout.fragment_popular_feed) {
    /**
     * The activity is used as the store owner, so fragments of the same activity get the same
     * instance.
     */
    val interactionViewModel: InteractionViewModel by sharedViewModel(null, { activity as ViewModelStoreOwner })
    val popularFeedViewModel: PopularFeedViewModel by viewModel()
    /**
     * Built on first access without locking, so it must first be touched from one thread;
     * onViewCreated and highlightPost both read it.
     */
    val postAdapter: PostListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PostListAdapter(PostActionHandler(this), RetryStateCheck(this), OfferPageOnVisible(this), findNavController(), settings, GetViewLifecycleOwner(this))
    }
    /**
     * Kept after the first inflation so that later onCreateView calls return the same view, with
     * its adapter and layout manager already attached.
     */
    private var cachedView: View? = null
    /**
     * Guards the one-time RecyclerView setup, since the decorations and scroll listener would
     * stack up if added to the reused view again.
     */
    private var adapterInitialized = false
    @JvmField var skeletonScreen: com.ethanhua.skeleton.SkeletonScreen? = null

    /** Shows the given message through InfoView, leaving the remaining parameter at its default. */
    object ToastMessageHandler : (String) -> Unit {
        override fun invoke(message: String) {
            InfoView.instance.showMessage(message, InfoView.ErrorSnackType.instance, -1)
        }
    }

    @JvmField var messageHandler: (String) -> Unit = ToastMessageHandler

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs once per fragment instance, not again when the cached view is handed back.
        popularFeedViewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Only the first call inflates, through the base class.
        if (cachedView == null) {
            cachedView = super.onCreateView(inflater, viewGroup, bundle)
        } else {
            /** Detach the cached view from its previous parent so it can be returned again. */
            val parent = cachedView?.parent as? ViewGroup
            parent?.removeView(cachedView)
        }
        return cachedView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (!adapterInitialized) {
            val springView = requireView().findViewById<SpringView>(R.id.popularFeedSwipeContainer)
            setupSpringHeader(springView)
            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.feed_divider_size)
            val recyclerView = (requireView().findViewById<RecyclerView>(R.id.popularFeedRv))
            recyclerView.adapter = postAdapter
            val prefetchingLinearLayoutManager = PrefetchingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            prefetchingLinearLayoutManager.prefetchRatio = 2.0f
            recyclerView.layoutManager = prefetchingLinearLayoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, dimensionPixelSize))
            recyclerView.setItemViewCacheSize(10)
            recyclerView.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, dimensionPixelSize))
            recyclerView.addOnScrollListener(scrollListener)
            val skeletonBuilder = com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder(recyclerView)
            skeletonBuilder.adapter(postAdapter)
            skeletonBuilder.load(R.layout.skeleton_post)
            skeletonBuilder.color(R.color.skeleton_shimmer_color)
            skeletonBuilder.angle(0)
            // The shimmer uses postAdapter as the real adapter and skeleton_post rows as
            // placeholders; the returned screen is kept in skeletonScreen.
            skeletonScreen = skeletonBuilder.show()
            adapterInitialized = true
        }
        // Sits outside the one-time guard, so it is set again each time the view is created.
        requireView().findViewById<SpringView>(R.id.popularFeedSwipeContainer).setRefreshListener(ReloadFeedAction(this))
        // These observers are tied to viewLifecycleOwner, so they drop when the view is destroyed
        // and are registered afresh on the next onViewCreated; each source gets its own
        // FeedObserver with a distinct index from 0 to 7.
        popularFeedViewModel.postsState.observe(viewLifecycleOwner, FeedObserver(this, 0))
        popularFeedViewModel.errorMessage.observe(viewLifecycleOwner, FeedObserver(this, 1))
        popularFeedViewModel.deleteResult.observe(viewLifecycleOwner, FeedObserver(this, 2))
        interactionViewModel.errorMessage.observe(viewLifecycleOwner, FeedObserver(this, 3))
        interactionViewModel.openedPost.observe(viewLifecycleOwner, FeedObserver(this, 4))
        popularFeedViewModel.errorEvents.observe(viewLifecycleOwner, FeedObserver(this, 5))
        popularFeedViewModel.postActions.observe(viewLifecycleOwner, FeedObserver(this, 6))
        popularFeedViewModel.loading.observe(viewLifecycleOwner, FeedObserver(this, 7))
    }

    /**
     * Works with scrollListener, which enables back handling only while the list is scrolled off
     * its top; back then resets the list layout and expands the app bar.
     */
    override fun onBackRequested() {
        RecyclerViewUtils.resetLayoutState(requireView().findViewById(R.id.popularFeedRv))
        appBar?.setExpanded(true, true)
    }

    fun scrollToTop() {
        appBar?.setExpanded(true, true)
        val recyclerView = (requireView().findViewById<RecyclerView>(R.id.popularFeedRv))
        recyclerView.stopScroll()
        recyclerView.smoothScrollToPosition(DEFAULT_POSITION)
        // Expands the app bar again one second later, after the smooth scroll has had time to run.
        recyclerView.postDelayed({ appBar?.setExpanded(true, true) }, 1000)
    }

    /** Finds the post with the given id, or whose repost has it, and makes it the current post. */
    companion object {
        const val DEFAULT_POSITION = 0
        @JvmStatic fun highlightPost(popularFeedFragment: PopularFeedFragment, postId: Int) {
            // The first match wins: for postId 7, a post with id 7 or one whose repostData.id is 7
            // is chosen. Items that are not PostModel yield null, which never equals an Int, so
            // the cast below cannot fail.
            val index = popularFeedFragment.postAdapter.currentList.indexOfFirst { (it as? PostContent.PostModel)?.id == postId || (it as? PostContent.PostModel)?.repostData?.id == postId }
            // With no match the index is -1 and nothing changes.
            if (index >= 0) {
                val interactionViewModel = popularFeedFragment.interactionViewModel
                val cachedPost = popularFeedFragment.postAdapter.currentList[index] as PostContent.PostModel
                interactionViewModel.currentPost = cachedPost
                interactionViewModel.openedPost.setIfChanged(cachedPost)
            }
        }
    }

    /** Scroll listener that tells the base fragment whether the list is scrolled away from its top. */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView))
        }
    }
    @JvmField var postActionCallback: PostContent.ConcertsModel? = null
    @JvmField var adapterHolder: PostsModel? = null
}
