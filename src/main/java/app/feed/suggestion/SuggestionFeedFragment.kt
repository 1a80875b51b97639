package app.feed.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.post.feed.PostListAdapter
import app.loading.LoadingHelper
import app.ui.BaseFragment2
import app.utils.RecyclerViewHelper
import app.refresh.EdgeSpacingDecoration
import app.refresh.InfoView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.InteractionFeedModel
import app.model.setRefreshListener
import app.model.setupSpringHeader
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel
import com.liaoinstan.springview.widget.SpringView
import coroutines.setIfChanged
import kotlinx.android.synthetic.main.fragment_suggestion_feed.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionFeedFragment : BaseFragment2(R.layout.fragment_suggestion_feed) {

  private var rootView: View? = null
  private var viewsInitialized = false
  private var skeletonScreen: SkeletonScreen? = null
  private var feedModel: InteractionFeedModel.FeedModel? = null

  private val interactionViewModel: InteractionViewModel by sharedViewModel()
  private val suggestionViewModel: SuggestionFeedViewModel by viewModel()

  private var loadingHelper: LoadingHelper? = null

  /**
   * Built on first use and calls findNavController, so it must not be touched before the fragment
   * is in a navigation host.
   */
  private val postAdapter: PostListAdapter by lazy(LazyThreadSafetyMode.NONE) {
    PostListAdapter(
        onLoadMore = { suggestionViewModel.loadFeed() },
        sendPostAction = { action -> interactionViewModel.sendPostAction(action) },
        showMessage = { message -> onMessage(message) },
        controller = findNavController(),
        settings = settings,
        onPostShown = { postId -> scrollToPost(postId) }
    )
  }

  var onMessage: (String) -> Unit = ShowMessageLambda

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    // Loaded here rather than per view, so recreating the reused view does not reload the feed.
    suggestionViewModel.loadFeed()
  }

  // Reuses the view created first, detached from its previous parent.
  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
    // A view has only one parent, so it must leave the old one before it can be attached again.
    if (rootView == null) rootView = super.onCreateView(inflater, group, bundle)
    else (rootView?.parent as? ViewGroup)?.removeView(rootView)
    return rootView
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    // The root view is reused, so adapter, decorations and the scroll listener are set only once;
    // repeating them would stack duplicates.
    if (!viewsInitialized) {
      val swipeView: SpringView = suggestionFeedSwipeContainer
      setupSpringHeader(swipeView)

      val postMargin = resources.getDimensionPixelSize(R.dimen.feed_divider_size)
      suggestionFeedRv.apply {
        adapter = postAdapter
        layoutManager = PrefetchingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
          prefetchRatio = 2f
        }
        setHasFixedSize(true)
        setItemViewCacheSize(10)
        addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Position.First, postMargin))
        addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Position.Bottom, postMargin))

        addOnScrollListener(scrollListener)
      }

      skeletonScreen = Skeleton.bind(suggestionFeedRv)
          .adapter(postAdapter)
          .load(R.layout.skeleton_post)
          .color(R.color.skeleton_shimmer_color)
          .count(0)
          .show()

      viewsInitialized = true
    }

    // Registered on every view creation, because observers bound to viewLifecycleOwner are removed
    // when the view is destroyed.
    suggestionFeedSwipeContainer.setRefreshListener { suggestionViewModel.loadFeed() }

    // Until a helper arrives, loading and error events are dropped by the safe calls below.
    suggestionViewModel.loadingHelperData.observe(viewLifecycleOwner, Observer { loadingHelper = it })
    suggestionViewModel.feedItems.observe(viewLifecycleOwner, Observer { postAdapter.submitList(it) })
    suggestionViewModel.messages.observe(viewLifecycleOwner, Observer { message -> onMessage(message) })
    getInteractionViewModel().selectedPostId.observe(viewLifecycleOwner, Observer { postId -> scrollToPost(postId) })
    getInteractionViewModel().currentPostData.observe(viewLifecycleOwner, Observer { postAdapter.notifyDataSetChanged() })
    suggestionViewModel.loadingState.observe(viewLifecycleOwner, Observer { loading -> loadingHelper?.handleLoading(loading) })
    suggestionViewModel.errors.observe(viewLifecycleOwner, Observer { error -> loadingHelper?.handleError(error) })
    suggestionViewModel.isLoading.observe(viewLifecycleOwner, Observer { loading -> if (loading) skeletonScreen?.show() else skeletonScreen?.hide() })
  }

  override fun onBackRequested() {
    RecyclerViewHelper.resetLayoutState(suggestionFeedRv)

    appBar?.setExpanded(true, true)
  }

  fun scrollFeedToTop() {
    appBar?.setExpanded(true, true)
    suggestionFeedRv.stopScroll()
    suggestionFeedRv.scrollToPosition(0)
    // Expands again a second later, after the jump to position 0 has been applied.
    suggestionFeedRv.postDelayed({ appBar?.setExpanded(true, true) }, 1000)
  }

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // Back handling is enabled only away from the top, so back first returns to the top through
      // onBackRequested.
      setBackEnabled(!RecyclerViewHelper.isAtTop(recyclerView))
    }
  }

  private object ShowMessageLambda : (String) -> Unit {

    override fun invoke(message: String) {
      InfoView.instance.showMessage(message, InfoView.BottomInfoType.instance, -1)
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  internal fun getInteractionViewModel(): InteractionViewModel = interactionViewModel

  internal fun getPostAdapter(): PostListAdapter = postAdapter

  internal fun getSuggestionViewModel(): SuggestionFeedViewModel = suggestionViewModel

  // Makes the post with this id (or whose original post has it) the current post.
  private fun scrollToPost(postId: Int) {
    // No match gives -1, and then the current post stays as it was.
    val currentList = postAdapter.currentList
    val index = currentList.indexOfFirst {
      it is InteractionFeedModel.PostModel && (it.id == postId || it.originalPost?.id == postId)
    }
    if (index >= 0) {
      val model = getInteractionViewModel()
      val post = postAdapter.currentList[index] as InteractionFeedModel.PostModel
      model.currentPost = post
      // Setting the same post again would trigger the observer's notifyDataSetChanged and rebind
      // the whole list.
      model.currentPostData.setIfChanged(post)
    }
  }
}
