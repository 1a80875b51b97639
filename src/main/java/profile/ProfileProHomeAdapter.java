/*
 * Shows a profile's home sections as a RecyclerView list of ProModel items, each one either an
 * about section or a concerts section. getItemViewType turns an item's class into a ViewType
 * ordinal, onCreateViewHolder uses that ordinal to inflate the matching layout and holder, and
 * binding hands the item to that holder. DiffCallback matches old and new items by class and tags
 * changed items with a Boolean payload, which sends them to the holder's update instead of a full
 * bind.
 */
package profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import app.model.ViewExtensionsKt;

import app.pledges.ui.ProModel;

import app.strings.StringProvider;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileProHomeAdapter extends ListAdapter {
    /**
     * Holds no state, so one shared copy serves every adapter instance.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    
    /**
     * Handed to holders in onCreateViewHolder: navController goes only to the about holder, and
     * the see-all listener only to the concerts holder.
     */
    public final NavController navController;
    public final StringProvider stringProvider;
    public final Function0<Unit> seeAllActionListener;
    
    @Override
    public int getItemViewType(int position) {
        ProModel proModel = (ProModel) getItem(position);
        
        Intrinsics.checkNotNullExpressionValue(proModel, "getItem(position)");
        
        ProfileProHomeAdapter.ProfileHomeViewHolder.ViewType viewType;
        // An about item yields ABOUT.ordinal() = 0 and a concerts item CONCERTS.ordinal() = 1; any
        // other ProModel subtype fails with NoWhenBranchMatchedException.
        if (proModel instanceof ProModel.ProAboutModel) {
            viewType = ProfileProHomeAdapter.ProfileHomeViewHolder.ViewType.ABOUT;
        } else {
            if (!(proModel instanceof ProModel.ProConcertsModel)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = ProfileProHomeAdapter.ProfileHomeViewHolder.ViewType.CONCERTS;
        }
        
        return viewType.ordinal();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Reached for a fresh bind, or via super in the payload overload when no payload is
        // present; it always calls bind with the current item.
        ProfileProHomeAdapter.ProfileHomeViewHolder viewHolder1 = (ProfileProHomeAdapter.ProfileHomeViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(viewHolder1, "holder");
        
        ProModel proModel = (ProModel) getItem(position);
        
        Intrinsics.checkNotNullExpressionValue(proModel, "getItem(position)");
        
        viewHolder1.bind(proModel);
        
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        NavController navController = this.navController;
        StringProvider stringProvider = this.stringProvider;
        Function0<Unit> function0 = this.seeAllActionListener;
        
        ProfileProHomeAdapter.ProfileHomeViewHolder proProfileHomeViewHolder;
        
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The constructor checks only stringProvider, so a null navController or listener is first
        // rejected here, when a holder is created.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(function0, "seeAllActionListener");
        
        // The int must be an ordinal produced by getItemViewType; any other value throws
        // IllegalArgumentException.
        if (viewType == ProfileProHomeAdapter.ProfileHomeViewHolder.ViewType.ABOUT.ordinal()) {
            proProfileHomeViewHolder = new AboutViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_pro_home_about, false), navController, stringProvider);
        } else if (viewType == ProfileProHomeAdapter.ProfileHomeViewHolder.ViewType.CONCERTS.ordinal()) {
            proProfileHomeViewHolder = new ConcertsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_pro_home_concerts, false), stringProvider, function0);
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ProfileProHomeAdapter. Wrong view type ", Integer.valueOf(viewType)));
        }
        
        return proProfileHomeViewHolder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        ProfileHomeViewHolder viewHolder1 = (ProfileHomeViewHolder) viewHolder;
        
        Intrinsics.checkNotNullParameter(viewHolder1, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A non-empty payload list means DiffCallback reported a content change. Each Boolean
        // payload triggers one update call, so merged payloads for one position update that holder
        // several times, and non-Boolean payloads are ignored.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                if (obj instanceof Boolean) {
                    ProModel proModel = (ProModel) getItem(position);
                    
                    Intrinsics.checkNotNullExpressionValue(proModel, "getItem(position)");
                    
                    viewHolder1.update(proModel);
                }
            }
        } else {
            // With no payloads the base class falls back to the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(viewHolder1, position, list);
        }
        
    }
    
    public ProfileProHomeAdapter(NavController navController, StringProvider stringProvider, Function0<Unit> function0) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.seeAllActionListener = function0;
    }
    
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ProModel proModel = (ProModel) obj;

            ProModel proModel2 = (ProModel) obj2;

            Intrinsics.checkNotNullParameter(proModel, "oldItem");
            Intrinsics.checkNotNullParameter(proModel2, "newItem");
            // Content equality relies on ProModel.equals; when it returns false, DiffUtil asks
            // getChangePayload for a payload.
            return Intrinsics.areEqual(proModel, proModel2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ProModel proModel = (ProModel) obj;

            ProModel proModel2 = (ProModel) obj2;

            Intrinsics.checkNotNullParameter(proModel, "oldItem");
            Intrinsics.checkNotNullParameter(proModel2, "newItem");
            
            // Items count as the same entry whenever they share a Kotlin class. For example, an
            // old and a new ProConcertsModel are matched even if their concerts differ, and are
            // then compared by areContentsTheSame.
            return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(proModel.getClass()), Reflection.getOrCreateKotlinClass(proModel2.getClass()));
        }

        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            ProModel proModel = (ProModel) obj;

            ProModel proModel2 = (ProModel) obj2;
            
            Intrinsics.checkNotNullParameter(proModel, "oldItem");
            Intrinsics.checkNotNullParameter(proModel2, "newItem");
            // The payload is always TRUE whatever changed, so the payload overload of
            // onBindViewHolder calls update on the existing holder rather than rebinding it.
            return Boolean.TRUE;
        }
    }
    
    /**
     * Base for both section holders: bind is required, while update does nothing by default, so a
     * holder that does not override it ignores partial rebinds.
     */
    public abstract static class ProfileHomeViewHolder extends RecyclerView.ViewHolder {
        public ProfileHomeViewHolder(View view) {
            super(view);
        }
        
        public abstract void bind(ProModel proModel);
        
        public void update(ProModel proModel) {
        }
        
        /**
         * Constant order defines the int view types, since getItemViewType and onCreateViewHolder
         * both use ordinal(); reordering changes the numbers but keeps both sides consistent.
         */
        public enum ViewType {
            ABOUT,
            CONCERTS
        }
    }
}
