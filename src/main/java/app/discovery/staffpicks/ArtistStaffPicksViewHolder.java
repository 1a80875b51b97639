/*
 * Shows one artist staff pick in a recycler row: an image, a name, a type line and a verified
 * badge under a Group, with a skeleton placeholder while the pick is null. bind and updateItem
 * both send a present artist through bindArtist, which fills every child and installs the row's
 * click listener. They then swap the group in and the skeleton out. Six child views are found
 * lazily by id and cached per holder, and the constructor attaches the skeleton loader to
 * itemView.
 */
package app.discovery.staffpicks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.MultiActionClickListener;
import app.discovery.mapper.SearchResult;
import app.discovery.mapper.StaffPicksModel;
import follow.FollowNavigator;
import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import app.ui2.ViewUtils;

/**
 * Artist's view holder.
 */
public final class ArtistStaffPicksViewHolder extends StaffPicksAdapter.StaffPicksViewHolder {
  public static final int STABILITY;

  /**
   * Each lazy runs findViewById once on first read, with no locking (NONE), so reads belong on the
   * UI thread.
   */
  public final Lazy artistImageLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistImageProvider());
  public final Lazy artistTitleLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistTitleProvider());
  public final Lazy artistTypeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistTypeProvider());
  public final Lazy artistVerifiedLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistVerifiedProvider());
  public final Lazy artistGroupLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistGroupProvider());
  public final Lazy skeletonContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SkeletonContainerProvider());

  /**
   * Built once per holder from the NavController handed in by the adapter.
   */
  public final FollowNavigator artistNavigator;
  /**
   * Attached to itemView as an attach-state listener, and hidden whenever an artist is shown.
   */
  public final ChildViewAttachListener skeletonLoader;

  static {
    STABILITY = 0;
  }

  @Override
  public void bind(StaffPicksModel staffPicksModel, boolean selected) {
    // Rows of any other model type are rejected with an exception here, while updateItem ignores
    // them.
    if (!(staffPicksModel instanceof StaffPicksModel.ArtistsStaffPicksModel)) {
      throw new IllegalArgumentException("StaffPicksAdapter. Wrong item type for ArtistViewHolder. Expected StaffPickItemModel.ArtistsStaffPicksModel, but was " + staffPicksModel.getClass());
    }
    SearchResult.AlraLioResult artistModel = ((StaffPicksModel.ArtistsStaffPicksModel) staffPicksModel).pick;
    // For an empty slot the group and the verified badge are hidden, and the previous click
    // listener is removed so a recycled row cannot open an earlier artist. The skeleton is shown
    // and its loader is left running.
    if (artistModel == null) {
      ViewUtils.setVisible(getArtistGroup(), false);
      Object value = this.artistVerifiedLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-artistVerified>(...)");
      ViewUtils.setVisible((AppCompatImageView) value, false);
      this.itemView.setOnClickListener(null);
      ViewUtils.setVisible(getSkeletonContainer(), true);
      return;
    }
    // bindArtist fills the data before the group becomes visible; then the skeleton is hidden and
    // its loader stopped.
    bindArtist(artistModel);
    ViewUtils.setVisible(getArtistGroup(), true);
    ViewUtils.setVisible(getSkeletonContainer(), false);
    this.skeletonLoader.hide();
  }

  @Override
  public void updateItem(StaffPicksModel staffPicksModel) {
    if (!(staffPicksModel instanceof StaffPicksModel.ArtistsStaffPicksModel)) {
      return;
    }
    SearchResult.AlraLioResult artistModel = ((StaffPicksModel.ArtistsStaffPicksModel) staffPicksModel).pick;
    // A null artist keeps whatever was bound earlier, including the click listener.
    if (artistModel != null) {
      bindArtist(artistModel);
    }
    // 0 is View.VISIBLE. The group is revealed and the skeleton hidden only while the skeleton is
    // still showing, and only when this update had an artist.
    boolean alreadyShown = getArtistGroup().getVisibility() == 0;
    // Example: a row bound while the pick was null has its group hidden, and an update carrying an
    // artist fills it and reveals it here. A later update on the now visible group only refreshes
    // the data.
    if (!alreadyShown && artistModel != null) {
      ViewUtils.setVisible(getArtistGroup(), true);
      ViewUtils.setVisible(getSkeletonContainer(), false);
      this.skeletonLoader.hide();
    }
  }

  /**
   * Called only with a non-null artist. The image loads at S_512 size, and the badge follows
   * isVerified, so a recycled row never keeps an earlier artist's badge. A new
   * MultiActionClickListener holding this holder and the artist replaces any earlier listener on
   * itemView.
   */
  public final void bindArtist(SearchResult.AlraLioResult artist) {
    Object value = this.artistImageLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-artistImage>(...)");
    WebImageView.loadImage((WebImageView) value, artist.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
    Object value2 = this.artistTitleLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value2, "<get-artistTitle>(...)");
    ((AppCompatTextView) value2).setText(artist.name);
    Object value3 = this.artistTypeLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value3, "<get-artistType>(...)");
    ((AppCompatTextView) value3).setText(artist.typeName);
    Object value4 = this.artistVerifiedLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value4, "<get-artistVerified>(...)");
    ViewUtils.setVisible((AppCompatImageView) value4, artist.isVerified);
    this.itemView.setOnClickListener(new MultiActionClickListener(this, artist));
  }

  public final Group getArtistGroup() {
    Object value = this.artistGroupLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-artistGroup>(...)");
    return (Group) value;
  }

  public final FrameLayout getSkeletonContainer() {
    Object value = this.skeletonContainerLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
    return (FrameLayout) value;
  }

  private class ArtistImageProvider extends Lambda implements Function0 {
    ArtistImageProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.alraLioIv);
    }
  }

  private class ArtistTitleProvider extends Lambda implements Function0 {
    ArtistTitleProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.alraLioTitleTv);
    }
  }

  private class ArtistTypeProvider extends Lambda implements Function0 {
    ArtistTypeProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.alraLioTypeTv);
    }
  }

  private class ArtistVerifiedProvider extends Lambda implements Function0 {
    ArtistVerifiedProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.alraLioVerifiedIv);
    }
  }

  private class ArtistGroupProvider extends Lambda implements Function0 {
    ArtistGroupProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // A ConstraintLayout Group sets the visibility of the views it references, so the artist
      // card shows or hides as one unit.
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.alraLioViewGroup);
    }
  }

  private class SkeletonContainerProvider extends Lambda implements Function0 {
    SkeletonContainerProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      return ArtistStaffPicksViewHolder.this.itemView.findViewById(R.id.skeletonContainer);
    }
  }

  /**
   * @param itemView layout for the view holder
   * @param navController navigation controller
   */
  public ArtistStaffPicksViewHolder(View itemView, NavController navController) {
    // Lazy fields are initialized once super(itemView) returns, so the skeleton container can be
    // looked up before the listener is built; a layout without R.id.skeletonContainer makes
    // construction throw.
    super(itemView);
    this.artistNavigator = new FollowNavigator(navController);
    this.skeletonLoader = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_artist, false, 4);
    itemView.addOnAttachStateChangeListener(this.skeletonLoader);
  }
}
