/*
 * Shows one album-for-sale staff pick in a recycler row, switching between a skeleton placeholder
 * and the AlbumForSaleView. bind fills a freshly bound row. updateItem applies a changed pick to a
 * row already on screen. updateSelected and updatePlayButtons toggle the play button and label of
 * the selected row. Both views are found lazily by id and cached, and the lazies are
 * unsynchronized, so calls belong on the UI thread.
 */
package app.discovery.staffpicks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;

import app.model.AlbumForSaleModel;
import app.model.ChartType;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.StaffPicksModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringProvider;
import kotlin.LazyKt;
import app.ui2.ViewUtils;

/**
 * Albums view holder.
 */
public final class AlbumStaffPicksViewHolder extends StaffPicksAdapter.StaffPicksViewHolder {

  /**
   * NONE mode caches the first findViewById result without locking; the getters below throw if the
   * id is absent from the layout.
   */
  public final Lazy albumViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlbumViewProvider());
  public final Lazy skeletonContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SkeletonContainerProvider());

  /**
   * Registered on itemView as an attach-state listener, and hidden once real album data is shown.
   */
  public final ChildViewAttachListener skeletonLoader;

  public final AlbumForSaleView getAlbumView() {
    Object value = this.albumViewLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-albumView>(...)");
    return (AlbumForSaleView) value;
  }

  public final FrameLayout getSkeletonContainer() {
    Object value = this.skeletonContainerLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
    return (FrameLayout) value;
  }

  @Override
  public void bind(StaffPicksModel staffPicksModel, boolean selected) {
    // Only AlbumStaffPicksModel rows belong here, so any other model type fails fast, while
    // updateItem ignores it quietly.
    if (!(staffPicksModel instanceof StaffPicksModel.AlbumStaffPicksModel)) {
      throw new IllegalArgumentException("StaffPicksAdapter. Wrong item type for AlbumForSaleViewHolder. Expected StaffPickItemModel.AlbumStaffPicksModel, but was " + staffPicksModel.getClass());
    }
    StaffPicksModel.AlbumStaffPicksModel staffPicksItem = (StaffPicksModel.AlbumStaffPicksModel) staffPicksModel;
    // A null pick keeps the skeleton up and leaves the skeleton loader running; selection state is
    // not applied on this path.
    if (staffPicksItem.pick == null) {
      ViewUtils.setVisible(getAlbumView(), false);
      ViewUtils.setVisible(getSkeletonContainer(), true);
      return;
    }
    // Data and play-button state are set before the view is made visible and the skeleton is
    // hidden.
    getAlbumView().setAlbumData(staffPicksItem.pick);
    updatePlayButtons(selected);
    ViewUtils.setVisible(getAlbumView(), true);
    ViewUtils.setVisible(getSkeletonContainer(), false);
    this.skeletonLoader.hide();
  }

  @Override
  public void updateSelected(boolean selected) {
    updatePlayButtons(selected);
  }

  @Override
  public void updateItem(StaffPicksModel staffPicksModel) {
    if (!(staffPicksModel instanceof StaffPicksModel.AlbumStaffPicksModel)) {
      return;
    }
    // Unlike bind, this does not reapply selection, so the play button keeps whatever state the
    // last bind or updateSelected gave it.
    AlbumForSaleModel albumModel = ((StaffPicksModel.AlbumStaffPicksModel) staffPicksModel).pick;
    if (albumModel != null) {
      getAlbumView().setAlbumData(albumModel);
    }
    // 0 is View.VISIBLE. The reveal runs only while the skeleton is still up, and only when this
    // update carried a pick.
    boolean alreadyShown = getAlbumView().getVisibility() == 0;
    if (!alreadyShown && albumModel != null) {
      ViewUtils.setVisible(getAlbumView(), true);
      ViewUtils.setVisible(getSkeletonContainer(), false);
      this.skeletonLoader.hide();
    }
  }

  /**
   * Selected: actionsShown is set, the label follows labelEnabled and the play button is shown.
   * Unselected: both are hidden. A null labelView or playButton is skipped, but the flag still
   * changes.
   */
  public final void updatePlayButtons(boolean selected) {
    if (selected) {
      AlbumForSaleView view = getAlbumView();
      view.actionsShown = true;
      TextView labelView = view.labelView;
      if (labelView != null) {
        ViewUtils.setVisible(labelView, view.labelEnabled);
      }
      FloatingActionButton playButton = view.playButton;
      if (playButton != null) {
        ViewUtils.setVisible(playButton, true);
      }
    } else {
      AlbumForSaleView view = getAlbumView();
      view.actionsShown = false;
      TextView labelView = view.labelView;
      if (labelView != null) {
        ViewUtils.setVisible(labelView, false);
      }
      FloatingActionButton playButton = view.playButton;
      if (playButton != null) {
        ViewUtils.setVisible(playButton, false);
      }
    }
  }

  private class AlbumViewProvider extends Lambda implements Function0 {
    AlbumViewProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return AlbumStaffPicksViewHolder.this.itemView.findViewById(R.id.albumForSaleView);
    }
  }

  private class SkeletonContainerProvider extends Lambda implements Function0 {
    SkeletonContainerProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return AlbumStaffPicksViewHolder.this.itemView.findViewById(R.id.skeletonContainer);
    }
  }

  /**
   * @param itemView album view layout
   * @param stringProvider provides string resources
   * @param playAlbumListener play button's click callback
   */
  public AlbumStaffPicksViewHolder(
      View itemView,
      StringProvider stringProvider,
      Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumListener) {
    // Field initializers, including both lazies, run right after super(itemView), so
    // getSkeletonContainer() resolves here; a layout without R.id.skeletonContainer makes
    // construction throw.
    super(itemView);
    this.skeletonLoader = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_album_for_sale, false, 4);
    itemView.addOnAttachStateChangeListener(this.skeletonLoader);
    // The play listener and view texts are set once per holder, not on every bind, so recycled
    // rows keep them.
    getAlbumView().setPlayAlbumListener(playAlbumListener);
    getAlbumView().setViewTexts(stringProvider);
  }
}
