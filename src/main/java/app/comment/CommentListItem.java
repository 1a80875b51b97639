/*
 * Defines the kinds of row a comment list can hold, each a subclass of the abstract
 * CommentListItem. They are a loader row for earlier comments, a loader row for earlier replies to
 * one comment, a reply, a top-level comment and a show-all row. Each subclass is a value type
 * whose equals and hashCode cover all its fields, so two rows with the same data compare equal.
 */
package app.comment;

import androidx.recyclerview.widget.TextWrapper;

import app.model.AuthorModel;
import app.model.TextModel;

import builders.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

/**
 * Base of the row types. It holds no state, so all data lives in the subclasses.
 */
public abstract class CommentListItem {

	/**
	 * Each nested subclass calls this with null, and the marker value is never read.
	 */
	public CommentListItem(DefaultConstructorMarker marker) {
	}

	public CommentListItem() {
	}

	/**
	 * Row standing for older top-level comments that can still be loaded.
	 */
	public static final class PreviousComments extends CommentListItem {
		public final String title;
		/**
		 * Not final. Changing it on a row already stored in a hash-based collection changes its
		 * hashCode and equals result.
		 */
		public boolean isLoad;

		public PreviousComments(String title, boolean isLoad) {
			super(null);
			this.title = title;
			this.isLoad = isLoad;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof PreviousComments) {
					PreviousComments other = (PreviousComments)o;
					if (Intrinsics.areEqual(this.title, other.title) && this.isLoad == other.isLoad) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// title must be non-null, since its hashCode is called directly. For example, title
			// "a" (hash 97) with isLoad true gives 97*31+1 = 3008.
			int result = this.title.hashCode();
			result = result * 31 + (this.isLoad ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			// TextWrapper.wrap receives the builder, the isLoad value and ')' to produce the
			// result.
			return TextWrapper.wrap(StringBuilders.create("PreviousComments(title=").append(this.title).append(", isLoad="), this.isLoad, ')');
		}
	}

	/**
	 * Row for older replies under the comment given by commentId. As in PreviousComments, isLoad
	 * can change after construction.
	 */
	public static final class PreviousReplies extends CommentListItem {
		public final String title;
		public final int commentId;
		public boolean isLoad;

		public PreviousReplies(String title, int commentId, boolean isLoad) {
			super(null);
			this.title = title;
			this.commentId = commentId;
			this.isLoad = isLoad;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof PreviousReplies) {
					PreviousReplies other = (PreviousReplies)o;
					if (Intrinsics.areEqual(this.title, other.title) && this.commentId == other.commentId && this.isLoad == other.isLoad) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// Example: title "a", commentId 5 and isLoad false give (97*31+5)*31+0 = 3012*31 =
			// 93372.
			int result = this.title.hashCode();
			result = result * 31 + this.commentId;
			result = result * 31 + (this.isLoad ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return TextWrapper.wrap(StringBuilders.create("PreviousReplies(title=").append(this.title).append(", commentId=").append(this.commentId).append(", isLoad="), this.isLoad, ')');
		}
	}

	/**
	 * Reply row. commentId is the reply's own id and parentId is the comment it answers, which
	 * toString prints as id= and commentId=.
	 */
	public static final class ReplyModel extends CommentListItem {
		public final int commentId;
		public final int parentId;
		public final int postId;
		/**
		 * Included in equals and hashCode, so the same reply built for a different current user is
		 * a different row.
		 */
		public final int currentUserId;
		public final AuthorModel author;
		public final TextModel text;
		public final long createdAt;
		public final long updatedAt;
		public final boolean showMenu;
		public final boolean canManage;

		public ReplyModel(int commentId, int parentId, int postId, int currentUserId, AuthorModel author, TextModel text, long createdAt, long updatedAt, boolean showMenu, boolean canManage) {
			super(null);
			this.commentId = commentId;
			this.parentId = parentId;
			this.postId = postId;
			this.currentUserId = currentUserId;
			this.author = author;
			this.text = text;
			this.createdAt = createdAt;
			this.updatedAt = updatedAt;
			this.showMenu = showMenu;
			this.canManage = canManage;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof ReplyModel) {
					ReplyModel other = (ReplyModel)o;
					// Every field is compared, including showMenu and canManage. A change in
					// permissions therefore produces a row that is not equal to the old one.
					if (this.commentId == other.commentId && this.parentId == other.parentId && this.postId == other.postId && this.currentUserId == other.currentUserId && Intrinsics.areEqual(this.author, other.author) && Intrinsics.areEqual(this.text, other.text) && this.createdAt == other.createdAt && this.updatedAt == other.updatedAt && this.showMenu == other.showMenu && this.canManage == other.canManage) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			int result = this.commentId;
			result = result * 31 + this.parentId;
			result = result * 31 + this.postId;
			result = result * 31 + this.currentUserId;
			// author and text may be null and then add 0. This matches equals, which compares
			// these two fields with Intrinsics.areEqual.
			result = result * 31 + (this.author == null ? 0 : this.author.hashCode());
			result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
			// Long.hashCode XORs the high and low 32 bits, so timestamps beyond int range still
			// affect the hash.
			result = result * 31 + Long.hashCode(this.createdAt);
			result = result * 31 + Long.hashCode(this.updatedAt);
			result = result * 31 + (this.showMenu ? 1 : 0);
			result = result * 31 + (this.canManage ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return TextWrapper.wrap(StringBuilders.create("ReplyModel(id=").append(this.commentId).append(", commentId=").append(this.parentId).append(", postId=").append(this.postId).append(", currentUserId=").append(this.currentUserId).append(", author=").append(this.author).append(", text=").append(this.text).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", showMenu=").append(this.showMenu).append(", canManage="), this.canManage, ')');
		}
	}

	/**
	 * Top-level comment row. Unlike ReplyModel it has no parentId, but it adds the canReply and
	 * canReport flags.
	 */
	public static final class CommentModel extends CommentListItem {
		public final int commentId;
		public final int postId;
		public final int currentUserId;
		public final AuthorModel author;
		public final TextModel text;
		public final long createdAt;
		public final long updatedAt;
		public final boolean showMenu;
		public final boolean canManage;
		public final boolean canReply;
		public final boolean canReport;

		public CommentModel(int commentId, int postId, int currentUserId, AuthorModel author, TextModel text, long createdAt, long updatedAt, boolean showMenu, boolean canManage, boolean canReply, boolean canReport) {
			super(null);
			this.commentId = commentId;
			this.postId = postId;
			this.currentUserId = currentUserId;
			this.author = author;
			this.text = text;
			this.createdAt = createdAt;
			this.updatedAt = updatedAt;
			this.showMenu = showMenu;
			this.canManage = canManage;
			this.canReply = canReply;
			this.canReport = canReport;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof CommentModel) {
					CommentModel other = (CommentModel)o;
					if (this.commentId == other.commentId && this.postId == other.postId && this.currentUserId == other.currentUserId && Intrinsics.areEqual(this.author, other.author) && Intrinsics.areEqual(this.text, other.text) && this.createdAt == other.createdAt && this.updatedAt == other.updatedAt && this.showMenu == other.showMenu && this.canManage == other.canManage && this.canReply == other.canReply && this.canReport == other.canReport) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// Uses the same multiply-by-31 scheme as ReplyModel over all eleven fields in
			// declaration order. Reordering these steps changes every hash.
			int result = this.commentId;
			result = result * 31 + this.postId;
			result = result * 31 + this.currentUserId;
			result = result * 31 + (this.author == null ? 0 : this.author.hashCode());
			result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
			result = result * 31 + Long.hashCode(this.createdAt);
			result = result * 31 + Long.hashCode(this.updatedAt);
			result = result * 31 + (this.showMenu ? 1 : 0);
			result = result * 31 + (this.canManage ? 1 : 0);
			result = result * 31 + (this.canReply ? 1 : 0);
			result = result * 31 + (this.canReport ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return TextWrapper.wrap(StringBuilders.create("CommentModel(id=").append(this.commentId).append(", postId=").append(this.postId).append(", currentUserId=").append(this.currentUserId).append(", author=").append(this.author).append(", text=").append(this.text).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", showMenu=").append(this.showMenu).append(", canManage=").append(this.canManage).append(", canReply=").append(this.canReply).append(", canReport="), this.canReport, ')');
		}
	}

	/**
	 * Show-all row identified only by autoPostId.
	 */
	public static final class ShowAllModel extends CommentListItem {
		public final int autoPostId;

		public ShowAllModel(int autoPostId) {
			super(null);
			this.autoPostId = autoPostId;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof ShowAllModel) {
					ShowAllModel other = (ShowAllModel)o;
					if (this.autoPostId == other.autoPostId) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// The hash is the id itself, so autoPostId 42 hashes to 42.
			return this.autoPostId;
		}

		@Override
		public String toString() {
			// ToStringHelper.finish is given the builder, autoPostId and ')'.
			return ToStringHelper.finish(StringBuilders.create("ShowAllModel(autoPostId="), this.autoPostId, ')');
		}
	}
}
