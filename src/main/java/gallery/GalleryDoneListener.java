/*
 * Reacts to a confirmed or changed gallery selection in two ways, depending on
 * fragment.singleSelect. In single-select mode, an empty adapter selection does nothing. Otherwise
 * every selected item is checked against the view model's minimum width and height, where a value
 * of 0 or less means no limit. The selection is returned if all items pass; if not, the fragment's
 * error title and message are shown. Either way, adapter.selectedItems is then cleared, so after
 * an error the user must pick again. In multi-select mode, the done button is only enabled or
 * disabled to match whether anything is selected.
 */
package gallery;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.gallery.GalleryFragment;
import com.torvevo.show4me.common.client.media.MediaListViewModel;

import app.membership.AlertDialogHelper;

import java.util.List;

public final class GalleryDoneListener implements GalleryAdapter.DoneListener {
    public final GalleryAdapter adapter;
    public final GalleryFragment fragment;

    public GalleryDoneListener(GalleryFragment fragment, GalleryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onDone() {
        if (fragment.singleSelect) {
            if (!adapter.selectedItems.isEmpty()) {
                List<MediaItem> mediaList = fragment.getSelectedItems();
                MediaListViewModel model = fragment.getListViewModel();
                // Every selected item has to reach the minimum height and width, where these are set
                boolean sizeValid = true;
                // With no limits set, or an empty list, sizeValid stays true. For example, with a
                // minimum height of 600 and no width limit, an item 800 wide and 500 high fails.
                if ((model.minImageHeight > 0 || model.minImageWidth > 0) && !mediaList.isEmpty()) {
                    for (MediaItem item : mediaList) {
                        if ((model.minImageHeight > 0 && item.height < model.minImageHeight)
                                || (model.minImageWidth > 0 && item.width < model.minImageWidth)) {
                            sizeValid = false;
                            break;
                        }
                    }
                }
                GalleryFragment galleryFragment = fragment;
                if (sizeValid) {
                    galleryFragment.returnSelection(galleryFragment.getSelectedItems());
                } else {
                    AlertDialogHelper alertDialogHelper = galleryFragment.getAlertDialogHelper();
                    String str = fragment.getMinSizeErrorTitle();
                    String str2 = fragment.getMinSizeErrorMessage();
                    Context requireContext = fragment.requireContext();
                    alertDialogHelper.show(str, str2, requireContext);
                }
                adapter.selectedItems.clear();
                return;
            }
            return;
        }
        // The fragment's view must exist here, because the cast result is used directly to toggle
        // the button.
        View view = fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.gallery_done_btn)))
                .setEnabled(!adapter.selectedItems.isEmpty());
    }
}
