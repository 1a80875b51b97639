/*
 * Runs a full-screen camera dialog with a live viewfinder page and a preview page held in a
 * ViewSwitcher. onViewCreated binds every control to a CameraClickListener that carries an integer
 * code, plus a long-click listener on the shot button, and redirects to the access requester
 * screen when any required permission is missing. onResume starts the camera only once all
 * permissions are held and posts a hint runnable a second later, and onStop stops it. An
 * orientation listener, active only between onResume and onPause, rotates the flash and switch
 * icons.
 */
package com.torvevo.show4me.common.client.media

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.torvevo.show4me.R
import com.torvevo.show4me.common.client.AccessRequesterFragment
import com.wonderkiln.camerakit.CameraKit
import app.files.MediaFileFactory
import gallery.MediaItem
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torvevo.show4me.common.client.views.progress.ProgressTextView
import com.wonderkiln.camerakit.CameraView
import camera.listeners.CameraClickListener
import camera.listeners.CameraHintRunnable
import camera.listeners.CameraLongClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named
import orientation.ScreenOrientationListener
import app.ui.NoStatusBarDialog
import app.model.hasPermissions

class CameraFragment : NoStatusBarDialog(), KoinComponent {

    @JvmField
    var fileHelper: MediaFileFactory = get(named("file_helper"))

    lateinit var cameraOptions: MediaItem

    val mediaViewModel: MediaSelectionViewModel by sharedViewModel()
    private lateinit var orientationChangeListener: ScreenOrientationListener

    @JvmField
    var recordingState = MutableLiveData(false)

    /**
     * This is lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastFilePath: String

    var onlyCaptureImage: Boolean = false

    @JvmField
    var displayRotation: Int = 0

    /**
     * Set false in onResume and true in onPause, so it tracks whether the fragment is between
     * those two callbacks.
     */
    @JvmField
    var isPaused = false

    /**
     * These getters look the view up again on every access through requireView(), so using any of
     * them before onCreateView returns or after the view is destroyed throws
     * IllegalStateException.
     */
    private val cameraView get() = requireView().findViewById<CameraView>(R.id.cameraView)
    private val cameraCloseIv get() = requireView().findViewById<AppCompatImageView>(R.id.cameraCloseIv)
    private val cameraShotBtn get() = requireView().findViewById<View>(R.id.cameraShotBtn)
    private val cameraFlashIv get() = requireView().findViewById<AppCompatImageView>(R.id.cameraFlashIv)
    private val cameraSwitchIv get() = requireView().findViewById<AppCompatImageView>(R.id.cameraSwitchIv)
    private val cameraPreviewBackIv get() = requireView().findViewById<AppCompatImageView>(R.id.cameraPreviewBackIv)
    private val cameraPreviewDonePv get() = requireView().findViewById<ProgressTextView>(R.id.cameraPreviewDonePv)
    private val cameraInfoHintTv get() = requireView().findViewById<AppCompatTextView>(R.id.cameraInfoHintTv)
    private val cameraContentSwitcher get() = requireView().findViewById<ViewSwitcher>(R.id.cameraContentSwitcher)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here but enabled only in onResume and disabled in onPause, so rotation callbacks
        // reach the views only while the fragment is resumed.
        orientationChangeListener =
            OrientationChangeListener(
                this,
                requireContext()
            )

        // The default of false is kept only when there is no arguments bundle. Bundle.getBoolean
        // returns false for a missing key, so a bundle without this key also gives false.
        onlyCaptureImage = arguments?.getBoolean("arg_only_capture_image") ?: onlyCaptureImage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_camera, container, false)

    private val requiredPermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controls differ only by the integer code passed to CameraClickListener (0 for close
        // through 5 for done), so changing a number here changes which action that button
        // triggers.
        cameraCloseIv.setOnClickListener(
            CameraClickListener(
                this,
                0
            )
        )

        cameraShotBtn.setOnClickListener(
            CameraClickListener(
                this,
                1
            )
        )
        cameraShotBtn.setOnLongClickListener(CameraLongClickListener(this))

        cameraFlashIv.setOnClickListener(
            CameraClickListener(
                this,
                2
            )
        )
        // Flash is reset to off every time the view is created, whatever it was before.
        cameraView.flash = CameraKit.Constants.FLASH_OFF

        cameraSwitchIv.setOnClickListener(
            CameraClickListener(
                this,
                3
            )
        )

        cameraPreviewBackIv.setOnClickListener(
            CameraClickListener(
                this,
                4
            )
        )

        cameraPreviewDonePv.setOnClickListener(
            CameraClickListener(
                this,
                5
            )
        )

        // The check is all or nothing. If even one permission is missing, all four are requested,
        // not only the missing ones.
        val permissions =
            if (!hasPermissions(
                    requireContext(),
                    requiredPermissions
                )
            ) {
                requiredPermissions
            } else {
                emptyList()
            }

        if (permissions.isNotEmpty()) {
            // Request code 32 and this fragment's destination id go to the access requester along
            // with the permission list.
            val arguments = AccessRequesterFragment.createArguments(
                permissions,
                32,
                R.id.cameraFragment
            )

            val findNavController = this@CameraFragment.findNavController()

            findNavController.navigate(
                R.id.action_cameraFragment_to_accessRequesterFragment,
                arguments
            )
        }

        // These lines still run after navigate(), so the labels are set even when the permission
        // screen is about to be shown.
        cameraPreviewDonePv.setColor(ContextCompat.getColor(requireContext(), R.color.white))
        cameraInfoHintTv.text = stringProvider.getString(R.string.camera_hold_to_record_video)

        cameraPreviewDonePv.setText(stringProvider.getString(R.string.next))
    }

    override fun onResume() {
        super.onResume()
        orientationChangeListener.enable()
        isPaused = false

        // Returning from the permission screen comes back through here. Once every permission is
        // granted, the camera starts. The isStarted check stops a second start() when the fragment
        // resumes while the camera is already running.
        if (hasPermissions(
                requireContext(),
                requiredPermissions
            ) && !cameraView.isStarted
        ) {
            cameraView.visibility = View.VISIBLE
            cameraView.start()

            // Hint runnable code 0 runs 1000 ms after the camera starts.
            cameraInfoHintTv.postDelayed(CameraHintRunnable(this, 0), 1000)
        }
    }

    override fun onPause() {
        super.onPause()
        orientationChangeListener.disable()
        isPaused = true
    }

    override fun onStop() {
        // The camera is stopped only if it was started, and this happens before super.onStop().
        if (cameraView.isStarted) {
            cameraView.stop()
        }
        super.onStop()
    }

    /**
     * Returning true consumes the back press. On the viewfinder, back behaves normally. On the
     * preview, back returns to the viewfinder and reports that it was handled.
     */
    override fun blocksBack(): Boolean =
        when (cameraContentSwitcher.displayedChild) {
            VIEWFINDER -> {
                false
            }

            else -> {
                showPage(VIEWFINDER)
                true
            }
        }

    class OrientationChangeListener(
        private val fragment: CameraFragment,
        context: Context?
    ) : ScreenOrientationListener(context, 3) {

        override fun onRotationChanged(orientation: Boolean, rotate: Int) {
            // Counter-rotates the icons: rotate 90 gives 270, rotate 270 gives 90, and zero or
            // negative gives ROTATION_NONE (0).
            val rotation = if (rotate > 0) (360 - rotate).toFloat() else ROTATION_NONE.toFloat()

            with(fragment) {
                cameraFlashIv.rotation = rotation

                cameraSwitchIv.rotation = rotation

                // A true orientation flag picks the landscape icon. Otherwise the portrait icon is
                // used.
                cameraSwitchIv.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (orientation) R.drawable.ic_switch_camera_landscape else R.drawable.ic_switch_camera_portret,
                        null
                    )
                )
            }
        }
    }

    /**
     * Any id other than PREVIEW or VIEWFINDER is ignored. The animations are set before
     * displayedChild changes so that the change itself is animated.
     */
    fun showPage(pageId: Int) {
        when (pageId) {
            // Going to the preview slides the pages left.
            PREVIEW -> {
                val animationIn = R.anim.transition_in_left
                val animationOut = R.anim.transition_out_left

                cameraContentSwitcher.setInAnimation(cameraContentSwitcher.context, animationIn)

                cameraContentSwitcher.setOutAnimation(cameraContentSwitcher.context, animationOut)

                cameraContentSwitcher.displayedChild = PREVIEW
            }

            // Going back to the viewfinder slides the pages right, mirroring the preview
            // transition.
            VIEWFINDER -> {
                val animationIn = R.anim.transition_in_right
                val animationOut = R.anim.transition_out_right

                cameraContentSwitcher.setInAnimation(cameraContentSwitcher.context, animationIn)

                cameraContentSwitcher.setOutAnimation(cameraContentSwitcher.context, animationOut)

                cameraContentSwitcher.displayedChild = VIEWFINDER
            }
        }
    }

    companion object {

        /**
         * The icon rotation used when the listener reports no positive rotation.
         */
        private const val ROTATION_NONE = 0

        // Child indexes of the content switcher
        private const val VIEWFINDER = 0
        private const val PREVIEW = 1

    }

}
