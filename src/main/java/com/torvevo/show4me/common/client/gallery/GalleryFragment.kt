/*
 * Shows device media in a three-column grid inside a full-screen dialog, then passes the user's
 * picks back through a view model shared with the activity or on to an image crop screen. Callers
 * build the arguments with ArgsBuilder, and onCreate copies them into fields and into the list
 * view model. onViewCreated sets up the grid and buttons, and sends the user to the access
 * requester when storage permission is missing. onResume attaches the adapter only once permission
 * exists, so the grid fills after the user returns with access granted. A selection leaves through
 * returnSelection.
 */
package com.torvevo.show4me.common.client.gallery

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.AccessRequesterFragment
import com.torvevo.show4me.common.client.media.MediaListViewModel
import com.torvevo.show4me.common.client.media.MediaSelectionViewModel
import app.refresh.EdgeSpacingDecoration
import app.membership.AlertDialogHelper
import gallery.GalleryAdapter
import gallery.GalleryCameraListener
import gallery.GalleryClickListener
import gallery.GalleryDoneListener
import gallery.MediaItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.FullScreenDialog
import app.model.hasPermissions
import app.model.logMessage

class GalleryFragment : FullScreenDialog() {

    /**
     * Because of the invoke operator, callers write GalleryFragment(...) and get an arguments
     * Bundle, not a fragment instance.
     */
    companion object ArgsBuilder {
        private const val arg_show_camera = "arg_show_camera"
        private const val arg_only_image = "arg_only_image"
        private const val arg_clear_previous = "arg_clear_previous"
        private const val arg_max_image_count = "arg_max_image_count"
        private const val arg_open_image_crop = "arg_open_image_crop"
        private const val arg_single_select = "arg_single_select"
        private const val arg_min_image_height = "arg_min_image_height"
        private const val arg_min_image_width = "arg_min_image_width"
        private const val arg_crop_back_target_destination_id = "arg_crop_back_target_destination_id"
        private const val arg_crop_aspect_ratio_x = "arg_crop_aspect_ratio_x"
        private const val arg_crop_aspect_ratio_y = "arg_crop_aspect_ratio_y"
        private const val arg_crop_screen_title = "arg_crop_screen_title"

        /**
         * Optional ints go in only when non-null, so an absent key can be told apart later. Both
         * ratio floats are stored together. cropScreenTitle has no default, so every caller must
         * pass it, even as null.
         */
        operator fun invoke(
            showCamera: Boolean,
            onlyImage: Boolean,
            clearPrevious: Boolean = true,
            maxImageCount: Int = 10,
            openImageCrop: Boolean = false,
            singleSelect: Boolean = false,
            minImageHeight: Int? = null,
            minImageWidth: Int? = null,
            cropBackTargetDestinationId: Int? = null,
            cropAspectRatio: Pair<Float, Float>? = null,
            cropScreenTitle: String?,
        ) = Bundle().apply {
            putBoolean(arg_show_camera, showCamera)
            putBoolean(arg_only_image, onlyImage)
            putBoolean(arg_clear_previous, clearPrevious)
            putInt(arg_max_image_count, maxImageCount)
            putBoolean(arg_open_image_crop, openImageCrop)
            putBoolean(arg_single_select, singleSelect)
            if (minImageHeight != null) {
                putInt(arg_min_image_height, minImageHeight)
            }
            if (minImageWidth != null) {
                putInt(arg_min_image_width, minImageWidth)
            }
            if (cropBackTargetDestinationId != null) {
                putInt(arg_crop_back_target_destination_id, cropBackTargetDestinationId)
            }
            // Pair(16f, 9f) stores x=16 and y=9. openImageCrop treats a zero in either part as no
            // ratio, so Pair(0f, 1f) acts as if no ratio were given.
            if (cropAspectRatio != null) {
                putFloat(arg_crop_aspect_ratio_x, cropAspectRatio.first)
                putFloat(arg_crop_aspect_ratio_y, cropAspectRatio.second)
            }
            putString(arg_crop_screen_title, cropScreenTitle)
        }
    }

    /**
     * The single permission checked in both onViewCreated and onResume.
     */
    private val permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Scoped to this fragment. The selection view model is obtained through sharedViewModel, so it
     * outlives the dialog and carries results to the caller.
     */
    val listViewModel by viewModel<MediaListViewModel>()

    private val selectionViewModel by sharedViewModel<MediaSelectionViewModel>()
    /**
     * These defaults match the fallbacks in onCreate and stay in effect when arguments is null.
     */
    private var maxImageCount = 10
    private var showCamera = true
    private var onlyImage = false
    private var clearPrevious = true
    @JvmField
    var openImageCrop: Boolean = false
    @JvmField
    var singleSelect: Boolean = false

    /**
     * NONE mode skips locking; the helper and these strings are only touched from lifecycle
     * callbacks and observers on the main thread.
     */
    val alertDialogHelper by lazy(LazyThreadSafetyMode.NONE) {
        AlertDialogHelper(false)
    }

    val minSizeErrorTitle by lazy(LazyThreadSafetyMode.NONE) {
        stringProvider.getStringValue(R.string.image_min_size_error_title)
    }

    /**
     * Formatted with width first, then height. On non-null arguments a missing key reads as 0, so
     * the message would show 0 for that side.
     */
    val minSizeErrorMessage by lazy(LazyThreadSafetyMode.NONE) {
        stringProvider.getStringValue(R.string.image_min_size_error_message).format(
            arguments?.getInt(arg_min_image_width),
            arguments?.getInt(arg_min_image_height)
        )
    }

    /**
     * onCreate runs before onViewCreated, so singleSelect is already set when the view code checks
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maxImageCount = it.getInt(arg_max_image_count, 10)
            showCamera = it.getBoolean(arg_show_camera, true)
            onlyImage = it.getBoolean(arg_only_image, false)
            clearPrevious = it.getBoolean(arg_clear_previous, true)
            openImageCrop = it.getBoolean(arg_open_image_crop, false)
            singleSelect = it.getBoolean(arg_single_select, false)
            // getInt returns 0 for a missing key, so an unset minimum reaches the view model as 0.
            val minImageHeight = it.getInt(arg_min_image_height)
            val minImageWidth = it.getInt(arg_min_image_width)
            listViewModel.minImageHeight = minImageHeight
            listViewModel.minImageWidth = minImageWidth
        }
    }

    /**
     * Adapter setup happens here rather than in onViewCreated because this method runs again after
     * the permission screen returns. The null-adapter check keeps later resumes from replacing the
     * adapter and its selection.
     */
    override fun onResume() {
        super.onResume()
        if (requireContext().hasPermissions(permissions)) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.gallery_grid)
            if (recyclerView.adapter == null) {
                // This looks up the same view as recyclerView above.
                val grid = requireView().findViewById<RecyclerView>(R.id.gallery_grid)
                val adapter = GalleryAdapter(maxImageCount)
                val doneListener = GalleryDoneListener(this, adapter)
                adapter.doneListener = doneListener
                adapter.cameraListener = GalleryCameraListener(this)
                listViewModel.apply {
                    // The LiveData is stored on the view model and observed with
                    // viewLifecycleOwner, so updates stop when the view is destroyed. Each
                    // emission replaces the adapter's whole list.
                    mediaItems = galleryMediaItems(showCamera, onlyImage)
                    mediaItems.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
                }
                grid.adapter = adapter
            }
        }
        // This runs whether or not permission is granted. The hasObservers guard keeps repeated
        // resumes from stacking observers, which would otherwise show the dialog once per
        // observer. The emitted value is ignored.
        if (!selectionViewModel.query.hasObservers()) selectionViewModel.query.observe(viewLifecycleOwner, Observer {
            alertDialogHelper.show(minSizeErrorTitle, minSizeErrorMessage, requireContext())
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE hides the done button but keeps its space in the layout.
        if (singleSelect) {
            requireView().findViewById<AppCompatTextView>(R.id.gallery_done_btn).visibility =
                View.INVISIBLE
        }
        // set the header titles
        requireView().findViewById<AppCompatTextView>(R.id.galleryTitleTv)
            .setText(stringProvider.getStringValue(R.string.gallery_header))
        requireView().findViewById<AppCompatTextView>(R.id.gallery_done_btn)
            .setText(stringProvider.getStringValue(R.string.done))
        // give the handling to the fragment
        requireView().findViewById<AppCompatTextView>(R.id.gallery_done_btn)
            .setOnClickListener(GalleryClickListener(this, 0))
        requireView().findViewById<AppCompatImageView>(R.id.gallery_close_btn)
            .setOnClickListener(GalleryClickListener(this, 1))
        // set up decration margin size
        val decorationMargin =
            resources.getDimensionPixelSize(R.dimen.image_gallery_divider_size)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.gallery_grid)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            EdgeSpacingDecoration(
                EdgeSpacingDecoration.Edge.Left,
                decorationMargin
            )
        )
        recyclerView.addItemDecoration(
            EdgeSpacingDecoration(
                EdgeSpacingDecoration.Edge.Right,
                decorationMargin
            )
        )
        recyclerView.addItemDecoration(
            EdgeSpacingDecoration(
                EdgeSpacingDecoration.Edge.Top,
                decorationMargin
            )
        )
        recyclerView.addItemDecoration(
            EdgeSpacingDecoration(
                EdgeSpacingDecoration.Edge.Bottom,
                decorationMargin
            )
        )
        // without storage access, ask for it first
        if (!requireContext().hasPermissions(permissions)) {
            // The request carries this fragment's destination id, which the access requester
            // presumably uses to come back here, and onResume then builds the grid.
            findNavController().navigate(
                R.id.action_galleryFragment_to_accessRequesterFragment,
                AccessRequesterFragment.createArguments(
                    permissions,
                    31,
                    R.id.galleryFragment
                ),
                null
            )
        }
    }

    /**
     * Returns a copy of the adapter's selected items. The result is an empty list while no
     * GalleryAdapter is attached, for example before permission is granted. requireView throws if
     * the view does not exist.
     */
    fun getSelectedItems(): List<MediaItem> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.gallery_grid).adapter
        return (adapter as? GalleryAdapter)?.selectedItems?.toList().orEmpty()
    }

    /**
     * Without crop, the whole list goes to the shared view model together with clearPrevious, and
     * the dialog closes.
     */
    fun returnSelection(items: List<MediaItem>) {
        if (!openImageCrop) {
            selectionViewModel.update(items, clearPrevious)
            findNavController().popBackStack()
        } else {
            // With crop, only the first item is used. An empty list throws, the exception is
            // caught and logged, and the dialog stays open.
            try {
                openImageCrop(items[0].path)
            } catch (e: Exception) {
                logMessage("UNEXPECTED ERROR")
            }
        }
    }

    /**
     * A null path does nothing. Otherwise the crop options are read again from the original
     * arguments.
     */
    fun openImageCrop(imagePath: String?) {
        if (imagePath != null) {
            // Int.MIN_VALUE marks a missing key so that a real id of 0 still counts. With no key
            // the read gives MIN_VALUE, that becomes null, and nothing is put.
            val cropBackTargetDestinationId = arguments?.getInt(arg_crop_back_target_destination_id, Int.MIN_VALUE)
                ?.takeIf { it != Int.MIN_VALUE }
            val cropAspectRatio = arguments?.let {
                val ratioX = it.getFloat(arg_crop_aspect_ratio_x)
                val ratioY = it.getFloat(arg_crop_aspect_ratio_y)

                // getFloat returns 0f for a missing key, so a ratio is passed on only when both
                // parts were set to non-zero values.
                val valid = !(ratioX == 0f || ratioY == 0f)
                if (valid) Pair(first = ratioX, second = ratioY) else null
            }
            val cropScreenTitle = arguments?.getString(arg_crop_screen_title)

            findNavController().navigate(
                R.id.action_to_imageCropFragment,
                Bundle().apply {
                    putString(
                        "arg_img_path",
                        imagePath
                    )
                    // The key names belong to the crop destination. Clear-previous is always true
                    // here, whatever this fragment's clearPrevious field says.
                    putBoolean("arg_clear_previous", true)
                    if (cropBackTargetDestinationId != null) {
                        putInt(
                            "arg_back_target_destination_id",
                            cropBackTargetDestinationId
                        )
                    }
                    if (cropAspectRatio != null) {
                        putFloat(
                            "arg_crop_aspect_ratio_x",
                            cropAspectRatio.first
                        )
                        putFloat(
                            "arg_crop_aspect_ratio_y",
                            cropAspectRatio.second
                        )
                    }
                    putString(
                        "arg_screen_title",
                        cropScreenTitle
                    )
                },
                null
            )
        }
    }

    /**
     * Inflated without attaching to the container. The layout must supply the grid, title, done
     * and close views looked up above.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gallery, container, false)
    }
}
