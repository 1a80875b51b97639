/*
 * Shows search suggestions in a RecyclerView through ListAdapter, which diffs submitted lists with
 * one DiffCallback that is created lazily and shared by every adapter instance. Each row uses the
 * single SUGGESTED_SEARCH view type. onCreateViewHolder inflates the suggestion item layout into a
 * SuggestedSearchViewHolder that is handed the click callback, and binding sets the row text and
 * click listener. Changed rows carry the new suggestion as a payload, and the payload bind path
 * rebinds from the adapter's current item.
 */
package app.discovery.mapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.NoWhenBranchMatchedException;
import app.model.AlbumForSaleModel;
import app.model.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SearchSuggestionAdapter extends ListAdapter<Suggestion, SearchSuggestionAdapter.SuggestionViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created when the first adapter is constructed and reused afterwards, with no locking, so
     * adapters should be built from one thread.
     */
    public static final Lazy<DiffCallback> diffCallback$delegate;
    /**
     * The click callback passed to every view holder this adapter creates.
     */
    public final Function1<Suggestion, Unit> onSuggestionClicked;

    public static final class DiffCallback extends DiffUtil.ItemCallback<Suggestion> {
        /**
         * Any two SuggestedSearch items count as the same item whatever their text, so DiffUtil
         * reports a text change as a content change at that position rather than as a removal plus
         * an insertion.
         */
        public boolean areItemsTheSame(Suggestion suggestion, Suggestion suggestion2) {
            Intrinsics.checkNotNullParameter(suggestion, "oldItem");
            Intrinsics.checkNotNullParameter(suggestion2, "newItem");
            if (!(suggestion instanceof Suggestion.SuggestedSearch) || !(suggestion2 instanceof Suggestion.SuggestedSearch)) {
                return false;
            }
            return true;
        }

        /**
         * Contents match only when both items are SuggestedSearch with equal text; any other types
         * compare unequal.
         */
        public boolean areContentsTheSame(Suggestion suggestion, Suggestion suggestion2) {
            Intrinsics.checkNotNullParameter(suggestion, "oldItem");
            Intrinsics.checkNotNullParameter(suggestion2, "newItem");
            if (!(suggestion instanceof Suggestion.SuggestedSearch) || !(suggestion2 instanceof Suggestion.SuggestedSearch)) {
                return false;
            }
            return Intrinsics.areEqual(((Suggestion.SuggestedSearch) suggestion).text, ((Suggestion.SuggestedSearch) suggestion2).text);
        }

        /**
         * Returning the new item makes every content change arrive as a non-empty payload, which
         * routes binding through the three-argument onBindViewHolder.
         */
        public Object getChangePayload(Suggestion suggestion, Suggestion suggestion2) {
            Intrinsics.checkNotNullParameter(suggestion, "oldItem");
            Intrinsics.checkNotNullParameter(suggestion2, "newItem");
            return suggestion2;
        }
    }

    public static final class SuggestedSearchViewHolder extends SuggestionViewHolder {
        public final Function1<Suggestion, Unit> onClick;
        /**
         * Resolves the title view on the first bind and caches it for later rebinds of this
         * holder.
         */
        public final Lazy titleView$delegate;

        public SuggestedSearchViewHolder(View view, Function1<? super Suggestion, Unit> function1) {
            super(view);
            this.onClick = (Function1<Suggestion, Unit>) function1;
            this.titleView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TitleViewLookup(view));
        }

        @Override
        public void bind(Suggestion suggestion) {
            if (suggestion instanceof Suggestion.SuggestedSearch) {
                TextView textView = (TextView) this.titleView$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(textView, "<get-titleTv>(...)");
                textView.setText(((Suggestion.SuggestedSearch) suggestion).text);
                this.itemView.setOnClickListener(new MultiActionClickListener(this, suggestion));
                return;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("SearchSuggestionAdapter. Wrong item type for SuggestedSearchViewHolder. Expected SybeVoSuggestionModel.SuggestedSearch, but was ", suggestion.getClass()));
        }

        // Finds the title view of the item layout on first access.
        public static final class TitleViewLookup extends Lambda<TextView> implements Function0<TextView> {
            public final View view;

            public TitleViewLookup(View view) {
                super(0);
                this.view = view;
            }

            @Override
            public final TextView invoke() {
                // If the inflated layout lacks this id, the lookup returns null and bind then
                // fails at its not-null check.
                return (TextView) this.view.findViewById(R.id.titleTv);
            }
        }
    }

    public static final class Companion {
        public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "DIFF_CALLBACK", "getDIFF_CALLBACK()Landroidx/recyclerview/widget/DiffUtil$ItemCallback;"))};

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static abstract class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public SuggestionViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Suggestion suggestion);

        /**
         * The only view type; its ordinal is the value getItemViewType returns and the only one
         * onCreateViewHolder accepts.
         */
        public enum ViewType {
            SUGGESTED_SEARCH
        }
    }

    static {
        final class DiffCallbackInitializer extends Lambda<DiffCallback> implements Function0<DiffCallback> {
            public DiffCallbackInitializer() {
                super(0);
            }

            @Override
            public final DiffCallback invoke() {
                return new DiffCallback();
            }
        }
        diffCallback$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DiffCallbackInitializer());
    }

    public SearchSuggestionAdapter(Function1<? super Suggestion, Unit> function1) {
        // Every adapter passes the same shared DiffCallback instance to ListAdapter.
        super(diffCallback$delegate.getValue());
        Objects.requireNonNull(Companion);
        this.onSuggestionClicked = (Function1<Suggestion, Unit>) function1;
    }

    /**
     * Returns 0, the SUGGESTED_SEARCH ordinal, for every SuggestedSearch; any other Suggestion
     * subtype throws NoWhenBranchMatchedException.
     */
    public int getItemViewType(int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Suggestion suggestion = (Suggestion) item;
        Intrinsics.checkNotNullParameter(suggestion, "item");
        if (!(suggestion instanceof Suggestion.SuggestedSearch)) {
            throw new NoWhenBranchMatchedException();
        }
        return SuggestionViewHolder.ViewType.SUGGESTED_SEARCH.ordinal();
    }

    public void onBindViewHolder(SuggestionViewHolder suggestionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        suggestionViewHolder.bind((Suggestion) item);
    }

    /**
     * Any view type other than the SUGGESTED_SEARCH ordinal throws IllegalArgumentException naming
     * the value.
     */
    public SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function1<Suggestion, Unit> function1 = this.onSuggestionClicked;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(function1, "onSuggestionClickedAction");
        if (i == SuggestionViewHolder.ViewType.SUGGESTED_SEARCH.ordinal()) {
            return new SuggestedSearchViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_search_suggestion_item, false), function1);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("SearchSuggestionAdapter. Wrong view type ", Integer.valueOf(i)));
    }

    public void onBindViewHolder(SuggestionViewHolder suggestionViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Without payloads, the call goes to the base implementation, which performs a full bind
        // through the two-argument onBindViewHolder.
        if (list.isEmpty()) {
            super.onBindViewHolder(suggestionViewHolder, i, list);
            return;
        }
        // Each Suggestion payload triggers a rebind from the item now at this position, not from
        // the payload itself, so several queued payloads bind several times; payloads that are not
        // a Suggestion are ignored.
        for (Object next : list) {
            if (next instanceof Suggestion) {
                Object item = getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                Intrinsics.checkNotNullParameter((Suggestion) item, "item");
                suggestionViewHolder.bind((Suggestion) item);
            }
        }
    }
}
