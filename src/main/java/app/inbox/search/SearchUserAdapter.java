/*
 * Shows inbox search results as rows of the person layout, diffing each submitted list by id and
 * type. Each row is filled by UserViewHolder, and its click is routed through a
 * MultiActionClickListener built from the holder and the item. Binding the fifth item from the end
 * calls loadMoreAction, so the next page is requested before the user reaches the bottom. A
 * changed item sends the new model as its payload, which rebinds the row without the load-more
 * check.
 */
package app.inbox.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.discovery.mapper.MultiActionClickListener;
import app.model.OwnerType;
import app.model.ViewExtensionsKt;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;
import inbox.InboxUserSearchModel;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchUserAdapter extends ListAdapter<InboxUserSearchModel, RecyclerView.ViewHolder> {
    /**
     * Handed to every view holder, and the adapter itself never calls it.
     */
    public final Function1<InboxUserSearchModel, Unit> itemClickAction;
    /**
     * Called from the full bind near the end of the list, so it can fire again each time that row
     * is fully rebound.
     */
    public final Function0<Unit> loadMoreAction;

    public SearchUserAdapter(Function1<? super InboxUserSearchModel, Unit> itemClickAction,
                             Function0<Unit> loadMoreAction) {
        super(DIFF_CALLBACK);
        this.itemClickAction = (Function1<InboxUserSearchModel, Unit>) itemClickAction;
        this.loadMoreAction = loadMoreAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.view_person, false), this.itemClickAction);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        // Payloads come from getChangePayload, and each model payload rebinds the row from
        // getItem, so the load-more check below is skipped on this path.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof InboxUserSearchModel) {
                    InboxUserSearchModel inboxUserSearchModel = getItem(position);
                    userViewHolder.bind(inboxUserSearchModel);
                }
            }
            return;
        }
        // With no payloads, the base call falls through to the two-argument onBindViewHolder
        // below.
        super.onBindViewHolder(userViewHolder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        InboxUserSearchModel inboxUserSearchModel = getItem(position);
        userViewHolder.bind(inboxUserSearchModel);
        // Request the next page once the fifth item from the end is bound.
        if (position == getCurrentList().size() - 5) {
            this.loadMoreAction.invoke();
        }
    }

    public static final class UserViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_ITEM = 0;
        public final Function1<InboxUserSearchModel, Unit> itemClickAction;
        /**
         * Lazy lookups of the row's child views, found on first bind and reused every time the
         * holder is recycled.
         */
        public final Lazy nameTv$delegate;
        public final Lazy typeTv$delegate;
        public final Lazy avatarIv$delegate;

        public UserViewHolder(View itemView, Function1<? super InboxUserSearchModel, Unit> itemClickAction2) {
            super(itemView);
            this.itemClickAction = (Function1<InboxUserSearchModel, Unit>) itemClickAction2;
            // NONE means no locking, which holds while the holder is only touched from the main
            // thread.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            this.nameTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new NameViewLookup(this));
            this.typeTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new TypeViewLookup(this));
            this.avatarIv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new AvatarViewLookup(this));
        }

        public final void bind(InboxUserSearchModel item) {
            int i;
            ((TextView) this.nameTv$delegate.getValue()).setText(item.name);
            ((UserImageView) this.avatarIv$delegate.getValue()).setImageAndSize(item.image, item.name, UserImageView.ImageSize.L48);
            ((TextView) this.typeTv$delegate.getValue()).setText(item.typeName);
            // Verified users get ic_name_valid and verified artist clubs get ic_approved24.
            // Everything else gets 0, which removes the end drawable, so an unverified user shows
            // no badge.
            boolean z = item.isVerified;
            if (z && item.type == OwnerType.USER) {
                i = R.drawable.ic_name_valid;
            } else if (!z || item.type != OwnerType.ARTIST_CLUB) {
                i = 0;
            } else {
                i = R.drawable.ic_approved24;
            }
            ((TextView) this.typeTv$delegate.getValue()).setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
            // A new listener is set on every bind, so a click always refers to the item bound
            // last.
            this.itemView.setOnClickListener(new MultiActionClickListener(this, item));
        }

        public static final class NameViewLookup extends Lambda<TextView> implements Function0<TextView> {
            public final UserViewHolder this$0;

            public NameViewLookup(UserViewHolder userViewHolder) {
                super(0);
                this.this$0 = userViewHolder;
            }

            @Override
            public final TextView invoke() {
                // Runs once per holder, on the first getValue of nameTv$delegate.
                return (TextView) this.this$0.itemView.findViewById(R.id.nameTv);
            }
        }

        public static final class TypeViewLookup extends Lambda<TextView> implements Function0<TextView> {
            public final UserViewHolder this$0;

            public TypeViewLookup(UserViewHolder userViewHolder) {
                super(0);
                this.this$0 = userViewHolder;
            }

            @Override
            public final TextView invoke() {
                return (TextView) this.this$0.itemView.findViewById(R.id.typeTv);
            }
        }

        public static final class AvatarViewLookup extends Lambda<UserImageView> implements Function0<UserImageView> {
            public final UserViewHolder this$0;

            public AvatarViewLookup(UserViewHolder userViewHolder) {
                super(0);
                this.this$0 = userViewHolder;
            }

            @Override
            public final UserImageView invoke() {
                return (UserImageView) this.this$0.itemView.findViewById(R.id.avatarIv);
            }
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<InboxUserSearchModel> {
        @Override
        public boolean areContentsTheSame(InboxUserSearchModel inboxUserSearchModel, InboxUserSearchModel inboxUserSearchModel2) {
            InboxUserSearchModel inboxUserSearchModel3 = inboxUserSearchModel;
            InboxUserSearchModel inboxUserSearchModel4 = inboxUserSearchModel2;
            // Full equality of the two models decides whether a row needs rebinding.
            return Intrinsics.areEqual(inboxUserSearchModel3, inboxUserSearchModel4);
        }

        @Override
        public boolean areItemsTheSame(InboxUserSearchModel inboxUserSearchModel, InboxUserSearchModel inboxUserSearchModel2) {
            InboxUserSearchModel inboxUserSearchModel3 = inboxUserSearchModel;
            InboxUserSearchModel inboxUserSearchModel4 = inboxUserSearchModel2;
            // The same id with a different type counts as a different row, so DiffUtil treats it
            // as a removal and an insertion rather than a change.
            return inboxUserSearchModel3.id == inboxUserSearchModel4.id && inboxUserSearchModel3.type == inboxUserSearchModel4.type;
        }

        @Override
        public Object getChangePayload(InboxUserSearchModel inboxUserSearchModel, InboxUserSearchModel inboxUserSearchModel2) {
            InboxUserSearchModel inboxUserSearchModel4 = inboxUserSearchModel2;
            // Called only for items that match but differ in content, and returning the new model
            // sends the bind down the payload path.
            return inboxUserSearchModel4;
        }
    }

    /**
     * Shared by all adapters, and it holds no state.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();
}
