/*
 * Each instance holds the cropper fragment and an int kind fixed at construction, and onClick
 * picks one branch per kind, so one class can serve several buttons. Every branch acts through the
 * fragment: its navigation controller, its view and save button, its crop fragment or its own back
 * method.
 */
package app.imagecropper;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.media.client.ImageCropperFragment;
import com.yalantis.ucrop.UCropFragment;

import checks.Checks;
import androidx.navigation.fragment.NavHostFragment;

// Shared click handler of the cropper screen: kind 0 leaves the screen, 1 crops and saves, others go back.
public final class ImageCropperClickListener implements View.OnClickListener {

    public final int kind;
    public final ImageCropperFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ImageCropperFragment fragment = this.fragment;
                int initialIndex = ImageCropperFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                // The NavController is found from the fragment's navigation host, and navigateUp
                // moves to the parent destination.
                NavController controller = NavHostFragment.findNavController(fragment);
                Checks.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                break;
            }
            case 1: {
                ImageCropperFragment fragment = this.fragment;
                int initialIndex = ImageCropperFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                // This branch needs the fragment's view to exist and to contain dialogSavePv,
                // because a null view gives a null button, on which showLoading is then called.
                // The button shows its loading state before the crop fragment, which must be a
                // UCropFragment, starts cropping and saving.
                View view = fragment.getView();
                ((ProgressButtonView) (view == null ? null : view.findViewById(R.id.dialogSavePv))).showLoading();
                ((UCropFragment) fragment.getCropFragment()).cropAndSaveImage();
                break;
            }
            default: {
                ImageCropperFragment fragment = this.fragment;
                int initialIndex = ImageCropperFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Any other kind, including negative or unknown values, uses the fragment's own
                // navigateBack instead of the NavController.
                fragment.navigateBack();
                break;
            }
        }
    }

    public ImageCropperClickListener(ImageCropperFragment imageCropperFragment, int kind) {
        this.kind = kind;
        this.fragment = imageCropperFragment;
    }
}
