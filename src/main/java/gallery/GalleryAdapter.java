/*
 * A paged RecyclerView adapter for device media. A negative id marks the camera header entry, and
 * every other entry becomes a thumbnail cell. selectedItems holds the current picks; binding looks
 * each item up there to show or hide its selection mark. Clicks on any cell go through
 * ClickDispatcher with both the holder and this adapter. The camera and done listeners are fields
 * set from outside.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import app.model.ViewExtensionsKt;
import app.image.ImageLoadHelper;
import app.valrivo.ClickDispatcher;
import app.ui2.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Objects;

import androidx.paging.PagedListAdapter;

public final class GalleryAdapter extends PagedListAdapter<MediaItem, GalleryAdapter.GalleryViewHolder> {
    /**
     * Items are matched by id alone, and their contents are compared with MediaItem.equals across
     * all fields. An item whose path or size changes is therefore rebound in place rather than
     * being treated as new.
     */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.id == newItem.id;
        }
    };

    public final Object lock;

    /**
     * contains relies on MediaItem.equals, so a stored pick matches only an item whose fields are
     * all equal, not just its id.
     */
    public final LinkedList<MediaItem> selectedItems;
    public CameraListener cameraListener;
    public DoneListener doneListener;
    public final int mode;

    public GalleryAdapter(int mode) {
        super(DIFF_CALLBACK);

        this.mode = mode;

        this.lock = new Object();
        this.selectedItems = new LinkedList<>();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_CAMERA_HEADER = 0;
        public static final int TYPE_ITEM = 1;

        public final boolean isGalleryItem;

        /**
         * LazyThreadSafetyMode.NONE skips locking, so these lookups are meant for the main thread
         * that binds holders. Each view is found once, on first use.
         */
        public final Lazy mediaImage$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new Function0<WebImageView>() {
                    @Override
                    public WebImageView invoke() {
                        return (WebImageView) itemView.findViewById(R.id.galleryWiv);
                    }
                });

        public final Lazy selectedMark$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new Function0<View>() {
                    @Override
                    public View invoke() {
                        return itemView.findViewById(R.id.gallerySelectedMark);
                    }
                });

        public final Lazy videoLength$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new Function0<TextView>() {
                    @Override
                    public TextView invoke() {
                        return (TextView) itemView.findViewById(R.id.galleryVideoLengthTv);
                    }
                });

        public GalleryViewHolder(View view, boolean isGalleryItem) {
            super(view);

            this.isGalleryItem = isGalleryItem;

            view.setOnClickListener(new ClickDispatcher(this, GalleryAdapter.this));
        }
    }

    public final MediaItem getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = getItem(position);
        // A null placeholder for a page that has not loaded yet counts as id 0, so it gets the
        // item type. For example, id -1 gives the camera header (0) and id 42 gives an item (1).
        long id = item == null ? 0 : item.id;
        return id >= 0 ? 1 : GalleryViewHolder.TYPE_CAMERA_HEADER;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the item layout and isGalleryItem set to true; any other type inflates
        // the camera header.
        int layoutId = viewType == 1 ? R.layout.view_gallery_item :
                R.layout.view_gallery_camera_header;
        View view = ViewExtensionsKt.inflateLayout(parent, layoutId, false);
        return new GalleryViewHolder(view, viewType == 1);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        MediaItem item = getItem(position);
        // Placeholders bind nothing, and header holders skip the view lookups, whose ids belong to
        // the item layout.
        if (item != null) {
            boolean isSelected = selectedItems.contains(item);
            if (holder.isGalleryItem) {
                WebImageView mediaImage = (WebImageView) holder.mediaImage$delegate.getValue();
                WebImageView.loadImage(mediaImage, item.path, ImageLoadHelper.ImageSize.ORIGINAL, 0, 0, null, null, null,
                        124);

                TextView videoLength = (TextView) holder.videoLength$delegate.getValue();
                // For images the label is set to null, which clears it.
                videoLength.setText(item.isVideo ? getVideoLengthLabel(item) : null);

                View selectedMark = (View) holder.selectedMark$delegate.getValue();
                ViewUtils.setVisible(selectedMark, isSelected);
            }
        }
    }

    // Formats the duration as h:mm:ss, or mm:ss when shorter than an hour
    private static String getVideoLengthLabel(MediaItem mediaItem) {
        // The duration is taken as milliseconds. For example, 3,725,000 gives 3725 s, which is 1
        // h, 2 min and 5 s, shown as "1:02:05". A value of 65,000 gives "01:05".
        long secondsLong = mediaItem.duration / 1000;
        int hours = (int) (secondsLong / 3600);
        int minutes = (int) ((secondsLong % 3600) / 60);
        int seconds = (int) (secondsLong % 60);

        if (hours > 0) {
            return java.lang.String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        }
        return java.lang.String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    /**
     * Called for the camera header entry; GalleryCameraListener is one implementation.
     */
    public interface CameraListener {
        void onCamera();
    }

    /**
     * Called when the selection is confirmed or changes; GalleryDoneListener is one
     * implementation.
     */
    public interface DoneListener {
        void onDone();
    }
}
