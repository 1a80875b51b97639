/*
 * Shows inbox conversations in a RecyclerView list and diffs each submitted list so that unchanged
 * rows keep their views. A row is matched across lists by its author's id and type. When a matched
 * row's contents differ, the diff hands the new model over as a payload, and only the last-message
 * text, date and unread counter are rebound; the avatar, name and click listener are left as they
 * were. Binding the row five places from the end calls the load-more callback. A tap on a row goes
 * to a listener built from the holder and its item.
 */
package app.inbox2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.model.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import inbox.InboxModel;

import java.util.List;
import app.discovery.mapper.MultiActionClickListener;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.text.StringsKt;

import app.ui2.ViewUtils;

import kotlin.LazyKt;

public final class InboxAdapter extends ListAdapter<InboxModel, InboxAdapter.InboxViewHolder> {

    /**
     * Shared by every adapter instance; the callback keeps no state of its own.
     */
    public static final DiffUtil.ItemCallback<InboxModel> DIFF_CALLBACK = new DiffCallback();

    public final Function1<InboxModel, Unit> itemClickAction;
    public final Function0<Unit> loadMoreAction;

    public InboxAdapter(Function1<? super InboxModel, Unit> itemClickAction,
                        Function0<Unit> loadMoreAction) {
        super(DIFF_CALLBACK);
        this.itemClickAction = (Function1<InboxModel, Unit>) itemClickAction;
        this.loadMoreAction = loadMoreAction;
    }

    /**
     * Full bind. It is reached through the payload overload below when no payloads are given.
     */
    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InboxViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox, false),
                itemClickAction);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // Payloads that are not InboxModel are ignored, so such a change leaves the row untouched.
        // The partial bind reads the item at the position rather than the payload object.
        if (!payloads.isEmpty()) {
            // Payload updates only refresh the last message and the counter
            for (Object payload : payloads) {
                if (payload instanceof InboxModel) {
                    holder.bindPayload(getItem(position));
                }
            }
        } else {
            // An empty payload list falls through to the two-argument onBindViewHolder for a full
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        }
        // Request the next page when the fifth item from the end is bound
        if (position == getItemCount() - 5) {
            // For example, with 20 items only position 15 triggers. Lists shorter than five items
            // never trigger, because the target position is negative. The call repeats whenever
            // that row is bound again, including by payload updates.
            loadMoreAction.invoke();
        }
    }

    private static final class DiffCallback extends DiffUtil.ItemCallback<InboxModel> {

        @Override
        public boolean areItemsTheSame(@NonNull InboxModel oldItem, @NonNull InboxModel newItem) {
            // Identity depends on the author alone, so a new last message from the same author is
            // a content change, not a new row.
            return oldItem.author.id == newItem.author.id && oldItem.author.type == newItem.author.type;
        }

        @Override
        public boolean areContentsTheSame(@NonNull InboxModel oldItem,
                                          @NonNull InboxModel newItem) {
            return oldItem.equals(newItem);
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull InboxModel oldItem, @NonNull InboxModel newItem) {
            // Returning the new model as the payload sends content changes down the partial-bind
            // path instead of a full rebind.
            return newItem;
        }
    }

    public static final class InboxViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is looked up on first use and then cached. NONE skips locking, so the values
         * must only be read from one thread, as binding does.
         */
        public final Lazy avatarView = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0<UserImageView>) () -> itemView.findViewById(R.id.inboxAvatarIv));

        public final Lazy nameView = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0<AppCompatTextView>) () -> itemView.findViewById(R.id.inboxNameTv));

        public final Lazy lastMessageTextView = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0<AppCompatTextView>) () -> itemView.findViewById(
                        R.id.inboxLastMessageTextTv));

        public final Lazy lastMessageDateView = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0<AppCompatTextView>) () -> itemView.findViewById(
                        R.id.inboxLastMessageDateTv));

        public final Lazy counterView = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0<AppCompatTextView>) () -> itemView.findViewById(R.id.inboxCounterBadgeTv));

        public final Function1<InboxModel, Unit> itemClickAction;

        public InboxViewHolder(@NonNull View itemView,
                               Function1<? super InboxModel, Unit> itemClickAction) {
            super(itemView);
            this.itemClickAction = (Function1<InboxModel, Unit>) itemClickAction;
        }

        /**
         * The avatar and name come from the author, and the message fields come through
         * bindPayload. A fresh click listener replaces the previous one because holders are reused
         * for other items.
         */
        private void bind(@NonNull InboxModel item) {
            final var image = (UserImageView) avatarView.getValue();
            image.setImageAndSize(item.author.avatarImage,
                    item.author.getDisplayName(), UserImageView.ImageSize.L48);

            ((AppCompatTextView) nameView.getValue()).setText(item.author.getDisplayName());
            bindPayload(item);
            itemView.setOnClickListener(new MultiActionClickListener(this, item));
        }

        private void bindPayload(@NonNull InboxModel item) {
            ((AppCompatTextView) lastMessageTextView.getValue()).setText(item.lastMessageText);
            ((AppCompatTextView) lastMessageDateView.getValue()).setText(item.lastMessageDate);
            setCounter(item.newMessageCounter);
        }

        /**
         * The badge is hidden for a null, empty or whitespace-only counter: " " hides it while "3"
         * shows it. The text is set in both cases.
         */
        public final void setCounter(@Nullable String counter) {
            ViewUtils.setVisible(((AppCompatTextView) counterView.getValue()), counter != null && !StringsKt.isBlank(counter));
            ((AppCompatTextView) counterView.getValue()).setText(counter);
        }

        public static final int ITEM_TYPE = 0;
    }
}
