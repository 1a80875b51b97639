/*
 * Shows an opened post's media inside a bottom sheet and keeps its controls in step with a view
 * model shared across the activity. Once the view exists, three LiveData streams from that view
 * model are observed for the view's lifetime. The opened post goes to ViewerStateBinder, while
 * unapplaud events and deleted post ids go to two ControlsVisibilityListener instances that differ
 * only in their int argument. The sheet is locked in the expanded state, and the shared view model
 * is reset when the view is torn down.
 */
package com.torvevo.show4me.interaction.client.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import app.interaction.viewer.ControlsVisibilityListener
import app.interaction.viewer.SheetStateListener
import app.interaction.viewer.ViewerStateBinder
import app.model.ContentModel
import app.refresh.CounterTextView
import app.ui.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior
import com.torvevo.show4me.interaction.client.InteractionViewModel
import kotlinx.android.synthetic.main.fragment_media_viewer.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import social.PostSocialInfo

class MediaViewerFragment : BaseFragment() {


    @JvmField var bottomSheetBehavior: LockableBottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Scoped to the hosting activity rather than this fragment, so the same instance is shared
     * with the activity's other fragments and outlives this view.
     */
    private val viewModelLazy: Lazy<InteractionViewModel> =
        sharedViewModel(null, { activity as ViewModelStoreOwner })
    val viewModel: InteractionViewModel
        get() = viewModelLazy.value

    @JvmField var isReady = false

    /**
     * Wraps the repost count text view; it is created in onViewCreated and dropped in
     * onDestroyView so it does not keep a destroyed view.
     */
    @JvmField var repostCountBinder: CounterTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_media_viewer, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer is bound to viewLifecycleOwner, so each stops when the view is destroyed
        // and a recreated view registers fresh ones instead of stacking duplicates.
        super.onViewCreated(view, savedInstanceState)
        // bind repost counter
        repostCountBinder =
            CounterTextView(
                viewer_action_repost_count,
                true
            )
        // apply data from view model
        viewModel.openedPost.observe(
            viewLifecycleOwner,
            ViewerStateBinder(this)
        )
        // listen unapplaud events
        viewModel.unApplaudEvents.observe(
            viewLifecycleOwner,
            ControlsVisibilityListener(
                this,
                initialPosition
            )
        )
        // listen deleted posts
        viewModel.deletedPostIds.observe(
            viewLifecycleOwner,
            ControlsVisibilityListener(
                this,
                1
            )
        )
        // The safe cast yields null when the layout's behavior is a plain BottomSheetBehavior; the
        // block below is then skipped, and the sheet is neither locked nor given the state
        // listener.
        bottomSheetBehavior =
            BottomSheetBehavior.from(image_viewer_container) as? LockableBottomSheetBehavior<ConstraintLayout>
        bottomSheetBehavior?.apply {
            locked = true
            state = BottomSheetBehavior.STATE_EXPANDED
            // SheetStateListener receives every later state change of the sheet.
            addBottomSheetCallback(SheetStateListener(this@MediaViewerFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the activity-scoped view model, which lives on after this fragment's view is
        // gone.
        viewModel.reset()
        repostCountBinder = null
    }

    /**
     * position is zero-based, so position 0 of a three-image post gives the label "1/3".
     */
    fun updateImageCount(
        content: ContentModel.ImageContentModel,
        position: Int
    ) {
        val totalCount = content.images.size.toString()
        val currentPosition = (position + 1).toString()
        val imageCount = "$currentPosition/$totalCount"
        viewer_image_count.setText(imageCount)
    }

    /** Whether the shown post is reposted, from the view model's current post (a repost changes it). */
    val socialInfo: PostSocialInfo?
        get() = viewModel.currentPost?.let { PostSocialInfo(it.reposted) }

    companion object {
        const val initialPosition = 0
    }
}
