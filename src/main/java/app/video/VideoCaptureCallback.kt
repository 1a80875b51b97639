/*
 * Handles the end of a video capture by recording the file's path on the fragment and storing it
 * as a MediaItem, then running the capture continuation on the main thread.
 */
package app.video

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import camera.listeners.CaptureVideoContinuation
import com.torvevo.show4me.common.client.media.CameraFragment
import com.wonderkiln.camerakit.CameraKitEventCallback
import com.wonderkiln.camerakit.CameraKitVideo
import gallery.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The camera fragment's captureVideo callback: the recorded file becomes the fragment's item and
 * the preview page shows it.
 */
@Suppress("UNCHECKED_CAST")
class VideoCaptureCallback(private val fragment: CameraFragment, private val file: File) :
    CameraKitEventCallback<CameraKitVideo> {

    override fun callback(event: CameraKitVideo) {
        fragment.lastFilePath = file.path
        // The item is built from the file alone: its Uri and path, a fixed "video/mp4" type, and
        // constant numeric fields.
        fragment.cameraOptions = MediaItem(-1L, Uri.fromFile(file), file.path, "video/mp4", true, 0L, 0, 0)
        // Launched in the view's lifecycle scope, so the work is cancelled once the fragment's
        // view is destroyed. viewLifecycleOwner throws if the callback arrives while the fragment
        // has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main, CaptureVideoContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
