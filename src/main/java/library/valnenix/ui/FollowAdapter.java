/*
 * Lists followed artists as FollowView rows. The adapter owns a mutable items list that
 * ObserverDispatcher replaces in full before calling notifyDataSetChanged. Each bind hands one
 * entry, the string provider and the action handler to the row's FollowView. There is a single
 * view type, so every row inflates the same layout.
 */
package library.valnenix.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FollowViewType;
import kotlin.jvm.functions.Function4;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowView;

import follow.ArtistFollowModel;
import follow.FollowAction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

  public final StringProvider stringProvider;
  /**
   * Starts empty and is never changed by the adapter itself; ObserverDispatcher clears and refills
   * it.
   */
  public final List<ArtistFollowModel> items;
  public final Function4<Integer, String, String, FollowAction, Unit> actionHandler;

  public FollowAdapter(
    StringProvider stringProvider,
    Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> actionHandler
  ) {
    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    this.stringProvider = stringProvider;
    this.items = new ArrayList<>();
    // The wildcard parameter type is narrowed with an unchecked cast so the handler can be stored
    // and passed to FollowView.bind as is.
    this.actionHandler = (Function4<Integer, String, String, FollowAction, Unit>) actionHandler;
  }

  @Override
  public FollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    return new FollowViewHolder(
      ViewExtensionsKt.inflateLayout(parent, R.layout.view_follow_adapter, false)
    );
  }

  @Override
  public void onBindViewHolder(FollowViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    FollowView followView = holder.followView;
    FollowViewType item = items.get(position);
    StringProvider stringProvider = this.stringProvider;
    Function4<Integer, String, String, FollowAction, Unit> actionHandler = this.actionHandler;
    // Each ArtistFollowModel is handed over as a FollowViewType, with null as the last argument.
    followView.bind(item, stringProvider, actionHandler, null);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class FollowViewHolder extends RecyclerView.ViewHolder {

    public final FollowView followView;

    /**
     * The FollowView is looked up once per holder; if the inflated layout has no follow_item, the
     * check below throws NullPointerException.
     */
    public FollowViewHolder(View itemView) {
      super(itemView);

      FollowView followItem = (FollowView) itemView.findViewById(R.id.follow_item);
      Intrinsics.checkNotNullExpressionValue(followItem, "view.follow_item");
      this.followView = followItem;
    }
  }
}
