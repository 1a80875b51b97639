/*
 * Shows a full-screen crop dialog that hosts a uCrop fragment and hands the cropped image to a
 * shared ImageCropperViewModel. The dialog reads its source path, aspect ratio, title, back target
 * and reset flag from the arguments. onCreate must fill the private fields before onViewCreated
 * first touches the lazy crop fragment, because that fragment is built from those fields. uCrop
 * reports back through onCropFinish. That method either shows an error and leaves, or stores the
 * result Uri in the view model's croppedUri and navigates back.
 */
package com.torvevo.show4me.media.client

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.torvevo.show4me.R
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File
import app.refresh.InfoView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.FullScreenDialog
import app.imagecropper.ImageCropperClickListener

class ImageCropperFragment : FullScreenDialog(), UCropFragmentCallback {

    private val viewModel: ImageCropperViewModel by sharedViewModel()

    /**
     * Built once, on first access in onViewCreated, so it reads the path and aspect ratio already
     * set in onCreate. The cropped output goes to a temp file that the view model's file storage
     * creates from "avatar".
     */
    val cropFragment by lazy(LazyThreadSafetyMode.NONE) {
        val imageUri = Uri.fromFile(File(imagePath))
        val destinationUri = Uri.fromFile(viewModel.fileStorage.createTempFile("avatar"))
        val options = UCrop.Options()

        options.setCropFrameColor(ContextCompat.getColor(requireContext(), R.color.black))
        options.setDimmedLayerColor(ContextCompat.getColor(requireContext(), R.color.white_opacity_40))

        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        val ucropBackground =
            ContextCompat.getColor(requireContext(), R.color.white)
        // The root background colour is passed only through the option bundle extra, and the logo
        // gets the same colour.
        options.optionBundle.putInt(UCropFragment.EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR, ucropBackground)
        options.setLogoColor(ucropBackground)

        // The builder's intent extras carry the source, destination, ratio and options, and the
        // fragment is created directly from them without starting an activity.
        UCropFragment.newInstance(UCrop.of(imageUri, destinationUri)
            .withAspectRatio(cropAspectRatio.first, cropAspectRatio.second)
            .withOptions(options)
            .getIntent(requireContext()).extras!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, every field keeps its declared default, so clearPrevious stays
        // false; a bundle that lacks the key gives true instead.
        arguments?.let {
            imagePath = it.getString(ARG_IMG_PATH, "")
            clearPrevious = it.getBoolean(ARG_CLEAR_PREVIOUS, true)
            // Int.MIN_VALUE marks a missing back target
            backTargetId = it.getInt(ARG_BACK_TARGET_DESTINATION_ID, Int.MIN_VALUE)
                .let { id ->
                    if (id == Int.MIN_VALUE) null else id
                }
            // Both sides default to 1f, so a missing ratio gives a square crop; for example X=16f
            // and Y=9f yield the pair 16f to 9f.
            cropAspectRatio = it.getFloat(ARG_CROP_ASPECT_RATIO_X, 1f).to(
                it.getFloat(
                    ARG_CROP_ASPECT_RATIO_Y,
                    1f,
                )
            )
            screenTitle = it.getString(ARG_SCREEN_TITLE)
        }

        // Resetting croppedUri here keeps an earlier crop result in the shared view model from
        // being read as the result of this crop.
        if (clearPrevious) {
            viewModel.croppedUri.value = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_crop_photo, container, false)
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // A null callback result and a result without an output Uri take the same error path.
        val resultUri = result?.let { UCrop.getOutput(it.mResultData) }
        when {
            resultUri == null -> {
                InfoView.instance.showMessage(
                    stringProvider.commonErrorMessage,
                    InfoView.ErrorSnackType.instance, -1)
                findNavController().navigateUp()
            }
            else -> {
                // The save button is restored before the path check, so it shows again even when
                // an empty path makes the method return without storing a result.
                requireView().findViewById<ProgressButtonView>(R.id.dialogSavePv).showButton()
                if (resultUri.path.orEmpty().isEmpty()) {
                    return
                }

                // Stored before navigating, so the Uri is already in the shared view model when
                // this dialog leaves.
                viewModel.croppedUri.value = resultUri

                navigateBack()
            }
        }
    }

    /**
     * Loading progress reported by uCrop is ignored.
     */
    override fun loadingProgress(isLoading: Boolean) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.imageCropTitle).text =
            screenTitle ?: stringProvider.getString(R.string.profile_image)
        requireView().findViewById<MaterialButton>(R.id.dialogSelectAnotherTv).text =
            stringProvider.getString(R.string.image_select_another)
        requireView().findViewById<ProgressButtonView>(R.id.dialogSavePv)
            .setText(stringProvider.getString(R.string.dialog_crop_save))

        // Replacing rather than adding keeps a single crop fragment in the container.
        childFragmentManager.commit {
            replace(R.id.imageCropperContainer, cropFragment)
        }

        requireView().findViewById<MaterialButton>(R.id.dialogSelectAnotherTv).setOnClickListener(ImageCropperClickListener(this, 0))

        requireView().findViewById<ProgressButtonView>(R.id.dialogSavePv).setOnClickListener(ImageCropperClickListener(this, 1))

        requireView().findViewById<AppCompatImageView>(R.id.imageCropCloseIv).setOnClickListener {
            // Closing only marks the flag; it does not reset croppedUri itself.
            clearPrevious = true
            findNavController().navigateUp()
        }
    }

    /**
     * Pops back to the target destination and keeps it on the stack, since inclusive is false;
     * with no target it goes up one level.
     */
    fun navigateBack() {
        backTargetId?.let {
            findNavController().popBackStack(it, false)
            return
        }

        findNavController().navigateUp()
    }

    /**
     * Filled from the arguments in onCreate; a null title makes onViewCreated fall back to the
     * profile image string.
     */
    private var screenTitle: String? = null
    private var imagePath: String = ""
    private var clearPrevious: Boolean = false
    private var backTargetId: Int? = null
    /**
     * Horizontal to vertical ratio, passed to withAspectRatio in that order.
     */
    private var cropAspectRatio = 1f to 1f

    companion object {
        const val INITIAL_INDEX = 0
        const val ARG_IMG_PATH = "arg_img_path"
        const val ARG_CLEAR_PREVIOUS = "arg_clear_previous"
        const val ARG_BACK_TARGET_DESTINATION_ID = "arg_back_target_destination_id"
        const val ARG_CROP_ASPECT_RATIO_X = "arg_crop_aspect_ratio_x"
        const val ARG_CROP_ASPECT_RATIO_Y = "arg_crop_aspect_ratio_y"
        const val ARG_SCREEN_TITLE = "arg_screen_title"
    }
}
