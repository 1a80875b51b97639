/*
 * Opens the camera from the gallery. When the fragment's openImageCrop flag is set, it uses the
 * crop route and passes arg_only_capture_image as true. Otherwise it uses the plain camera route
 * with no arguments.
 */
package gallery;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.gallery.GalleryFragment;

public final class GalleryCameraListener implements GalleryAdapter.CameraListener {
    public final GalleryFragment fragment;

    public GalleryCameraListener(GalleryFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onCamera() {
        if (fragment.openImageCrop) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg_only_capture_image", true);
            NavHostFragment.findNavController(fragment).navigate(R.id.action_galleryFragment_to_cameraFragment_for_crop, bundle, null);
            return;
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_galleryFragment_to_cameraFragment, null, null);
    }
}
