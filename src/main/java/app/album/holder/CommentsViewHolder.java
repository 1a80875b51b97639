/*
 * Shows the album's comments section: a title with the comment count, a nested comments list, and
 * an empty state with a write-comment button. All views and the CommentsAdapter are created lazily
 * through the lookup classes and CommentsAdapterLookup. The constructor sets the fixed texts once,
 * and both bind and bindPayload go through bindComments, which switches between the empty state
 * and the list for the given CommentsModel. A callback from the list reaches the album view model
 * through CommentsPageAction.
 */
package app.album.holder;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.List;

import app.comment.CommentListItem;
import app.comments.CommentsAdapter;
import app.discovery.mapper.MultiActionClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import kotlin.LazyKt;
import app.views.ViewHelper;
import playlist.ContentModel;

public final class CommentsViewHolder extends AlbumAdapter.AlbumItemHolder {
    public static final int ZERO = 0;
    /**
     * Built on first access, so a single CommentsAdapter serves the holder for its whole life and
     * keeps its list across rebinds.
     */
    public final Lazy commentsAdapter$delegate;
    public final Lazy commentsRv$delegate;
    public final Lazy emptyStateGroup$delegate;
    public final NavController navController;
    public final StringProvider stringProvider;
    public final Lazy titleTv$delegate;
    public final AlbumViewModel viewModel;
    public final Lazy writeCommentButton$delegate;

    public CommentsViewHolder(View view, NavController navController, AlbumViewModel albumViewModel, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        this.viewModel = albumViewModel;
        this.stringProvider = stringProvider;
        // Every lookup uses NONE thread safety, since the delegates are only read on the main
        // thread during creation and binding.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.writeCommentButton$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsWriteButtonLookup(view));
        this.titleTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsTitleLookup(view));
        this.emptyStateGroup$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsEmptyGroupLookup(view));
        this.commentsRv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsListLookup(view));
        this.commentsAdapter$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsAdapterLookup());
        ((AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.comments, getTitleTv(), view, R.id.descriptionTv)).setText(stringProvider.getStringValue(R.string.no_comments_yet));
        // Fixed texts are set here rather than in bind because they do not depend on the item. The
        // no-comments text above goes into the view that ViewHelper.findTextView returns for
        // R.id.descriptionTv.
        MaterialButton writeComment = (MaterialButton) this.writeCommentButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(writeComment, "<get-writeComment>(...)");
        writeComment.setText(stringProvider.getStringValue(R.string.write_comment));
    }

    /**
     * Both branches update the title, the empty state and the adapter's list, so moving between
     * the empty and filled states leaves none of the three showing old content.
     */
    public final void bindComments(ContentModel.CommentsModel item) {
        // With no comments, the title goes back to its plain text, the list is emptied and the
        // empty state with the button listener is shown.
        if (item.comments.isEmpty()) {
            getTitleTv().setText(this.stringProvider.getStringValue(R.string.comments));
            ((CommentsAdapter) this.commentsAdapter$delegate.getValue()).submitList((List<CommentListItem>) item.comments);
            Group emptyStateGroup = (Group) this.emptyStateGroup$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(emptyStateGroup, "<get-emptyStateGroup>(...)");
            ViewUtils.setVisible(emptyStateGroup, true);
            ((MaterialButton) this.writeCommentButton$delegate.getValue()).setOnClickListener(new MultiActionClickListener(this, item));
            return;
        }
        // the count after the title is shown in the inactive text colour
        String string = this.stringProvider.getStringValue(R.string.comments) + " " + item.commentsCount;
        // With the label "Comments" and a count of 12, the text is "Comments 12" (11 chars), so
        // the span runs from 11 - 2 = 9 to 11 and covers only the digits. The number shown is
        // commentsCount, not the size of the comments list.
        int commentsCount = item.commentsCount;
        AppCompatTextView titleTv = getTitleTv();
        SpannableString spannableString = new SpannableString(string);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span does
        // not take the colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getTitleTv().getContext(), R.color.primary_text_inactive_color)), string.length() - String.valueOf(commentsCount).length(), string.length(), 33);
        titleTv.setText(spannableString);
        Group emptyStateGroup2 = (Group) this.emptyStateGroup$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(emptyStateGroup2, "<get-emptyStateGroup>(...)");
        ViewUtils.setVisible(emptyStateGroup2, false);
        ((RecyclerView) this.commentsRv$delegate.getValue()).setAdapter((CommentsAdapter) this.commentsAdapter$delegate.getValue());
        ((CommentsAdapter) this.commentsAdapter$delegate.getValue()).submitList((List<CommentListItem>) item.comments);
    }

    /**
     * Lazy accessor used by the constructor and by both branches of bindComments.
     */
    public final AppCompatTextView getTitleTv() {
        return (AppCompatTextView) this.titleTv$delegate.getValue();
    }

    @Override
    public void bind(ContentModel item) {
        // A full bind requires a CommentsModel and throws for any other subtype.
        if (!(item instanceof ContentModel.CommentsModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Wrong item type for CommentsViewHolder. Expected AlbumContainer.CommentsModel, but was ", item.getClass()));
        }
        bindComments((ContentModel.CommentsModel) item);
    }

    @Override
    public void bindPayload(ContentModel item) {
        // Unlike bind, a payload for another subtype is ignored silently.
        if (!(item instanceof ContentModel.CommentsModel)) {
            return;
        }
        bindComments((ContentModel.CommentsModel) item);
    }

    /**
     * Creates the adapter of the comments list.
     */
    public final class CommentsAdapterLookup extends Lambda<CommentsAdapter> implements Function0<CommentsAdapter> {
        public CommentsAdapterLookup() {
            super(0);
        }

        @Override
        public final CommentsAdapter invoke() {
            CommentsViewHolder commentsViewHolder = CommentsViewHolder.this;
            return new CommentsAdapter(commentsViewHolder.navController, commentsViewHolder.stringProvider, () -> kotlin.Unit.INSTANCE, null, new CommentsPageAction(CommentsViewHolder.this), (t, c, p) -> kotlin.Unit.INSTANCE, (c, p) -> kotlin.Unit.INSTANCE, (c, r, m, u) -> kotlin.Unit.INSTANCE);
        }
    }
}
