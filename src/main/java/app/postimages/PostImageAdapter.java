/*
 * Shows a list of image strings as removable thumbnails, each loaded at original size into a
 * WebImageView. Each row's delete button passes the string at the row's current position to the
 * onItemClick callback given to the constructor. The adapter does not change its own list; the
 * list changes only when a new one is submitted.
 */
package app.postimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.image.ImageLoadHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PostImageAdapter extends ListAdapter<String, PostImageAdapter.PostImageViewHolder> {

    public final LayoutInflater inflater;
    public final Function1<String, Unit> onItemClick;

    /**
     * An inner class rather than a static one, so onClick can reach the adapter's callback and
     * current list.
     */
    public final class PostImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public final WebImageView image;

        public PostImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.creation_post_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.creation_post_image)");
            this.image = (WebImageView) findViewById;
            // Only the delete view gets the listener; taps elsewhere on the row do nothing here.
            view.findViewById(R.id.creation_post_image_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than saved at bind time, so it stays
            // correct after items above it are removed.
            int position = getAdapterPosition();
            // NO_POSITION is returned when the row has been removed or the adapter has pending
            // changes; returning early avoids indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick.invoke(getCurrentList().get(position));
        }
    }

    public PostImageAdapter(Context context, Function1<? super String, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        // The inflater is created once from the context and reused for every row.
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }


    public PostImageViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.inflater.inflate(R.layout.view_post_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PostImageViewHolder(inflate);
    }


    public void onBindViewHolder( PostImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WebImageView.loadImage(
            holder.image,
            getCurrentList().get(position),
            ImageLoadHelper.ImageSize.ORIGINAL,
            0, 0, null, null, null, 124
        );
    }

    /**
     * Rows match only when their strings are equal, and a matched row is never reported as
     * changed, so a list update does not rebind a row whose string stayed the same. Duplicate
     * strings in one list count as the same item.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return true;
        }


        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
}
