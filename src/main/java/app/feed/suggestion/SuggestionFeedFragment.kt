/*
 * Shows a paged list of posts headed by an optional concerts row, fed by the suggestion view model
 * and a shared interaction view model. The first page is requested in onCreate. Observers
 * registered in onViewCreated store the latest posts and concerts values in fields, so submitItems
 * can rebuild the adapter list whenever either one changes. The root view and its list setup are
 * kept when the view is recreated: the RecyclerView, decorations and skeleton are configured once,
 * while the observers are registered again for each view lifecycle. Row callbacks from the adapter
 * end in onPostAction, which confirms, updates, navigates or shares depending on the menu action.
 */
package app.feed.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BottomSheetDialogHelper
import app.dialog.ConfirmDialogSetup
import app.feed3.Message2
import app.interaction.PostMenuAction
import app.interaction.PostsModel
import app.model.ContentModel
import app.model.PostContent
import app.model.shareLinkFromFragment
import app.post.feed.PostListAdapter
import app.ui.BaseFragment2
import app.ui.util.DeepLinkHandler
import app.ui.util.RecyclerViewUtils
import app.ui2.SubtitleDialogDataModel
import app.valrivo.BundleBuilderKt
import app.refresh.EdgeSpacingDecoration
import app.refresh.InfoView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.torvevo.show4me.R
import app.model.setRefreshListener
import app.model.setupSpringHeader
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel
import com.liaoinstan.springview.widget.SpringView
import coroutines.setIfChanged
import follow.FollowNavigator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionFeedFragment : BaseFragment2(R.layout.fragment_suggestion_feed) {

  /**
   * Assigned only when it is null, so every later onCreateView returns this same hierarchy.
   */
  private var rootView: View? = null
  /**
   * Guards the one-time list and skeleton setup. The reused view already carries its adapter,
   * decorations and scroll listener, and running the setup again would add duplicates.
   */
  private var viewsInitialized = false
  /**
   * Non-null only until the first non-null posts model arrives; it is then hidden and dropped for
   * good.
   */
  private var skeletonScreen: SkeletonScreen? = null
  /**
   * Latest values from postsState and selectedConcerts. submitItems merges both, so each observer
   * stores its value before it submits.
   */
  private var postsModel: PostsModel? = null
  private var concertsModel: PostContent.ConcertsModel? = null

  private val interactionViewModel: InteractionViewModel by sharedViewModel()
  private val suggestionViewModel: SuggestionFeedViewModel by viewModel()

  /**
   * Built on first use without synchronization. Its callbacks lead to onPostAction, the guest
   * check, and loadNextPage when the adapter reports true.
   */
  private val postAdapter: PostListAdapter by lazy(LazyThreadSafetyMode.NONE) {
    PostListAdapter(
        { action, post, editMode -> onPostAction(action, post, editMode) },
        { isSignedIn() },
        { visible -> if (visible) loadNextPage() },
        findNavController(),
        settings,
        ViewLifecycleOwnerLambda(this)
    )
  }

  /**
   * Replaceable message sink; by default it shows the bottom info view.
   */
  @JvmField var onMessage: (String) -> Unit = ShowMessageLambda

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    // Called once per fragment instance, not per view, so showing the reused view again does not
    // refetch.
    suggestionViewModel.getPosts()
  }

  // Reuses the view created first, detached from its previous parent.
  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
    // A view can have only one parent, so the cached view is removed from its old parent before it
    // is returned and attached again.
    if (rootView == null) rootView = super.onCreateView(inflater, group, bundle)
    else (rootView?.parent as? ViewGroup)?.removeView(rootView)
    return rootView
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    if (!viewsInitialized) {
      val swipeView: SpringView = requireView().findViewById(R.id.suggestionFeedSwipeContainer)
      setupSpringHeader(swipeView)

      val postMargin = resources.getDimensionPixelSize(R.dimen.feed_divider_size)
      requireView().findViewById<RecyclerView>(R.id.suggestionFeedRv).apply {
        adapter = postAdapter
        layoutManager = PrefetchingLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
          prefetchRatio = 2f
        }
        // The list's own size is declared independent of adapter changes, and up to 10 off-screen
        // rows are kept before they are recycled.
        setHasFixedSize(true)
        setItemViewCacheSize(10)
        addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, postMargin))
        addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, postMargin))

        addOnScrollListener(scrollListener)
      }

      // Placeholder rows from skeleton_post are shown in the list until the posts observer hides
      // them on the first page.
      skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.suggestionFeedRv))
          .adapter(postAdapter)
          .load(R.layout.skeleton_post)
          .color(R.color.skeleton_shimmer_color)
          .count(0)
          .show()

      viewsInitialized = true
    }

    // A pull starts both requests. The spinner is finished by the loading and error observers, not
    // here.
    swipeContainer().setRefreshListener {
      // The concerts header is fetched again together with the first page of posts.
      suggestionViewModel.performComplexRequest(request = { suggestionViewModel.collectConcertsList() })
      suggestionViewModel.getPosts()
    }

    // The posts, with the concerts header first and a Hidden marker last while more pages exist.
    suggestionViewModel.postsState.observe(viewLifecycleOwner, Observer { model ->
      postsModel = model
      // A null model leaves both the current list and the skeleton in place.
      if (model != null) {
        submitItems(model.hasMorePosts)
        // The skeleton is dropped on the first page that arrives.
        skeletonScreen?.hide()
        skeletonScreen = null
      }
    })
    // Only an INFO message reloads the feed; every message ends the pull-to-refresh.
    suggestionViewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
      if (message?.messageType == Message2.MessageType.INFO) {
        // While the reload runs, the list shows concerts, a Loading row, then the old posts. For
        // example, concerts C and posts P1, P2 give C, Loading, P1, P2.
        postAdapter.submitList(listOfNotNull(concertsModel) + PostContent.Loading.INSTANCE + postsModel?.posts.orEmpty())
        suggestionViewModel.getPosts()
        onMessage(message.message)
      }
      // These two calls run for every emission, null included.
      swipeContainer().onFinishFreshAndLoad()
      scrollFeedToTop()
    })
    // isRepost is the flag passed to deletePost in onPostAction; true selects the repost-deleted
    // text.
    suggestionViewModel.deleteResult.observe(viewLifecycleOwner, Observer { isRepost ->
      onMessage(settings.getStringValue(if (isRepost) R.string.post_repost_deleted else R.string.post_deleted))
    })
    interactionViewModel.errorMessage.observe(viewLifecycleOwner, Observer { message -> message?.let { onMessage(it.message) } })
    // An updated post replaces every row with the same id; other rows keep their place.
    interactionViewModel.openedPost.observe(viewLifecycleOwner, Observer { post ->
      if (post != null) {
        postAdapter.submitList(postAdapter.currentList.map { if (it is PostContent.PostModel && it.id == post.id) post else it })
      }
    })
    suggestionViewModel.refreshEvents.observe(viewLifecycleOwner, Observer { scrollFeedToTop() })
    suggestionViewModel.selectedConcerts.observe(viewLifecycleOwner, Observer { concerts ->
      concertsModel = concerts
      // postsModel may still be null here. The == true check then treats it as having no more
      // pages, so the list is only the concerts row.
      submitItems(postsModel?.hasMorePosts == true)
    })
    // Only the end of loading finishes the pull-to-refresh.
    suggestionViewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
      if (loading == false) swipeContainer().onFinishFreshAndLoad()
    })
  }

  /**
   * Looked up from the current view on each call; requireView throws if there is no view.
   */
  private fun swipeContainer(): SpringView = requireView().findViewById(R.id.suggestionFeedSwipeContainer)

  private fun submitItems(withHidden: Boolean) {
    // For example, concerts C, posts P1, P2 and withHidden true give C, P1, P2, Hidden.
    val items = listOfNotNull(concertsModel) + postsModel?.posts.orEmpty()
    postAdapter.submitList(if (withHidden) items + PostContent.Hidden.INSTANCE else items)
  }

  // Asks for the next page when the list nears its end and the server offered one.
  private fun loadNextPage() {
    // Nothing is sent when nextOffset is null. trySend does not suspend, so an offset the channel
    // cannot take is not sent.
    suggestionViewModel.nextOffset?.let { suggestionViewModel.pageState.trySend(it) }
  }

  // A guest (user id -2) is sent to sign in instead of acting on a post.
  private fun isSignedIn(): Boolean {
    val repository = suggestionViewModel.repository
    if (repository.getUserId() == -2) {
      repository.localSource.commonStorage.signalRefresh()
      return false
    }
    return true
  }

  private fun showConfirmDialog(text: Int, action: Int, onConfirm: () -> Unit) {
    // text and action are string resource ids resolved through settings. The third label is always
    // profile_cancel, and ConfirmDialogSetup receives an empty callback alongside onConfirm.
    val data = SubtitleDialogDataModel(settings.getStringValue(text), settings.getStringValue(action), settings.getStringValue(R.string.profile_cancel))
    BottomSheetDialogHelper(requireContext(), R.layout.dialog_subtitle, ConfirmDialogSetup(data, {}, onConfirm)).show()
  }

  /** Requests and navigation use the repost's id when the post is a repost, else the post's id. */
  private fun onPostAction(action: PostMenuAction, post: PostContent.PostModel, editMode: Boolean) {
    val postId = post.repostData?.id ?: post.id
    val repository = suggestionViewModel.repository
    when (action) {
      PostMenuAction.POST_REPOST -> {
        // Repost and undo share this action and differ only in dialog texts. setCurrentPost is
        // called before repostPost.
        val confirm = { interactionViewModel.setCurrentPost(post); interactionViewModel.repostPost(postId) }
        if (post.reposted) showConfirmDialog(R.string.post_undo_repost_message, R.string.option_undo_repost, confirm)
        else showConfirmDialog(R.string.repost_to_followers, R.string.option_repost, confirm)
      }
      PostMenuAction.POST_APPLAUSED -> {
        // The row shows the new state at once; the request follows.
        post.isApplauded = true
        post.applaudCount++
        suggestionViewModel.performComplexRequest(request = { repository.fetchConcert(postId) })
      }
      PostMenuAction.POST_UNAPPLAUSED -> {
        post.isApplauded = false
        post.applaudCount--
        suggestionViewModel.performComplexRequest(request = { repository.unfollowConcert(postId) })
      }
      PostMenuAction.OPEN_POST -> {
        // The interaction model's current post is set before the details screen is opened.
        scrollToPost(postId)
        findNavController().navigate(R.id.action_to_postDetailsFragment, BundleBuilderKt.buildArgs("postId", postId, "editMode", editMode), null)
      }
      PostMenuAction.OPEN_USER_INFO -> {
        // For a repost the original author is opened: takeIf keeps repostData's author only when
        // isRepost is true and otherwise falls back to post.author. The last argument compares the
        // author with the repository's user id.
        val author = post.repostData?.author?.takeIf { post.isRepost } ?: post.author
        FollowNavigator(findNavController()).navigate(author.id, author.type, author.userType, author.id == repository.getUserId())
      }
      PostMenuAction.OPEN_REPOSTED_USER_INFO -> {
        // Always post.author, whether or not the post is a repost.
        val author = post.author
        FollowNavigator(findNavController()).navigate(author.id, author.type, author.userType, author.id == repository.getUserId())
      }
      PostMenuAction.DELETE -> {
        // When the repost can be managed, its id is deleted with true. Otherwise postId is used
        // with false, and postId equals the repost id whenever repostData exists.
        if (post.repostData?.canManage == true) {
          showConfirmDialog(R.string.post_repost_delete_dialog_text, R.string.post_menu_delete) { suggestionViewModel.deletePost(post.repostData!!.id, true) }
        } else {
          showConfirmDialog(R.string.post_delete_dialog_text, R.string.post_menu_delete) { suggestionViewModel.deletePost(postId, false) }
        }
      }
      PostMenuAction.OPEN_IMAGE -> {
        // The current post is set before the media viewer is opened without arguments.
        scrollToPost(postId)
        findNavController().navigate(R.id.mediaViewerFragment, null, null)
      }
      PostMenuAction.OPEN_VIDEO -> {
        val content = post.contentModel
        // Only video content opens a link; other content types do nothing here.
        if (content is ContentModel.VideoModel) DeepLinkHandler.openLink(findNavController(), content.videoUrl, "", false)
      }
      // This branch only shows the link-copied message.
      PostMenuAction.COPY_LINK -> onMessage(settings.getStringValue(R.string.interaction_link_copied))
      PostMenuAction.POST_SHARE -> shareLinkFromFragment(post.postUrl)
      else -> Unit
    }
  }

  override fun onBackRequested() {
    RecyclerViewUtils.resetLayoutState(requireView().findViewById(R.id.suggestionFeedRv))

    appBar?.setExpanded(true, true)
  }

  fun scrollFeedToTop() {
    appBar?.setExpanded(true, true)
    val suggestionFeedRv = requireView().findViewById<RecyclerView>(R.id.suggestionFeedRv)
    // A running fling is stopped first, so it cannot move the list away from position 0. The app
    // bar is expanded again after 1000 ms.
    suggestionFeedRv.stopScroll()
    suggestionFeedRv.scrollToPosition(0)
    suggestionFeedRv.postDelayed({ appBar?.setExpanded(true, true) }, 1000)
  }

  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // Back is enabled exactly while the list is scrolled away from its top.
      setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView))
    }
  }

  /**
   * A singleton with no captured state, so the default sink keeps no reference to the fragment.
   */
  private object ShowMessageLambda : (String) -> Unit {

    override fun invoke(message: String) {
      InfoView.instance.showMessage(message, InfoView.BottomInfoType.instance, -1)
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  /**
   * These accessors expose the delegated view models and the adapter within the module.
   */
  internal fun getInteractionViewModel(): InteractionViewModel = interactionViewModel

  internal fun getPostAdapter(): PostListAdapter = postAdapter

  internal fun getSuggestionViewModel(): SuggestionFeedViewModel = suggestionViewModel

  // Makes the post with this id (or whose original post has it) the current post.
  private fun scrollToPost(postId: Int) {
    val currentList = postAdapter.currentList
    // A row matches on its own id or on its repost id, because postId may be a repost's id. For
    // example, a row with id 5 and repostData id 9 matches 9.
    val index = currentList.indexOfFirst {
      it is PostContent.PostModel && (it.id == postId || it.repostData?.id == postId)
    }
    // When no row matches, the current and opened post stay unchanged.
    if (index >= 0) {
      val model = getInteractionViewModel()
      val post = postAdapter.currentList[index] as PostContent.PostModel
      model.currentPost = post
      // Setting the same post again would make the observer resubmit an unchanged list.
      model.openedPost.setIfChanged(post)
    }
  }
}
