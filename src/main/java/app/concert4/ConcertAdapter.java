/*
 * Backs the concert details screen with a ListAdapter over ConcertItem models. It maps each model
 * class to a ViewType ordinal, inflates the matching holder and binds it. DIFF_CALLBACK decides
 * row identity and content equality per model kind and turns every change into a Boolean payload,
 * so changed rows reach ConcertViewHolder.update instead of bind. The view model, NavController,
 * StringProvider and logger from the constructor go to the holders that take them. FAQ question
 * holders get a ScrollToItemListener that turns a clicked item into its index for onPositionClick.
 */
package app.concert4;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.concert2.ConcertItem;
import app.concert4.ConcertAdapter.ConcertViewHolder.ViewType;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import lorrolix.LorroLixLogger;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ConcertAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance. ListAdapter calls areContentsTheSame only for pairs that
     * areItemsTheSame has matched, and calls getChangePayload only when their contents differ.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        // Same-type single items compare as whole objects, related carousels by their items
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Object concertItem = (ConcertItem) obj;
            Object concertItem2 = (ConcertItem) obj2;
            // True unless both items share one of the seven single-row kinds; in that case the
            // block is skipped and the two models are compared by equals at the end.
            if ((!(concertItem instanceof ConcertItem.HeaderModel) || !(concertItem2 instanceof ConcertItem.HeaderModel)) && 
            (!(concertItem instanceof ConcertItem.TicketsModel) || !(concertItem2 instanceof ConcertItem.TicketsModel)) && 
            (!(concertItem instanceof ConcertItem.PreorderedTicketsModel) || !(concertItem2 instanceof ConcertItem.PreorderedTicketsModel)) && 
            (!(concertItem instanceof ConcertItem.InfoModel) || !(concertItem2 instanceof ConcertItem.InfoModel)) && 
            (!(concertItem instanceof ConcertItem.DescriptionModel) || !(concertItem2 instanceof ConcertItem.DescriptionModel)) && 
            (!(concertItem instanceof ConcertItem.OrganizerModel) || !(concertItem2 instanceof ConcertItem.OrganizerModel)) && 
            (!(concertItem instanceof ConcertItem.CommentsModel) || !(concertItem2 instanceof ConcertItem.CommentsModel))) {
                // Titles, questions and dividers always count as unchanged once areItemsTheSame
                // has matched them, so differences in their other fields dispatch no change.
                if ((concertItem instanceof ConcertItem.SectionTitleModel && concertItem2 instanceof ConcertItem.SectionTitleModel) || 
                (concertItem instanceof ConcertItem.FAQuestionModel && concertItem2 instanceof ConcertItem.FAQuestionModel) || 
                (concertItem instanceof ConcertItem.FAQDividerModel && concertItem2 instanceof ConcertItem.FAQDividerModel)) {
                    return true;
                }
                // Any other pairing, such as a HeaderModel with a TicketsModel, has different
                // contents.
                if (!(concertItem instanceof ConcertItem.RelatedConcertModel)) {
                    return false;
                }
                if (!(concertItem2 instanceof ConcertItem.RelatedConcertModel)) {
                    return false;
                }
                // Only the item lists are compared for carousels; their titles were already
                // matched by areItemsTheSame.
                concertItem = ((ConcertItem.RelatedConcertModel) concertItem).items;
                concertItem2 = ((ConcertItem.RelatedConcertModel) concertItem2).items;
            }
            return Objects.equals(concertItem, concertItem2);
        }

        // Single items match by type, titled items also by their title, question or position
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ConcertItem concertItem = (ConcertItem) obj;
            ConcertItem concertItem2 = (ConcertItem) obj2;
            // Kinds matched by type alone are one row whenever both sides share the kind, whatever
            // their fields hold.
            if ((concertItem instanceof ConcertItem.HeaderModel) && (concertItem2 instanceof ConcertItem.HeaderModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.TicketsModel) && (concertItem2 instanceof ConcertItem.TicketsModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.PreorderedTicketsModel) && (concertItem2 instanceof ConcertItem.PreorderedTicketsModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.InfoModel) && (concertItem2 instanceof ConcertItem.InfoModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.DescriptionModel) && (concertItem2 instanceof ConcertItem.DescriptionModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.OrganizerModel) && (concertItem2 instanceof ConcertItem.OrganizerModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.CommentsModel) && (concertItem2 instanceof ConcertItem.CommentsModel)) {
                return true;
            }
            if ((concertItem instanceof ConcertItem.SectionTitleModel) && (concertItem2 instanceof ConcertItem.SectionTitleModel)) {
                return Objects.equals(((ConcertItem.SectionTitleModel) concertItem).title, ((ConcertItem.SectionTitleModel) concertItem2).title);
            }
            if ((concertItem instanceof ConcertItem.FAQuestionModel) && (concertItem2 instanceof ConcertItem.FAQuestionModel)) {
                return Objects.equals(((ConcertItem.FAQuestionModel) concertItem).question, ((ConcertItem.FAQuestionModel) concertItem2).question);
            }
            if ((concertItem instanceof ConcertItem.FAQDividerModel) && (concertItem2 instanceof ConcertItem.FAQDividerModel)) {
                // Example: two dividers at position 3 are the same row; dividers at 3 and 4 are
                // not, even if otherwise equal.
                return ((ConcertItem.FAQDividerModel) concertItem).position == ((ConcertItem.FAQDividerModel) concertItem2).position;
            }
            if ((concertItem instanceof ConcertItem.RelatedConcertModel) && (concertItem2 instanceof ConcertItem.RelatedConcertModel)) {
                return Objects.equals(((ConcertItem.RelatedConcertModel) concertItem).title, ((ConcertItem.RelatedConcertModel) concertItem2).title);
            }
            // Mixed kinds, such as a FAQuestionModel against a FAQDividerModel, are never the same
            // row.
            return false;
        }

        // Every change is delivered as a partial-update payload
        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            ConcertItem concertItem = (ConcertItem) obj;
            ConcertItem concertItem2 = (ConcertItem) obj2;
            // Both arguments are ignored; the non-null TRUE makes the change arrive as a payload,
            // which the payload variant of onBindViewHolder turns into update.
            return Boolean.TRUE;
        }
    };
    public final ConcertViewModel viewModel;
    public final NavController navController;
    public final LorroLixLogger analyticsManager;
    public final StringProvider stringProvider;
    /**
     * Receives a list index from ScrollToItemListener when a FAQ question holder reports a click.
     */
    public final ep.l_2<Integer, kotlin.Unit> onPositionClick;

    public ConcertAdapter(ConcertViewModel viewModel, NavController navController, StringProvider stringProvider, LorroLixLogger analyticsManager, ep.l_2<? super Integer, kotlin.Unit> onPositionClick) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.analyticsManager = analyticsManager;
        this.onPositionClick = (ep.l_2<Integer, kotlin.Unit>) onPositionClick;
    }

    /**
     * An empty payload list means a full bind, which super forwards to the two-argument
     * onBindViewHolder and so to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n, List list) {
        ConcertViewHolder viewHolder3 = (ConcertViewHolder) viewHolder;
        if (!(((List)(Object)list).isEmpty())) {
            // Boolean payloads from the diff callback request a partial update
            final Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // update runs once per Boolean payload, so merged payloads call it several times
                // with the same item. Non-Boolean payloads are skipped, and if none is Boolean the
                // holder stays as it was.
                if (it.next() instanceof Boolean) {
                    Object obj3 = getCurrentList().get(n);
                    viewHolder3.update((ConcertItem) obj3);
                }
            }
        } else {
            super.onBindViewHolder(viewHolder3, n, list);
        }
    }

    /**
     * Example: a CommentsModel maps to COMMENTS, whose ordinal 6 becomes the view type that
     * onCreateViewHolder compares against.
     */
    @Override
    public int getItemViewType(int position) {
        ViewType viewType;
        Object consctructor = getCurrentList().get(position);
        ConcertItem item = (ConcertItem) consctructor;

        if (item instanceof ConcertItem.HeaderModel) {
            viewType = ViewType.HEADER;
        } else if (item instanceof ConcertItem.TicketsModel) {
            viewType = ViewType.TICKETS;
        } else if (item instanceof ConcertItem.PreorderedTicketsModel) {
            viewType = ViewType.PREORDERED_TICKETS;
        } else if (item instanceof ConcertItem.InfoModel) {
            viewType = ViewType.INFO;
        } else if (item instanceof ConcertItem.DescriptionModel) {
            viewType = ViewType.DESCRIPTION;
        } else if (item instanceof ConcertItem.OrganizerModel) {
            viewType = ViewType.ORGANIZER;
        } else if (item instanceof ConcertItem.CommentsModel) {
            viewType = ViewType.COMMENTS;
        } else if (item instanceof ConcertItem.SectionTitleModel) {
            viewType = ViewType.SECTION_TITLE;
        } else if (item instanceof ConcertItem.FAQuestionModel) {
            viewType = ViewType.FAQ_QUESTION;
        } else if (item instanceof ConcertItem.FAQDividerModel) {
            viewType = ViewType.FAQ_DIVIDER;
        } else if (item instanceof ConcertItem.RelatedConcertModel) {
            viewType = ViewType.RELATED;
        } else {
            // An item of a kind not listed here fails at this point, before any holder is created.
            throw new NoWhenBranchMatchedException();
        }

        // Ordinals serve as the view type ids on both sides, so reordering the enum keeps them in
        // step, but a new kind needs a branch here and in onCreateViewHolder.
        return viewType.ordinal();
    }

    /**
     * Base for every row holder: bind draws a full item and update applies a payload change. The
     * default update does nothing, so a holder that does not override it ignores partial updates.
     */
    public abstract static class ConcertViewHolder extends RecyclerView.ViewHolder {
        public enum ViewType {
            HEADER, TICKETS, PREORDERED_TICKETS, INFO, DESCRIPTION, ORGANIZER, COMMENTS, SECTION_TITLE, FAQ_QUESTION, FAQ_DIVIDER, RELATED
        }

        public ConcertViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ConcertItem concertItem);

        public void update(ConcertItem concertItem) {
        }
    }

    /**
     * The int argument carries the view type from getItemViewType, not an adapter position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ConcertViewModel concertViewModel = this.viewModel;
        NavController controller = this.navController;
        StringProvider provde = this.stringProvider;
        LorroLixLogger lorroLix = this.analyticsManager;
        // A new listener is built on every call, but only the FAQ question holder receives it.
        ScrollToItemListener vw = new ScrollToItemListener(this);

        ConcertViewHolder holder;

        // Each branch inflates its own layout and hands over only the dependencies that the
        // holder's constructor takes.
        if (position == ViewType.HEADER.ordinal()) {
            holder = new ConcertHeaderViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_concert_header, false), concertViewModel, controller, provde, lorroLix);
        } else if (position == ViewType.TICKETS.ordinal()) {
            holder = new TicketsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_concert_tickets, false), controller, provde);
        } else if (position == ViewType.PREORDERED_TICKETS.ordinal()) {
            holder = new PreorderedTicketsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_garvevex, false), controller, provde);
        } else if (position == ViewType.INFO.ordinal()) {
            holder = new InfoViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_concert_info, false), provde);
        } else if (position == ViewType.DESCRIPTION.ordinal()) {
            holder = new DescriptionViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_description, false), controller, concertViewModel, provde);
        } else if (position == ViewType.ORGANIZER.ordinal()) {
            holder = new OrganizerViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_organizer, false), controller, provde);
        } else if (position == ViewType.COMMENTS.ordinal()) {
            holder = new CommentsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_comments, false), controller, concertViewModel, provde);
        } else if (position == ViewType.SECTION_TITLE.ordinal()) {
            holder = new SectionTitleViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_section_title, false));
        } else if (position == ViewType.FAQ_QUESTION.ordinal()) {
            holder = new FaqQuestionViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_faq_question, false), vw);
        } else if (position == ViewType.FAQ_DIVIDER.ordinal()) {
            holder = new FaqDividerViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_faq_divider, false));
        } else if (position == ViewType.RELATED.ordinal()) {
            holder = new RelatedViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_related_carousel, false));
        } else
        throw new IllegalArgumentException("ConcertAdapter. Wrong view type " + position);

        return holder;
    }

    /**
     * Full bind, reached directly or through super from the payload variant when no payloads are
     * given.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int n) {
        ConcertViewHolder concertViewHolder = (ConcertViewHolder) vh;

        Object item = getCurrentList().get(n);
        concertViewHolder.bind((ConcertItem) item);
    }
}
