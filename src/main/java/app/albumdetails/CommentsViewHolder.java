/*
 * Renders the comments block of the album details list: a title with the comment count, a list
 * backed by a CommentsAdapter, and an empty state with a write-comment button. Views and the
 * adapter are created lazily, once per holder, in unsynchronized mode, so they are meant for the
 * thread that binds. Both bind and bindPayload send a CommentsModel to renderComments; bind throws
 * on any other item while bindPayload ignores it. The adapter's only working callback forwards
 * reply loading to the view model.
 */
package app.albumdetails;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.valrivo.ClickDispatcher;
import app.comments.CommentsAdapter;
import app.concert2.AlbumItem;
import app.strings.StringProvider;
import app.views.ViewHelper;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentsViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    public static final int LAYOUT_ID = R.layout.item_cf_album_comments;

	public final NavController navController;
	public final CfAlbumDetailsViewModel viewModel;
	public final StringProvider resources;

	/**
	 * Each view is found by id on first getValue and cached for the life of the holder.
	 */
	public final Lazy writeCommentBtn;
	public final Lazy titleTv;
	public final Lazy emptyStateGroup;
	public final Lazy commentsRv;

	/**
	 * One adapter per holder, reused on every render so each submitList goes to the same instance.
	 */
	public final Lazy commentsAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CommentsAdapter>() {
		@Override
		public final CommentsAdapter invoke() {
			// Apart from the reply-loading callback, every lambda passed here ignores its
			// arguments and returns Unit.
			return new CommentsAdapter(navController, resources, () -> Unit.INSTANCE, null, new Function1<Integer, Unit>() {

				@Override
				public Unit invoke(@NotNull Integer commentId) {
					// More replies of a comment are loaded in the view model's scope, so the work is
					// owned by the view model and not by this holder.
					viewModel.loadMoreReplies(commentId);
					return Unit.INSTANCE;
				}
			}, (text, commentId, parentId) -> Unit.INSTANCE, (commentId, parentId) -> Unit.INSTANCE,
					(commentId, canReply, canManage, userName) -> Unit.INSTANCE);
		}
	});

	@Override
	public void bindPayload(@Nullable AlbumItem item) {
		// A payload of any other type, including null, is ignored rather than rejected.
		if (item instanceof AlbumItem.CommentsModel) renderComments((AlbumItem.CommentsModel) item);
	}

	public final void renderComments(AlbumItem.CommentsModel item) {
		// With no comments, the empty state and its button are set up, the title loses its count
		// and the list is emptied.
		if (item.comments.isEmpty()) {
			getTitleTv().setText(this.resources.getStringValue(R.string.comments));
			((CommentsAdapter) this.commentsAdapter.getValue()).submitList((java.util.List) item.comments);
			// The write-comment button gets its ClickDispatcher only in this branch, and the
			// adapter receives the empty list without being attached to the list view here.
			ViewUtils.setVisible((Group) this.emptyStateGroup.getValue(), true);
			((AppCompatTextView) this.writeCommentBtn.getValue()).setOnClickListener(new ClickDispatcher(this, item));
			return;
		}
		// The count is appended after a space: with an 8-character comments string and 12
		// comments, the title has 11 characters and the span covers indices 9 to 11.
		String title = this.resources.getStringValue(R.string.comments) + ' ' + item.commentsCount;
		AppCompatTextView titleView = getTitleTv();
		SpannableString spSpannable = new SpannableString(title);
		// the count at the end of the title is drawn in the inactive text color
		spSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getTitleTv().getContext(), R.color.primary_text_inactive_color)), title.length() - String.valueOf(item.commentsCount).length(), title.length(), 33);
		titleView.setText(spSpannable);
		// The empty state is hidden before the adapter is attached and given the new comments.
		ViewUtils.setVisible((Group) this.emptyStateGroup.getValue(), false);
		((RecyclerView) this.commentsRv.getValue()).setAdapter((CommentsAdapter) this.commentsAdapter.getValue());
		((CommentsAdapter) this.commentsAdapter.getValue()).submitList((java.util.List) item.comments);
	}

	@Override
	public void bind(@NotNull AlbumItem item) {
		if (item instanceof AlbumItem.CommentsModel) {
			renderComments((AlbumItem.CommentsModel) item);
			return;
		}
		// Any other item type throws IllegalArgumentException naming the received class.
		throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for CommentsViewHolder. Expected AlbumDetailsContainer.CommentsModel, but was " + item.getClass());
	}

	public final AppCompatTextView getTitleTv() {
		Object value = this.titleTv.getValue();
		return (AppCompatTextView) value;
	}

	/**
	 * The constructor sets the fixed texts at once, which forces the title and button lookups
	 * before any bind.
	 */
	public CommentsViewHolder(@NotNull final View view, @NotNull NavController navController, @NotNull CfAlbumDetailsViewModel viewModel, @NotNull StringProvider resources) {
		super(view);
		this.navController = navController;
		this.viewModel = viewModel;
		this.resources = resources;
		// Each lookup captures the constructor's view parameter and searches only within it.
		Lazy writeCommentLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
			@Override
			public final AppCompatTextView invoke() {
				return (AppCompatTextView) view.findViewById(R.id.writeCommentBtn);
			}
		});
		this.writeCommentBtn = writeCommentLazy;
		Lazy titleLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
			@Override
			public final AppCompatTextView invoke() {
				return (AppCompatTextView) view.findViewById(R.id.titleTv);
			}
		});
		this.titleTv = titleLazy;
		Lazy emptyStateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Group>() {
			@Override
			public final Group invoke() {
				return (Group) view.findViewById(R.id.emptyStateGroup);
			}
		});
		this.emptyStateGroup = emptyStateLazy;
		Lazy commentsListLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<RecyclerView>() {
			@Override
			public final RecyclerView invoke() {
				return (RecyclerView) view.findViewById(R.id.commentsRv);
			}
		});
		this.commentsRv = commentsListLazy;
		((AppCompatTextView) ViewHelper.findTextView(resources, R.string.comments, getTitleTv(), view, R.id.descriptionTv)).setText(resources.getStringValue(R.string.no_comments_yet));
		// The button label is set once here and rendering never changes it.
		Object value = this.writeCommentBtn.getValue();
		((AppCompatTextView) value).setText(resources.getStringValue(R.string.write_comment));
	}
}
