/*
 * Media viewer pager that gives each image of a post its own page. The adapter creates a fragment
 * per position, passing only the image URL through its arguments. Every page resolves the same
 * activity-scoped InteractionViewModel, so a tap on any image signals the viewer through one
 * shared event.
 */
package app.interaction.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelStoreOwner
import app.image.ImageLoadHelper
import app.model.ImageModel
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior
import com.torvevo.show4me.common.client.views.WebImageView
import com.torvevo.show4me.interaction.client.InteractionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The media viewer's image pager: one [InteractionHolder] page per image of the post.
 */
class ImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val images: List<ImageModel>,
    @JvmField val bottomSheetBehavior: LockableBottomSheetBehavior<ConstraintLayout>?,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One page per image; an empty list shows no pages.
     */
    override fun getCount(): Int = images.size

    /**
     * The URL travels in the arguments, so the state adapter can rebuild the page from saved state
     * with the no-argument constructor.
     */
    override fun getItem(position: Int): Fragment = InteractionHolder().apply {
        arguments = Bundle().apply { putString(ARG_IMAGE_URL, images[position].data) }
    }

    /** One image at its full size; a tap shows or hides the viewer's controls (unApplaudEvents). */
    class InteractionHolder : Fragment() {
        /**
         * Scoped to the activity, so every page and the viewer share one view model instance.
         */
        @JvmField val viewModel: Lazy<InteractionViewModel> = sharedViewModel(null, { activity as ViewModelStoreOwner })

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // A null URL reaches loadImage when the page has no arguments.
            val image = WebImageView(inflater.context, null)
            WebImageView.loadImage(image, arguments?.getString(ARG_IMAGE_URL), ImageLoadHelper.ImageSize.ORIGINAL, 0, 0, null, null, null, 124)
            // Posts null on the shared event; the value carries nothing, only the fact of the tap.
            image.setOnClickListener { viewModel.value.unApplaudEvents.setValue(null) }
            return image
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    companion object {
        /**
         * The key getItem writes and onCreateView reads.
         */
        private const val ARG_IMAGE_URL = "image_url"
    }
}
