/*
 * Supplies ViewPager pages for a list of gallery items, one full-size ZoomImageView per item, each
 * given its position, the shared zoom listener and the item's image URL. The page view itself is
 * returned as the page key, so isViewFromObject is an identity check and destroyItem removes that
 * same view from the container.
 */
package im.crisp.client.ui.gallery.zoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.crisp.client.internal.data.model.GalleryItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class ZoomPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<GalleryItem> items;

    /**
     * Held weakly; once the listener has been collected, get() returns null and new pages receive
     * a null listener.
     */
    private final WeakReference<ZoomImageView.ZoomListener> listenerRef;

    public ZoomPagerAdapter(final Context context, final List<GalleryItem> items, final ZoomImageView.ZoomListener listener) {
        super();

        this.context = context;
        this.items = items;

        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final ZoomImageView view = new ZoomImageView(context);
        view.setPosition(position);
        view.setListener(listenerRef.get());
        view.setImageURL(items.get(position).getUrl());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
