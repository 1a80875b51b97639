/*
 * A click listener shared by two gallery buttons, which the constructor's kind value tells apart.
 * Any nonzero kind navigates up and leaves the gallery without returning anything. Kind 0 takes
 * the fragment's current selection and hands it back through returnSelection. The ArgsBuilder
 * locals are read but play no part in either path.
 */
package gallery;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.common.client.gallery.GalleryFragment;

import java.util.List;

public final class GalleryClickListener implements View.OnClickListener {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryClickListener(GalleryFragment galleryFragment, int i) {
        this.kind = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            GalleryFragment.ArgsBuilder argsBuilder = GalleryFragment.ArgsBuilder;
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigateUp();
            return;
        }
        GalleryFragment.ArgsBuilder argsBuilder2 = GalleryFragment.ArgsBuilder;
        GalleryFragment galleryFragment = this.fragment;
        List<MediaItem> selectedItems = galleryFragment.getSelectedItems();
        galleryFragment.returnSelection(selectedItems);
    }
}
