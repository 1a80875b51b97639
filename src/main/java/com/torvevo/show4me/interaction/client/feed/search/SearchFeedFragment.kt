/*
 * Shows the posts found for the search query passed in the navigation arguments. onCreateView
 * inflates the layout once and reuses it afterwards, so onViewCreated builds the title,
 * pull-to-refresh header, list and skeleton only on its first run. The refresh listener and
 * LiveData observers are attached on every run because they are bound to viewLifecycleOwner. The
 * skeleton stays up until updateEmptyView hides it. selectPost looks up a post in the adapter's
 * list and pushes it into the shared InteractionViewModel.
 */
package com.torvevo.show4me.interaction.client.feed.search

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.ResultObserver
import app.model.PostContent
import app.model.applyFontSpan
import app.model.setRefreshListener
import app.model.setupSpringHeader
import app.post.feed.PostListAdapter
import app.refresh.EdgeSpacingDecoration
import app.search.feed.CheckPagingStateAction
import app.search.feed.OfferSearchQueryAction
import app.search.feed.PostActionHandler
import app.search.feed.RefreshPostsAction
import app.search.feed.SearchFeedFragmentArgs
import app.search.feed.SearchFeedObserver
import app.search.feed.ViewLifecycleOwnerProvider
import app.ui.BaseFragment2
import app.ui.util.RecyclerViewUtils
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.views.PrefetchingLinearLayoutManager
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import com.liaoinstan.springview.widget.SpringView
import coroutines.setIfChanged
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

class SearchFeedFragment : BaseFragment2(R.layout.fragment_search_feed) {

    private val args by navArgs<SearchFeedFragmentArgs>()

    /**
     * Keeps the inflated hierarchy after the fragment's view is destroyed, so the same
     * RecyclerView, adapter and decorations come back when the view is recreated.
     */
    private var cachedView: View? = null

    /**
     * Set after the first setup and never reset; because the view is reused, running the setup
     * again would add a second set of decorations and scroll listeners to the same RecyclerView.
     */
    private var initialized = false
    /**
     * Non-null only from the first setup until updateEmptyView runs.
     */
    @JvmField var skeleton: SkeletonScreen? = null

    val interactionViewModel: InteractionViewModel by sharedViewModel()

    /**
     * Built on first access in onViewCreated; findNavController needs the fragment to already be
     * hosted by a NavHostFragment at that point.
     */
    val postAdapter: PostListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PostListAdapter(
            PostActionHandler(this),
            CheckPagingStateAction(this),
            OfferSearchQueryAction(this),
            findNavController(),
            settings,
            ViewLifecycleOwnerProvider(this)
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Passes true whenever the list is scrolled away from its top, false once it is back
            // at the top.
            setBackEnabled(!RecyclerViewUtils.isAtTop(recyclerView))
        }
    }

    /**
     * The query from the arguments is passed as a parameter when Koin builds the view model for
     * this fragment.
     */
    val searchViewModel: SearchFeedViewModel by viewModel<SearchFeedViewModel> {
        parametersOf(args.postsSearchQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!initialized) {
            val titleTv = requireView().findViewById<TrimmedTextView>(R.id.titleTv)
            // The query is substituted into the localized template.
            val title: String = settings.getStringValue(R.string.posts_search_result_title)
                .format(args.postsSearchQuery)
            val spanTitle = SpannableString(title)
            // Sets the font on characters 0 up to the query length; for the query "cats" that is
            // the range 0..4 of the formatted title.
            spanTitle.applyFontSpan(
                R.font.montserrat_semi_bold,
                requireContext(),
                0,
                args.postsSearchQuery.length
            )
            // Puts a TrimMarker.FIRST span with flags 0 on that same range, for TrimmedTextView to
            // find.
            spanTitle.setSpan(
                TrimmedTextView.TrimMarker.FIRST,
                0,
                args.postsSearchQuery.length,
                0
            )
            titleTv.text = spanTitle

            setupSpringHeader(requireView().findViewById<SpringView>(R.id.searchFeedSwipeContainer))

            val divider =
                resources.getDimensionPixelSize(R.dimen.feed_divider_size)
            val recycler = requireView().findViewById<RecyclerView>(R.id.searchFeedRv)
            recycler.adapter = postAdapter
            val layoutManager = PrefetchingLinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            ).apply {
                // Asks the layout manager to prefetch at a ratio of 2.
                prefetchRatio = 2f
            }
            recycler.layoutManager = layoutManager
            recycler.setHasFixedSize(true)
            recycler.setItemViewCacheSize(10)
            // Adds divider-sized spacing at the First and Bottom edges.
            recycler.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.First, divider))
            recycler.addItemDecoration(EdgeSpacingDecoration(EdgeSpacingDecoration.Edge.Bottom, divider))
            recycler.addOnScrollListener(scrollListener)

            //skeleton
            val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(recycler)
            // show() puts placeholder skeleton_post rows in place of postAdapter; hide() puts
            // postAdapter back.
            skeletonBuilder.adapter(postAdapter)
            skeletonBuilder.load(R.layout.skeleton_post)
            skeletonBuilder.color(R.color.skeleton_shimmer_color)
            skeletonBuilder.angle(0)
            skeleton = skeletonBuilder.show()
            initialized = true
        }

        // Outside the one-time block because it has to be attached again for each new view
        // lifecycle.
        requireView().findViewById<SpringView>(R.id.searchFeedSwipeContainer)
            .setRefreshListener(RefreshPostsAction(this))

        with(searchViewModel) {
            // Each observer gets the fragment and a distinct integer from 0 to 3, which tells the
            // four sources apart.
            observablePosts.observe(viewLifecycleOwner, SearchFeedObserver(this@SearchFeedFragment, 0))
            errorMessage.observe(viewLifecycleOwner, SearchFeedObserver(this@SearchFeedFragment, 1))
            deleteSuccess.observe(viewLifecycleOwner, SearchFeedObserver(this@SearchFeedFragment, 2))
        }

        with(interactionViewModel) {
            openedPost.observe(
                viewLifecycleOwner,
                SearchFeedObserver(this@SearchFeedFragment, 3)
            )
            errorMessage.observe(viewLifecycleOwner, ResultObserver.SEARCH_FEED)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so a reused view model starts
        // without an old search.
        searchViewModel.clearSearch()
    }

    override fun onBackRequested() {
        RecyclerViewUtils.resetLayoutState(
            requireView().findViewById<RecyclerView>(R.id.searchFeedRv)
        )
        appBar?.setExpanded(true, true)
    }

    fun scrollToTop() {
        appBar?.setExpanded(true, true)
        // Stopping a fling first keeps it from carrying the list away from position 0 again.
        requireView().findViewById<RecyclerView>(R.id.searchFeedRv).stopScroll()
        requireView().findViewById<RecyclerView>(R.id.searchFeedRv).scrollToPosition(0)
        // Expands the app bar once more after one second, after the scroll has settled.
        requireView().findViewById<RecyclerView>(R.id.searchFeedRv)
            .postDelayed({ appBar?.setExpanded(true, true) }, 1000)
    }

    /** Loading has ended: the skeleton gives way to the list, whether it holds posts or not. */
    fun updateEmptyView() {
        skeleton?.hide()
        // Dropping the reference turns any later call into a no-op.
        skeleton = null
    }

    companion object {
        /**
         * indexOfFirst returns -1 when nothing matches, so a result of at least 0 means a post was
         * found.
         */
        const val DEFAULT_INDEX = 0

        // Finds the post (or a repost of it) with the given id and makes it the current post
        @JvmStatic
        fun selectPost(fragment: SearchFeedFragment, postId: Int) {
            // The first match wins, whether it is the post itself or a repost of it. For example,
            // with a non-post item at index 0, post 5 at index 1 and a repost of post 5 at index
            // 2, the id 5 gives index 1.
            val index =
                fragment.postAdapter.currentList.indexOfFirst {
                    (it as? PostContent.PostModel)?.let { post -> post.id == postId || post.repostData?.id == postId }
                        ?: false
                }
            if (index >= DEFAULT_INDEX) {
                fragment.interactionViewModel.currentPost =
                    fragment.postAdapter.currentList[index] as PostContent.PostModel
                // Publishes the post only when it differs from the value openedPost already holds.
                fragment.interactionViewModel.openedPost.setIfChanged(fragment.interactionViewModel.currentPost)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (cachedView == null) {
            // Only the first call inflates; later calls return the cached view.
            cachedView = super.onCreateView(inflater, container, savedInstanceState)
        } else {
            (cachedView?.parent as? ViewGroup)?.removeView(cachedView)
        }
        return cachedView
    }
}
