/*
 * ViewPager listener that keeps the fragment's image counter in step with paging for one image
 * content item. Only page selection reacts: it passes the stored item and the new position to
 * updateImageCount, while the scroll callbacks do nothing.
 */
package app.interaction.viewer;

import androidx.viewpager.widget.ViewPager;

import app.model.ContentModel;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
  public final MediaViewerFragment fragment;

  public final ContentModel.ImageContentModel pageItem;

  public PageChangeListener(MediaViewerFragment fragment, ContentModel.ImageContentModel pageItem) {
    this.fragment = fragment;
    this.pageItem = pageItem;
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    this.fragment.updateImageCount(this.pageItem, position);
  }
}
