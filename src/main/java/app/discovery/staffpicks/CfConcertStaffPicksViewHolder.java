/*
 * Shows one CfConcertsStaffPicksModel pick in a recycler row through a CFConcertView, with a
 * skeleton placeholder while the pick is null. bind fills the view, applies selection and swaps
 * the skeleton out. updateItem refreshes an on-screen row and reveals it only if the skeleton is
 * still up. updateSelected drives updatePlayState, which shows the icon and up to three labels for
 * the selected row. Both views are found lazily by id and cached per holder.
 */
package app.discovery.staffpicks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CFConcertView;

import app.model.CfConcertModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.StaffPicksModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.ui2.ViewUtils;

/**
 * Welvavo concerts view holder.
 */
public final class CfConcertStaffPicksViewHolder extends StaffPicksAdapter.StaffPicksViewHolder {

  /**
   * Unsynchronized lazy (NONE): the first read runs findViewById and caches the result, so all
   * reads should happen on the UI thread.
   */
  public final Lazy cfConcertViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CfConcertViewProvider());
  public final Lazy skeletonContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SkeletonContainerProvider());

  /**
   * Registered on itemView as an attach-state listener; hide() is called once concert data is on
   * screen.
   */
  public final ChildViewAttachListener skeletonLoader;

  public final CFConcertView getCfConcertView() {
    Object value = this.cfConcertViewLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-cfConcertView>(...)");
    return (CFConcertView) value;
  }

  public final FrameLayout getSkeletonContainer() {
    Object value = this.skeletonContainerLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
    return (FrameLayout) value;
  }

  @Override
  public void bind(StaffPicksModel staffPicksModel, boolean selected) {
    // Only concert models belong in this holder; any other type throws here but is ignored by
    // updateItem.
    if (!(staffPicksModel instanceof StaffPicksModel.CfConcertsStaffPicksModel)) {
      throw new IllegalArgumentException("StaffPicksAdapter. Wrong item type for CfConcertsViewHolder. Expected StaffPickItemModel.CfConcertsStaffPicksModel, but was " + staffPicksModel.getClass());
    }
    StaffPicksModel.CfConcertsStaffPicksModel staffPicksItem = (StaffPicksModel.CfConcertsStaffPicksModel) staffPicksModel;
    // A null pick hides the concert view and shows the skeleton; the loader is not hidden and
    // selection is not applied.
    if (staffPicksItem.pick == null) {
      ViewUtils.setVisible(getCfConcertView(), false);
      ViewUtils.setVisible(getSkeletonContainer(), true);
      return;
    }
    // setConcertData runs before updatePlayState, which then reads the label text to decide what
    // to show, and only after that is the view revealed.
    getCfConcertView().setConcertData(staffPicksItem.pick);
    updatePlayState(selected);
    ViewUtils.setVisible(getCfConcertView(), true);
    ViewUtils.setVisible(getSkeletonContainer(), false);
    this.skeletonLoader.hide();
  }

  @Override
  public void updateItem(StaffPicksModel staffPicksModel) {
    if (!(staffPicksModel instanceof StaffPicksModel.CfConcertsStaffPicksModel)) {
      return;
    }
    CfConcertModel item = ((StaffPicksModel.CfConcertsStaffPicksModel) staffPicksModel).pick;
    // A null pick keeps the concert already shown, and the reveal below does not run.
    if (item != null) {
      getCfConcertView().setConcertData(item);
    }
    // 0 is View.VISIBLE: a row already showing the concert only gets new data. Selection is not
    // reapplied, so label visibility is not rechecked against the new text.
    boolean alreadyShown = getCfConcertView().getVisibility() == 0;
    if (!alreadyShown && item != null) {
      ViewUtils.setVisible(getCfConcertView(), true);
      ViewUtils.setVisible(getSkeletonContainer(), false);
      this.skeletonLoader.hide();
    }
  }

  @Override
  public void updateSelected(boolean selected) {
    updatePlayState(selected);
  }

  /**
   * Selected: actionsShown is set and the icon follows iconEnabled. Example: with labels holding
   * "Live", "  " and "", only the first becomes visible, since blank text counts as empty.
   * Unselected hides the icon and all three labels. Null child views are skipped.
   */
  public final void updatePlayState(boolean selected) {
    if (selected) {
      CFConcertView view = getCfConcertView();
      view.actionsShown = true;
      ImageView iconView = view.iconView;
      if (iconView != null) {
        ViewUtils.setVisible(iconView, view.iconEnabled);
      }
      // Labels are shown only when they have non-blank text
      TextView firstLabelView = view.firstLabelView;
      if (firstLabelView != null) {
        CharSequence text = firstLabelView.getText();
        ViewUtils.setVisible(firstLabelView, text != null && !StringsKt.isBlank(text));
      }
      TextView secondLabelView = view.secondLabelView;
      if (secondLabelView != null) {
        CharSequence text = secondLabelView.getText();
        ViewUtils.setVisible(secondLabelView, text != null && !StringsKt.isBlank(text));
      }
      TextView thirdLabelView = view.thirdLabelView;
      if (thirdLabelView != null) {
        CharSequence text = thirdLabelView.getText();
        ViewUtils.setVisible(thirdLabelView, text != null && !StringsKt.isBlank(text));
      }
    } else {
      CFConcertView view = getCfConcertView();
      view.actionsShown = false;
      ImageView iconView = view.iconView;
      if (iconView != null) {
        ViewUtils.setVisible(iconView, false);
      }
      TextView firstLabelView = view.firstLabelView;
      if (firstLabelView != null) {
        ViewUtils.setVisible(firstLabelView, false);
      }
      TextView secondLabelView = view.secondLabelView;
      if (secondLabelView != null) {
        ViewUtils.setVisible(secondLabelView, false);
      }
      TextView thirdLabelView = view.thirdLabelView;
      if (thirdLabelView != null) {
        ViewUtils.setVisible(thirdLabelView, false);
      }
    }
  }

  private class CfConcertViewProvider extends Lambda implements Function0 {
    CfConcertViewProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // Read through getCfConcertView(), which throws if this id is missing from itemView.
      return CfConcertStaffPicksViewHolder.this.itemView.findViewById(R.id.welvaVoConcertView);
    }
  }

  private class SkeletonContainerProvider extends Lambda implements Function0 {
    SkeletonContainerProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return CfConcertStaffPicksViewHolder.this.itemView.findViewById(R.id.skeletonContainer);
    }
  }

  public CfConcertStaffPicksViewHolder(View itemView) {
    // Lazy fields exist once super(itemView) returns, so the skeleton container resolves before
    // the loader is built with its skeleton layout.
    super(itemView);
    this.skeletonLoader = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_cf_concert, false, 4);
    itemView.addOnAttachStateChangeListener(this.skeletonLoader);
  }
}
