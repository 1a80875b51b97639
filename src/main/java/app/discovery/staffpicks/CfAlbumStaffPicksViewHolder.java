/*
 * Shows one CfAlbumsStaffPicksModel pick in a recycler row through a CFAlbumView, with a skeleton
 * placeholder while the pick is null. bind sets the data and the selection, then swaps the
 * skeleton out. updateItem refreshes the data in place and does the same swap only for a row still
 * showing the skeleton. updateSelected toggles the icon and label through updatePlayState. Both
 * views are found lazily by id and cached.
 */
package app.discovery.staffpicks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CFAlbumView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.StaffPicksModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import app.ui2.ViewUtils;

/**
 * Welvavo albums view holder.
 */
public final class CfAlbumStaffPicksViewHolder extends StaffPicksAdapter.StaffPicksViewHolder {

  /**
   * Lazy in NONE mode: findViewById runs once on first read, without locking, so access stays on
   * the UI thread.
   */
  public final Lazy cfAlbumViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CfAlbumViewProvider());
  public final Lazy skeletonContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SkeletonContainerProvider());

  /**
   * Attached to itemView in the constructor, and hidden once album data is visible.
   */
  public final ChildViewAttachListener skeletonLoader;

  public final CFAlbumView getCfAlbumView() {
    Object value = this.cfAlbumViewLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-cfAlbumView>(...)");
    return (CFAlbumView) value;
  }

  public final FrameLayout getSkeletonContainer() {
    Object value = this.skeletonContainerLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
    return (FrameLayout) value;
  }

  @Override
  public void bind(StaffPicksModel staffPicksModel, boolean selected) {
    // A mismatched model type throws here, while updateItem returns quietly.
    if (!(staffPicksModel instanceof StaffPicksModel.CfAlbumsStaffPicksModel)) {
      throw new IllegalArgumentException("StaffPicksAdapter. Wrong item type for CfAlbumViewHolder. Expected StaffPickItemModel.CfAlbumsStaffPicksModel, but was " + staffPicksModel.getClass());
    }
    StaffPicksModel.CfAlbumsStaffPicksModel staffPicksItem = (StaffPicksModel.CfAlbumsStaffPicksModel) staffPicksModel;
    // A null pick shows the skeleton instead of the welvavo album view. The skeleton loader is
    // not hidden on this path.
    if (staffPicksItem.pick == null) {
      ViewUtils.setVisible(getCfAlbumView(), false);
      ViewUtils.setVisible(getSkeletonContainer(), true);
      return;
    }
    // Data and selection are applied before the album view is shown and the skeleton hidden.
    getCfAlbumView().setAlbumData(staffPicksItem.pick);
    updatePlayState(selected);
    ViewUtils.setVisible(getCfAlbumView(), true);
    ViewUtils.setVisible(getSkeletonContainer(), false);
    this.skeletonLoader.hide();
  }

  @Override
  public void updateItem(StaffPicksModel staffPicksModel) {
    if (!(staffPicksModel instanceof StaffPicksModel.CfAlbumsStaffPicksModel)) {
      return;
    }
    StaffPicksModel.CfAlbumsStaffPicksModel staffPicksItem = (StaffPicksModel.CfAlbumsStaffPicksModel) staffPicksModel;
    // A null pick keeps the data already shown, and the reveal below does not run.
    if (staffPicksItem.pick != null) {
      getCfAlbumView().setAlbumData(staffPicksItem.pick);
    }
    // 0 is View.VISIBLE. Example: a row bound with a null pick has its view hidden, and an update
    // carrying an album fills it, reveals it and hides the skeleton. Selection is not reapplied
    // here.
    boolean alreadyShown = getCfAlbumView().getVisibility() == 0;
    if (!alreadyShown && staffPicksItem.pick != null) {
      ViewUtils.setVisible(getCfAlbumView(), true);
      ViewUtils.setVisible(getSkeletonContainer(), false);
      this.skeletonLoader.hide();
    }
  }

  @Override
  public void updateSelected(boolean selected) {
    updatePlayState(selected);
  }

  /**
   * Selected sets actionsShown, shows the icon only if iconEnabled and shows the label. Unselected
   * clears the flag and hides both. Null children are skipped without affecting the flag.
   */
  public final void updatePlayState(boolean selected) {
    if (selected) {
      CFAlbumView view = getCfAlbumView();
      view.actionsShown = true;
      ImageView iconView = view.iconView;
      if (iconView != null) {
        ViewUtils.setVisible(iconView, view.iconEnabled);
      }
      TextView labelView = view.labelView;
      if (labelView != null) {
        ViewUtils.setVisible(labelView, true);
      }
    } else {
      CFAlbumView view = getCfAlbumView();
      view.actionsShown = false;
      ImageView iconView = view.iconView;
      if (iconView != null) {
        ViewUtils.setVisible(iconView, false);
      }
      TextView labelView = view.labelView;
      if (labelView != null) {
        ViewUtils.setVisible(labelView, false);
      }
    }
  }

  private class CfAlbumViewProvider extends Lambda implements Function0 {
    CfAlbumViewProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // Read through getCfAlbumView(), which throws if this id is missing from the layout.
      return CfAlbumStaffPicksViewHolder.this.itemView.findViewById(R.id.welvaVoAlbumView);
    }
  }

  private class SkeletonContainerProvider extends Lambda implements Function0 {
    SkeletonContainerProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return CfAlbumStaffPicksViewHolder.this.itemView.findViewById(R.id.skeletonContainer);
    }
  }

  /**
   * @param itemView welvavo album view layout
   */
  public CfAlbumStaffPicksViewHolder(View itemView) {
    // Field initializers have run once super(itemView) returns, so getSkeletonContainer() works
    // here; the listener is registered on itemView so it receives the row's attach and detach
    // events.
    super(itemView);
    this.skeletonLoader = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_cf_album, false, 4);
    itemView.addOnAttachStateChangeListener(this.skeletonLoader);
  }
}
