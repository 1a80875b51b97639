package app.discovery.staffpicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import app.model.ChartType;
import app.model.ViewExtensionsKt;
import kotlin.Unit;
import app.discovery.mapper.StaffPicksModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.strings.StringProvider;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

/**
 * Adapter for staff picks.
 */
public final class StaffPicksAdapter extends ListAdapter<StaffPicksModel, StaffPicksAdapter.StaffPicksViewHolder> {
  /**
   * One stateless callback instance is shared by every adapter.
   */
  public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

  /**
   * This starts at 0, so the first card is bound as selected until the value changes.
   */
  public int selectedPosition;

  public final NavController navController;

  public final StringProvider stringProvider;

  public final Function3<Integer, Integer, ChartType, Unit> playAlbumClickListener;

  @Override
  public int getItemViewType(int position) {
    // Maps each model subtype to a ViewType ordinal. onCreateViewHolder maps the ordinal back, so
    // both must cover the same four types.
    Object item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    StaffPicksModel staffPicksModel = (StaffPicksModel) item;
    StaffPicksViewHolder.ViewType viewType;
    if (staffPicksModel instanceof StaffPicksModel.AlbumStaffPicksModel) {
      viewType = StaffPicksViewHolder.ViewType.ALBUMS;
    } else if (staffPicksModel instanceof StaffPicksModel.CfConcertsStaffPicksModel) {
      viewType = StaffPicksViewHolder.ViewType.CF_CONCERTS;
    } else if (staffPicksModel instanceof StaffPicksModel.ArtistsStaffPicksModel) {
      viewType = StaffPicksViewHolder.ViewType.ARTISTS;
    } else {
      if (!(staffPicksModel instanceof StaffPicksModel.CfAlbumsStaffPicksModel)) {
        // A StaffPicksModel subtype without a view type fails here, before any holder is created.
        throw new NoWhenBranchMatchedException();
      }
      viewType = StaffPicksViewHolder.ViewType.CF_ALBUMS;
    }
    return viewType.ordinal();
  }

  @Override
  public void onBindViewHolder(StaffPicksViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Object item = getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    // Full bind. A card is selected only when its position equals selectedPosition.
    holder.bind((StaffPicksModel) item, position == this.selectedPosition);
  }

  @Override
  public StaffPicksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // These fields are checked on every holder creation, so a null constructor argument fails when
    // the first card is created.
    Intrinsics.checkNotNullParameter(this.navController, "navController");
    Intrinsics.checkNotNullParameter(this.stringProvider, "stringProvider");
    Intrinsics.checkNotNullParameter(this.playAlbumClickListener, "playAlbumClickActionListener");
    StaffPicksViewHolder holder;
    // Each branch must match getItemViewType. Reordering the enum keeps them in step, because both
    // sides use ordinal().
    if (viewType == StaffPicksViewHolder.ViewType.ALBUMS.ordinal()) {
      holder = new AlbumStaffPicksViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_album_staff_pick, false), this.stringProvider, this.playAlbumClickListener);
    } else if (viewType == StaffPicksViewHolder.ViewType.CF_CONCERTS.ordinal()) {
      holder = new CfConcertStaffPicksViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_cf_concert_staff_pick, false));
    } else if (viewType == StaffPicksViewHolder.ViewType.ARTISTS.ordinal()) {
      holder = new ArtistStaffPicksViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_artists_staff_pick, false), this.navController);
    } else if (viewType == StaffPicksViewHolder.ViewType.CF_ALBUMS.ordinal()) {
      holder = new CfAlbumStaffPicksViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_cf_album_staff_pick, false));
    } else {
      throw new IllegalArgumentException("StaffPicksAdapter. Wrong view type " + viewType);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(
      StaffPicksViewHolder holder,
      int position,
      List payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // Payloads take the partial path. A Boolean changes only the selection state, and a model
    // calls updateItem. Other payload types are skipped, and no full bind follows.
    if (!payloads.isEmpty()) {
      for (Object payload : payloads) {
        if (payload instanceof Boolean) {
          holder.updateSelected((Boolean) payload);
        } else if (payload instanceof StaffPicksModel) {
          // updateItem gets the adapter's current item at this position, not the payload object
          // itself.
          Object item = getItem(position);
          Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
          holder.updateItem((StaffPicksModel) item);
        }
      }
      return;
    }
    // With no payloads, the base class falls back to the two-argument full bind.
    super.onBindViewHolder(holder, position, payloads);
  }

  /**
   * @param navController navigation controller that used to navigate to artist
   * @param stringProvider provides string resources
   * @param playAlbumClickListener play album button's click listener
   */
  @SuppressWarnings("unchecked")
  public StaffPicksAdapter(
      NavController navController,
      StringProvider stringProvider,
      Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickListener) {
    super(DIFF_CALLBACK);
    this.navController = navController;
    this.stringProvider = stringProvider;
    // Unchecked cast. Within this class the listener is only handed on to
    // AlbumStaffPicksViewHolder.
    this.playAlbumClickListener = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickListener;
  }

  /**
   * Staff pick view holder base class that displays staff pick item according to view type of particular model.
   *
   * <p>
   * Each class extended StaffPicksViewHolder overrides bind method {@link StaffPicksViewHolder#bind} to display and bind
   * appropriate entity type.
   * </p>
   */
  public abstract static class StaffPicksViewHolder extends RecyclerView.ViewHolder {
    public StaffPicksViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Bind staff pick model to particular view depending on view type entity.
     *
     * @param staffPicksModel staff pick model
     * @param selected is view selected
     */
    public abstract void bind(StaffPicksModel staffPicksModel, boolean selected);

    /**
     * Update model for the view if necessary.
     *
     * @param staffPicksModel staff pick model
     */
    public void updateItem(StaffPicksModel staffPicksModel) {
    }

    /**
     * Update selected state for view if any.
     *
     * @param selected is view selected
     */
    public void updateSelected(boolean selected) {
    }

    /**
     * Staff pick item view types.
     */
    public enum ViewType {
      /**
       * view type for album for sale cards displaying
       */
      ALBUMS,
      /**
       * view type for crowd fund cards displaying
       */
      CF_CONCERTS,
      /**
       * view type for artist cards displaying
       */
      ARTISTS,
      /**
       * view type for crowd fund albums displaying
       */
      CF_ALBUMS
    }
  }

  /**
   * Diff callback for staff pick items.
   */
  public static final class DiffCallback extends DiffUtil.ItemCallback<StaffPicksModel> {
    @Override
    public boolean areContentsTheSame(StaffPicksModel oldItem, StaffPicksModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Contents are compared with equals. Unequal contents for matching items produce a change
      // payload.
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(StaffPicksModel oldItem, StaffPicksModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Items count as the same when their model classes match, so a card keeps its holder while
      // its pick goes from null to loaded. For example, old [Album(null)] and new [Album(A)] is
      // one changed item, not a remove plus an insert.
      return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
    }

    @Override
    public Object getChangePayload(StaffPicksModel oldItem, StaffPicksModel newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Returning the new model sends a change through the payload path to updateItem instead of a
      // full bind.
      return newItem;
    }
  }
}
