/*
 * Drives the album details list: a ListAdapter holds AlbumItem models, DIFF_CALLBACK decides which
 * rows changed between submitted lists, getItemViewType turns each model class into an ItemType
 * ordinal, and onCreateViewHolder turns that ordinal back into the matching holder. Each holder
 * gets its own layout plus whichever of the shared view model, navigation controller and string
 * provider it uses. Full binds go through ItemViewHolder.bind, while rows that keep their identity
 * but change contents get a Boolean payload and go through bindPayload. FAQ question rows ask to
 * be scrolled to through a ScrollRequestListener, which turns the item into a list index for the
 * caller's callback.
 */
package app.albumdetails;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import java.util.List;

import app.concert2.AlbumItem;
import app.concert2.AlbumItem.ArtistModel;
import app.concert2.AlbumItem.CommentsModel;
import app.concert2.AlbumItem.DescriptionModel;
import app.concert2.AlbumItem.FAQDividerModel;
import app.concert2.AlbumItem.FAQuestionModel;
import app.concert2.AlbumItem.HeaderModel;
import app.concert2.AlbumItem.InfoModel;
import app.concert2.AlbumItem.PreorderedAlbumModel;
import app.concert2.AlbumItem.RelatedAlbumModel;
import app.concert2.AlbumItem.SectionTitleModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * getItemViewType and onCreateViewHolder must cover the same model classes and agree on ItemType
 * ordinals, because a model class handled by one but not the other throws at runtime.
 */
public final class AlbumDetailsAdapter extends ListAdapter<AlbumItem, AlbumDetailsAdapter.ItemViewHolder> {
    /**
     * ListAdapter applies these rules when a new list is submitted: identity is checked first, and
     * contents and the payload are only consulted for pairs already judged to be the same item.
     */
    public static final DiffUtil.ItemCallback<AlbumItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AlbumItem>() {
        // For Header, PreorderedAlbum, Info, Description, Artist and Comments models, identity is
        // full equality, so any changed field turns the pair into a removal plus an insertion
        // rather than an in-place change.
        @Override
        public boolean areItemsTheSame(AlbumItem oldItem, AlbumItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Object second;
            if (oldItem instanceof HeaderModel && (newItem instanceof HeaderModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof PreorderedAlbumModel && (newItem instanceof PreorderedAlbumModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof InfoModel && (newItem instanceof InfoModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof DescriptionModel && (newItem instanceof DescriptionModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof ArtistModel && (newItem instanceof ArtistModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof CommentsModel && (newItem instanceof CommentsModel)) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Any section title counts as the same item as any other section title, and whether
            // its text changed is left to areContentsTheSame.
            if (oldItem instanceof SectionTitleModel && (newItem instanceof SectionTitleModel)) {
                return true;
            }
            Object first;
            // FAQ questions are identified by their answer and related carousels by their items
            // list, and both are compared below with Intrinsics.areEqual, which treats two nulls
            // as equal.
            if (oldItem instanceof FAQuestionModel && (newItem instanceof FAQuestionModel)) {
                first = ((FAQuestionModel) oldItem).answer;
                second = ((FAQuestionModel) newItem).answer;
            } else {
                // As with section titles, any two FAQ dividers match as the same item, and their
                // position is compared as contents.
                if (oldItem instanceof FAQDividerModel && (newItem instanceof FAQDividerModel)) {
                    return true;
                }
                if (oldItem instanceof RelatedAlbumModel && (newItem instanceof RelatedAlbumModel)) {
                    first = ((RelatedAlbumModel) oldItem).items;
                    second = ((RelatedAlbumModel) newItem).items;
                } else {
                    // Models of different classes are never the same item, so a type change at one
                    // index is always a remove and an insert.
                    return false;
                }
            }
            return Intrinsics.areEqual(first, second);
        }

        // DiffUtil only calls this for pairs that areItemsTheSame accepted, so the six classes
        // compared by full equality there are already equal and simply return true here.
        @Override
        public boolean areContentsTheSame(AlbumItem oldItem, AlbumItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            String first;
            String second;
            if (oldItem instanceof HeaderModel && (newItem instanceof HeaderModel)) {
                return true;
            }
            if (oldItem instanceof PreorderedAlbumModel && (newItem instanceof PreorderedAlbumModel)) {
                return true;
            }
            if (oldItem instanceof InfoModel && (newItem instanceof InfoModel)) {
                return true;
            }
            if (oldItem instanceof DescriptionModel && (newItem instanceof DescriptionModel)) {
                return true;
            }
            if (oldItem instanceof ArtistModel && (newItem instanceof ArtistModel)) {
                return true;
            }
            if (oldItem instanceof CommentsModel && (newItem instanceof CommentsModel)) {
                return true;
            }
            // Section titles compare their title and FAQ questions their question text; for
            // example, two questions with the same answer but reworded question text are the same
            // item with changed contents, which produces a payload update.
            if (oldItem instanceof SectionTitleModel && (newItem instanceof SectionTitleModel)) {
                first = ((SectionTitleModel) oldItem).title;
                second = ((SectionTitleModel) newItem).title;
            } else {
                if (oldItem instanceof FAQuestionModel && (newItem instanceof FAQuestionModel)) {
                    first = ((FAQuestionModel) oldItem).question;
                    second = ((FAQuestionModel) newItem).question;
                } else {
                    boolean z = false;
                    // Dividers match only when their position fields are equal, so a divider whose
                    // position value changes gets a payload update.
                    if (oldItem instanceof FAQDividerModel && (newItem instanceof FAQDividerModel)) {
                        if (((FAQDividerModel) oldItem).position == ((FAQDividerModel) newItem).position) {
                            z = true;
                        }
                        return z;
                    }

                    // Any mix of classes falls through to false here, and related carousels
                    // compare their title.
                    if (!(oldItem instanceof RelatedAlbumModel) || !(newItem instanceof RelatedAlbumModel)){
                        return false;
                    }
                    first = ((RelatedAlbumModel) oldItem).title;
                    second = ((RelatedAlbumModel) newItem).title;
                }
            }
            return Intrinsics.areEqual(first, second);
        }

        // Every changed-contents pair yields the same Boolean TRUE payload, so the payload only
        // signals that a partial rebind is wanted, not what changed; the payload overload of
        // onBindViewHolder reacts to it.
        @Override
        public Object getChangePayload(AlbumItem oldItem, AlbumItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Boolean.TRUE;
        }
    };
    /**
     * Passed to the header, description and comments holders.
     */
    public final CfAlbumDetailsViewModel viewModel;
    /**
     * Passed to the header, preordered album, description, artist and comments holders; the
     * constructor does not check it for null, but onCreateViewHolder throws if it is null.
     */
    public final NavController navController;
    /**
     * Receives the adapter position of an item whose FAQ question holder asks to be scrolled to,
     * delivered through ScrollRequestListener.
     */
    public final Function1<Integer, Unit> onRequestToScrollListener;
    /**
     * Supplies text to the header, preordered album, info, description, artist and comments
     * holders.
     */
    public final StringProvider stringProvider;

    /**
     * Base class for every row holder: bind is used for full binds and bindPayload for
     * payload-only updates after a contents change.
     */
    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        /**
         * Receives the model at the holder's position, and ArtistViewHolder throws when that model
         * is of another class.
         */
        public abstract void bind(AlbumItem item);

        /**
         * Does nothing by default, so a holder that does not override it keeps its current views
         * when its contents change.
         */
        public void bindPayload(AlbumItem item) {
        }

        /**
         * The ordinals are the view type ints used in both getItemViewType and onCreateViewHolder,
         * for example HEADER is 0 and RELATED is 9.
         */
        public enum ItemType {
            HEADER,
            PREORDERED_ALBUM,
            INFO,
            DESCRIPTION,
            ARTIST,
            COMMENTS,
            SECTION_TITLE,
            FAQ_QUESTION,
            FAQ_DIVIDER,
            RELATED
        }
    }

    /**
     * Maps the model's class to an ItemType ordinal, and an AlbumItem subclass not listed here
     * throws NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        AlbumItem albumItem = (AlbumItem) item;
        Intrinsics.checkNotNullParameter(albumItem, "item");
        ItemViewHolder.ItemType itemType;
        if (albumItem instanceof HeaderModel) {
            itemType = ItemViewHolder.ItemType.HEADER;
        } else if (albumItem instanceof PreorderedAlbumModel) {
            itemType = ItemViewHolder.ItemType.PREORDERED_ALBUM;
        } else  if (albumItem instanceof InfoModel) {
            itemType = ItemViewHolder.ItemType.INFO;
        } else if (albumItem instanceof DescriptionModel) {
            itemType = ItemViewHolder.ItemType.DESCRIPTION;
        } else  if (albumItem instanceof ArtistModel) {
            itemType = ItemViewHolder.ItemType.ARTIST;
        } else  if (albumItem instanceof CommentsModel) {
            itemType = ItemViewHolder.ItemType.COMMENTS;
        } else if (albumItem instanceof SectionTitleModel) {
            itemType = ItemViewHolder.ItemType.SECTION_TITLE;
        } else if (albumItem instanceof FAQuestionModel) {
            itemType = ItemViewHolder.ItemType.FAQ_QUESTION;
        } else if (albumItem instanceof FAQDividerModel) {
            itemType = ItemViewHolder.ItemType.FAQ_DIVIDER;
        } else {
            if (!(albumItem instanceof RelatedAlbumModel)) {
                throw new NoWhenBranchMatchedException();
            }
            itemType = ItemViewHolder.ItemType.RELATED;
        }

        return itemType.ordinal();
    }

    /**
     * Full bind, used directly when there is no payload and reached through the payload overload
     * below when the payload list is empty.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object model = getItem(position);
        Intrinsics.checkNotNullExpressionValue(model, "getItem(position)");
        itemViewHolder.bind((AlbumItem)model);
    }

    /**
     * Builds the holder for the ordinal that getItemViewType produced, giving each holder its own
     * layout and only the dependencies it uses.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CfAlbumDetailsViewModel viewModel = this.viewModel;
        NavController navController = this.navController;
        StringProvider stringProvider = this.stringProvider;
        // A new listener wrapping this adapter is made on every call, although only the FAQ
        // question holder receives it.
        ScrollRequestListener scrollRequestListener = new ScrollRequestListener(this);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // These checks throw if any dependency is null, including a navController that the
        // constructor accepted without checking.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(scrollRequestListener, "onRequestToScrollListener");
        ItemViewHolder holder;
        if (viewType == ItemViewHolder.ItemType.HEADER.ordinal()) {
            holder = new HeaderViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_album_details_header, false), viewModel, navController, stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.PREORDERED_ALBUM.ordinal()) {
            holder = new PreorderedAlbumViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_garvevex, false), navController, stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.INFO.ordinal()) {
            holder = new InfoViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_album_info, false), stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.DESCRIPTION.ordinal()) {
            holder = new DescriptionViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_description, false), navController, viewModel, stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.ARTIST.ordinal()) {
            holder = new ArtistViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_album_artist, false), navController, stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.COMMENTS.ordinal()) {
            holder = new CommentsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_album_comments, false), navController, viewModel, stringProvider);
        } else if (viewType == ItemViewHolder.ItemType.SECTION_TITLE.ordinal()) {
            holder = new SectionTitleViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_section_title, false));
        } else if (viewType == ItemViewHolder.ItemType.FAQ_QUESTION.ordinal()) {
            holder = new FaqQuestionViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_faq_question, false), scrollRequestListener);
        } else if (viewType == ItemViewHolder.ItemType.FAQ_DIVIDER.ordinal()) {
            holder = new FaqDividerViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_faq_divider, false));
        } else {
            // A view type outside the ItemType ordinals, 0 to 9, throws, and the message includes
            // the offending value.
            if (viewType != ItemViewHolder.ItemType.RELATED.ordinal()) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong view type ", Integer.valueOf(viewType)));
            }
            holder = new RelatedCarouselViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_related_carousel, false));
        }
        return holder;
    }


    /**
     * RecyclerView calls this overload for every bind; the payloads come from getChangePayload and
     * may hold several entries when updates pile up before the row is rebound.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // No payload means a full bind, because the base RecyclerView.Adapter implementation
        // forwards to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Each Boolean entry triggers its own bindPayload call with the current model, so payloads
        // [TRUE, TRUE] rebind twice; entries of other types are skipped.
        for (Object payload : payloads) {
            if (payload instanceof Boolean) {
                Object model = getItem(position);
                Intrinsics.checkNotNullExpressionValue(model, "getItem(position)");
                holder.bindPayload((AlbumItem)model);
            }
        }
    }

    /**
     * DIFF_CALLBACK is handed to ListAdapter, which diffs each submitted list against the current
     * one.
     */
    public AlbumDetailsAdapter(CfAlbumDetailsViewModel viewModel, NavController navController, StringProvider stringProvider, Function1<? super Integer, Unit> onRequestToScrollListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.viewModel = viewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        // An unchecked cast narrows the wildcard type, and ScrollRequestListener only ever passes
        // Integer indices.
        this.onRequestToScrollListener = (Function1<Integer, Unit>) onRequestToScrollListener;
    }
}
