/*
 * Renders the comments card of the concert screen: a title, an empty-state group, a write-comment
 * button and a nested RecyclerView of comments. Views and the CommentsAdapter are resolved lazily
 * through Lazy delegates in NONE mode, so they are cached after first use and must be read from
 * one thread. The constructor sets the fixed texts once. bind and update both send a CommentsModel
 * to renderComments, which chooses between the empty state and the filled list. The lazily built
 * CommentsAdapter gets the holder's navController and stringProvider and a handler that asks the
 * ConcertViewModel for more replies; the other lambdas passed to it do nothing.
 */
package app.concert4;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.valrivo.ClickDispatcher;
import app.comment.CommentListItem;
import app.comments.CommentsAdapter;
import app.concert2.ConcertItem;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import app.views.ViewHelper;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import java.util.List;

import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;

public final class CommentsViewHolder extends ConcertAdapter.ConcertViewHolder {
    /**
     * ConcertAdapter inflates R.layout.item_comments directly for the COMMENTS view type, so this
     * constant and that call must name the same layout.
     */
    public static final int LAYOUT_ID = R.layout.item_comments;
    public static final int DEFAULT_KIND = 0;
    public final NavController navController;
    /**
     * Each view delegate runs its provider once, on the first getValue, and then returns the
     * cached view; mode NONE adds no locking.
     */
    public final kotlin.Lazy writeComment$delegate;
    public final kotlin.Lazy titleTv$delegate;
    public final kotlin.Lazy emptyStateGroup$delegate;
    public final kotlin.Lazy commentsRv$delegate;
    public final ConcertViewModel viewModel;
    public final StringProvider stringProvider;
    /**
     * Built on first access. It is attached to commentsRv only by a non-empty render, though an
     * empty render still submits its list to it.
     */
    public final kotlin.Lazy commentsAdapter$delegate;

    /**
     * Handed to CommentsAdapter when that adapter is built. The argument must be a Number or the
     * cast throws; more replies of the comment with that id are loaded by the holder's view model.
     */
    public static final class CommentsInteractionHandler extends Lambda implements ep.l_2 {
        /**
         * Replies are requested from the view model held by this holder, read on each call.
         */
        public final CommentsViewHolder holder;

        public CommentsInteractionHandler(CommentsViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Object d(Object obj) {
            int intValue = ((Number) obj).intValue();
            ConcertViewModel viewModel = this.holder.viewModel;
            viewModel.loadMoreReplies(intValue);
            // Returns Unit to fit the one-argument Kotlin function shape declared by super(1).
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Supplies the write-comment button to writeComment$delegate, looked up in the root view on
     * the first getValue.
     */
    public static final class WriteCommentButtonProvider extends Lambda implements ep.a_2 {
        public final View view;

        public WriteCommentButtonProvider(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public final Object f() {
            return (MaterialButton) this.view.findViewById(R.id.writeCommentBtn);
        }
    }

    /**
     * Supplies the title view to titleTv$delegate; getTitleTv is the usual way to reach it.
     */
    public static final class TitleTvProvider extends Lambda implements ep.a_2 {
        public final View view;

        public TitleTvProvider(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public final Object f() {
            return (AppCompatTextView) this.view.findViewById(R.id.titleTv);
        }
    }

    /**
     * Supplies the group that renderComments shows or hides for the empty state.
     */
    public static final class EmptyStateGroupProvider extends Lambda implements ep.a_2 {
        public final View view;

        public EmptyStateGroupProvider(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public final Object f() {
            return (Group) this.view.findViewById(R.id.emptyStateGroup);
        }
    }

    /**
     * Supplies the nested list that receives the comments adapter on a non-empty render.
     */
    public static final class CommentsRvProvider extends Lambda implements ep.a_2 {
        public final View view;

        public CommentsRvProvider(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public final Object f() {
            return (RecyclerView) this.view.findViewById(R.id.commentsRv);
        }
    }

    /**
     * Inner, not static, so it can read navController and stringProvider of the enclosing holder;
     * both are assigned in the constructor before anything reads the adapter delegate.
     */
    final class CommentsAdapterProvider extends Lambda implements ep.a_2 {
        @Override
        public final Object f() {
            // 236 marks the arguments left at their defaults
            return new CommentsAdapter(CommentsViewHolder.this.navController, CommentsViewHolder.this.stringProvider, () -> kotlin.Unit.INSTANCE, null, new CommentsInteractionHandler(CommentsViewHolder.this), (t, c, p) -> kotlin.Unit.INSTANCE, (c, p) -> kotlin.Unit.INSTANCE, (c, r, m, u) -> kotlin.Unit.INSTANCE);
        }

        /**
         * The zero passed to Lambda is the function's arity, matching the no-argument f.
         */
        public CommentsAdapterProvider() {
            super(0);
        }
    }

    /**
     * Only the title and button delegates are forced during construction; the empty-state group,
     * the list and the adapter stay unresolved until the first render.
     */
    public CommentsViewHolder(View view, NavController navController, ConcertViewModel viewModel, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        this.viewModel = viewModel;
        this.stringProvider = stringProvider;
        this.writeComment$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new WriteCommentButtonProvider(view));
        this.titleTv$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TitleTvProvider(view));
        this.emptyStateGroup$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new EmptyStateGroupProvider(view));
        this.commentsRv$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CommentsRvProvider(view));
        // Once the delegates exist, the next lines force the title and button views. The view
        // returned by ViewHelper.findTextView gets the no-comments text, and the button gets the
        // write-comment label; neither is changed again by this holder.
        this.commentsAdapter$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CommentsAdapterProvider());
        ((AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.comments, getTitleTv(), (View) view, R.id.descriptionTv)).setText(stringProvider.getStringValue(R.string.no_comments_yet));
        ((MaterialButton) this.writeComment$delegate.getValue()).setText(stringProvider.getStringValue(R.string.write_comment));
    }

    /**
     * First call runs TitleTvProvider; every later call returns the same cached view.
     */
    public final AppCompatTextView getTitleTv() {
        return (AppCompatTextView) this.titleTv$delegate.getValue();
    }

    /**
     * Reached from payload updates; items of another type are ignored here, whereas bind throws
     * for them.
     */
    @Override // app.concert4.ConcertAdapter.ConcertViewHolder
    public void update(ConcertItem concertItem) {
        if (concertItem instanceof ConcertItem.CommentsModel) {
            renderComments((ConcertItem.CommentsModel) concertItem);
        }
    }

    /**
     * With no comments, the empty state is shown and the write button gets a ClickDispatcher for
     * this model; the title loses its count and the list is emptied. Otherwise the title shows
     * commentsCount rather than the list size.
     */
    public final void renderComments(ConcertItem.CommentsModel commentsModel) {
        // Tests the comments list, not commentsCount, so a model with a count of 5 but no comments
        // in its list still shows the empty state.
        if (commentsModel.comments.isEmpty()) {
            // The plain title drops any count span from an earlier render, and submitting the
            // empty list clears rows left from a previous model.
            getTitleTv().setText(this.stringProvider.getStringValue(R.string.comments));
            ((CommentsAdapter) this.commentsAdapter$delegate.getValue()).submitList((List<CommentListItem>) commentsModel.comments);
            ViewUtils.setVisible((Group) this.emptyStateGroup$delegate.getValue(), true);
            ((MaterialButton) this.writeComment$delegate.getValue()).setOnClickListener(new ClickDispatcher(this, commentsModel));
            return;
        }
        // Example: if the comments string is "Comments" and commentsCount is 12, stringValue is
        // "Comments 12" (length 11). The span below then covers indices 9 to 11, just the "12".
        String stringValue = this.stringProvider.getStringValue(R.string.comments) + " " + commentsModel.commentsCount;
        TextView titleTv = getTitleTv();
        // The span flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
        // the count would not take the colour.
        SpannableString spannable = new SpannableString(stringValue);
        // The trailing count is shown in the inactive text color
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getTitleTv().getContext(), R.color.primary_text_inactive_color)), stringValue.length() - String.valueOf(commentsModel.commentsCount).length(), stringValue.length(), 33);
        titleTv.setText(spannable);
        // The group is hidden and the adapter attached before submitList, so the rows show in
        // commentsRv; setAdapter runs on every non-empty render with the same lazily built
        // adapter.
        ViewUtils.setVisible((Group) this.emptyStateGroup$delegate.getValue(), false);
        ((RecyclerView) this.commentsRv$delegate.getValue()).setAdapter((CommentsAdapter) this.commentsAdapter$delegate.getValue());
        ((CommentsAdapter) this.commentsAdapter$delegate.getValue()).submitList((List<CommentListItem>) commentsModel.comments);
    }

    /**
     * Full bind path; renderComments also serves update, so a full bind and a payload update draw
     * the card the same way.
     */
    @Override // app.concert4.ConcertAdapter.ConcertViewHolder
    public void bind(ConcertItem concertItem) {
        if (concertItem instanceof ConcertItem.CommentsModel) {
            renderComments((ConcertItem.CommentsModel) concertItem);
            return;
        }
        // Fails fast when an item that is not a CommentsModel is bound to this holder.
        throw new IllegalArgumentException("ConcertAdapter. Wrong item type for CommentsViewHolder. Expected ConcertContainer.CommentsModel, but was " + concertItem.getClass());
    }
}
