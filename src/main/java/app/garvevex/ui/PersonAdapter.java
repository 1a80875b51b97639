/*
 * Shows PledgerModel entries in a RecyclerView, one view_person row each. DiffCallback matches
 * rows by id and detects a change through PledgerModel equality, then hands the new item over as
 * the change payload. The three-argument onBindViewHolder binds that payload directly, and without
 * payloads it falls through super to the two-argument bind. Each PersonViewHolder looks up its
 * three views and builds its FollowNavigator lazily from the NavController passed in at
 * construction.
 */
package app.garvevex.ui;

import app.concert2.PledgerModel;

import app.valrivo.ClickDispatcher;

import app.model.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import follow.FollowNavigator;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for garvevex that compares entries with DiffCallback, rebinds from change payloads
 * and calls onNearEnd near the end of the list.
 */
public final class PersonAdapter extends ListAdapter {
    @Deprecated
    public static final DiffCallback diffCallback = new DiffCallback();
    public final NavController navController;
    public final ep.a_2<Unit> onNearEnd;

    private static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            return getChangePayload((PledgerModel) obj, (PledgerModel) obj2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            return areItemsTheSame((PledgerModel) obj, (PledgerModel) obj2);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return areContentsTheSame((PledgerModel) obj, (PledgerModel) obj2);
        }

        private DiffCallback() {
        }

        /**
         * Content equality defers to PledgerModel's equals through areEqual. When it returns false
         * for a row with a matching id, DiffUtil asks getChangePayload.
         */
        public boolean areContentsTheSame(PledgerModel pledgerModel, PledgerModel pledgerModel2) {
            Intrinsics.checkNotNullParameter(pledgerModel, "oldItem");
            Intrinsics.checkNotNullParameter(pledgerModel2, "newItem");
            return Intrinsics.areEqual(pledgerModel, pledgerModel2);
        }

        public boolean areItemsTheSame(PledgerModel pledgerModel, PledgerModel pledgerModel2) {
            Intrinsics.checkNotNullParameter(pledgerModel, "oldItem");
            Intrinsics.checkNotNullParameter(pledgerModel2, "newItem");
            // A row's identity is its id field alone, so an entry whose id stays the same but
            // whose other fields differ is treated as one changed row, not as a removal plus an
            // insertion.
            return pledgerModel.id == pledgerModel2.id;
        }

        public PledgerModel getChangePayload(PledgerModel pledgerModel, PledgerModel pledgerModel2) {
            Intrinsics.checkNotNullParameter(pledgerModel, "oldItem");
            Intrinsics.checkNotNullParameter(pledgerModel2, "newItem");
            // The new item itself is the payload, so a partial rebind needs no lookup in the
            // current list.
            return pledgerModel2;
        }
    }

    public PersonAdapter(NavController navController, ep.a_2<Unit> function0) {
        super(diffCallback);
        this.navController = navController;
        this.onNearEnd = function0;
    }

    public static final class PersonViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT_ID = R.layout.view_person;
        public static final int viewType = 0;
        public final Lazy avatarIv$delegate;
        public final NavController navigator;
        public final Lazy nameTv$delegate;
        public final Lazy typeTv$delegate;
        public final Lazy viewModel$delegate;

        public PersonViewHolder(View view, NavController navController) {
            super(view);
            Intrinsics.checkNotNullParameter(navController, "navController");
            this.navigator = navController;
            // NONE skips locking, so these lazies must be read on the one thread that binds views.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            // This lazy yields a FollowNavigator wrapping the holder's NavController, created the
            // first time it is read.
            this.viewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new NavigatorFactory(this));
            this.avatarIv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PersonAdapter$PersonViewHolder$avatarIv$2(view));
            this.nameTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PersonAdapter$PersonViewHolder$nameTv$2(view));
            this.typeTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PersonAdapter$PersonViewHolder$typeTv$2(view));
        }

        public static final class NavigatorFactory extends Lambda<FollowNavigator> implements ep.a_2<FollowNavigator> {
            final PersonViewHolder this$0;

            NavigatorFactory(PersonViewHolder personViewHolder) {
                super(0);
                this.this$0 = personViewHolder;
            }

            public final FollowNavigator f() {
                return new FollowNavigator(this.this$0.navigator);
            }
        }

        public final void bind(PledgerModel pledgerModel) {
            Intrinsics.checkNotNullParameter(pledgerModel, "item");
            ((UserImageView) this.avatarIv$delegate.getValue()).setImageAndSize(pledgerModel.image, pledgerModel.name, UserImageView.ImageSize.L48);
            ((AppCompatTextView) this.nameTv$delegate.getValue()).setText(pledgerModel.name);
            ((AppCompatTextView) this.typeTv$delegate.getValue()).setText(pledgerModel.typeName);
            // Every bind replaces the click listener, so a recycled holder's click uses the item
            // bound last. The first bind is also what triggers the three view lookups.
            this.itemView.setOnClickListener(new ClickDispatcher(this, pledgerModel));
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Asks for more items once the fifth item from the end is bound.
        if (i == getCurrentList().size() - 5) {
            // Only this one exact position triggers the call. A list shorter than five items never
            // calls onNearEnd, and rebinding that position calls it again. Example: with 20 items,
            // binding position 15 fires it.
            this.onNearEnd.f();
        }
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ((PersonViewHolder) holder).bind((PledgerModel) obj);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored, so every row uses the same layout and holder class.
        return new PersonViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_person, false), this.navController);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With payloads, only PledgerModel entries rebind and any others are skipped. Several
        // payloads bind in order, so the last one wins. The early return keeps the full bind,
        // including its onNearEnd check, from running.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                if (obj instanceof PledgerModel) {
                    ((PersonViewHolder) holder).bind((PledgerModel) obj);
                }
            }
            return;
        }
        // An empty payload list goes to RecyclerView.Adapter's default, which calls the
        // two-argument onBindViewHolder.
        super.onBindViewHolder(holder, i, list);
    }
}
