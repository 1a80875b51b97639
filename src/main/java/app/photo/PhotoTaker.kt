package app.photo

import androidx.lifecycle.lifecycleScope
import camera.listeners.SaveBitmapContinuation
import camera.listeners.ShowPreviewContinuation
import com.torvevo.show4me.common.client.media.CameraFragment
import com.wonderkiln.camerakit.CameraKitEventCallback
import com.wonderkiln.camerakit.CameraKitImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera fragment's takePicture callback: the captured picture is saved as the fragment's
 * item on IO, then shown on the preview page.
 */
@Suppress("UNCHECKED_CAST")
class PhotoTaker(private val fragment: CameraFragment) : CameraKitEventCallback<CameraKitImage> {

    override fun callback(event: CameraKitImage) {
        val bitmap = event.bitmap
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO, SaveBitmapContinuation(fragment, bitmap, null) as suspend CoroutineScope.() -> Unit)
            withContext(Dispatchers.Main, ShowPreviewContinuation(fragment, bitmap, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
