/*
 * Loads the next page of replies for one comment of the album's current auto post and merges it
 * into the album state. The body finds the comment by id in the view model's auto-post state and
 * asks the comments repository for replies after the comment's next cursor. On data, it appends
 * the page to the existing replies, stores the new auto post, re-derives the album through the
 * mapper and offers it to the album channel. An error response is logged and posted through the
 * view model, and a missing cursor just re-offers the current album. Nothing happens when there is
 * no auto post or no comment with that id.
 */
package app.album2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import app.model.ViewExtensionsKt;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;
import app.feed3.AutoPost;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Meta;
import app.feed3.Response;
import comments.model.Comment;
import comments.model.Comments;
import comments.model.Replies;
import comments.model.Reply;
import app.download.MusicRepository;
import app.profile.deps.ProfileEditDependencies;
import playlist.AlbumMapper;
import playlist.AlbumModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getMoreReplies$1", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class MoreRepliesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // The scope passed in by create or invoke; used only as the tag for error logging.
    public Object scope;
    public final AlbumViewModel viewModel;
    // Id of the comment whose replies are paged.
    public final int commentId;

    public MoreRepliesLoader(final AlbumViewModel viewModel, final int i, Continuation<? super MoreRepliesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.commentId = i;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        final MoreRepliesLoader moreRepliesLoader = new MoreRepliesLoader(this.viewModel, this.commentId, (Continuation) continuation);
        moreRepliesLoader.scope = scope;
        return (Continuation<Unit>) (Continuation) moreRepliesLoader;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Runs a fresh instance at once and returns Unit whatever the outcome.
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        final MoreRepliesLoader moreRepliesLoader = new MoreRepliesLoader(this.viewModel, this.commentId, continuation);
        moreRepliesLoader.scope = coroutineScope;
        final Unit unit = Unit.INSTANCE;
        moreRepliesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before reading any state.
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final AlbumViewModel viewModel = this.viewModel;
        final AutoPost currentAutoPost = viewModel.getAutoPostState();
        if (currentAutoPost != null) {
            final int id = this.commentId;
            final Iterator<Comment> iterator = currentAutoPost.comments.comments.iterator();
            Comment comment;
            // Linear search for the first comment with a matching id; comment is null when the
            // list runs out.
            do {
                if (!iterator.hasNext()) {
                    comment = null;
                    break;
                }
                comment = iterator.next();
            } while (comment.id != id);
            if (comment != null) {
                final Meta meta = comment.replies.meta;
                final Response<Replies> response;
                String nextCursor;
                // Paging needs a cursor. Without meta or a cursor no request is made and response
                // stays null, which leads to the last branch below.
                if (meta != null && (nextCursor = meta.nextCursor) != null) {
                    final MusicRepository repository = viewModel.repository;
                    Objects.requireNonNull(repository);
                    Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
                    final ProfileEditDependencies externalDataSource = repository.externalDataSource;
                    Objects.requireNonNull(externalDataSource);
                    Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
                    // Called directly on the current thread with the comment id and cursor. The
                    // result is handled as data, error or anything else by the branches below.
                    response = externalDataSource.commentsRepository.loadReplies(id, nextCursor);
                }
                else {
                    response = null;
                }
                AlbumModel album;
                if (response instanceof DataResponse) {
                    final AlbumMapper mapper = viewModel.mapper;
                    final Replies repliesData = (Replies) ((DataResponse) response).data;
                    Objects.requireNonNull(mapper);
                    Intrinsics.checkNotNullParameter(currentAutoPost, "currentAutoPost");
                    Intrinsics.checkNotNullParameter(repliesData, "repliesData");
                    // The comment is looked up again in the same auto-post snapshot, so it
                    // resolves to the comment found above.
                    final Iterator<Comment> iterator1 = currentAutoPost.comments.comments.iterator();
                    Comment target;
                    do {
                        if (!iterator1.hasNext()) {
                            target = null;
                            break;
                        }
                        target = iterator1.next();
                    } while (target.id != id);
                    final Replies replies = target == null ? null : target.replies;
                    List<Reply> items;
                    List mergedReplies;
                    // Existing replies are copied into a new list so the page is appended without
                    // changing the old Comment. Example: 3 loaded replies plus a page of 5 give 8,
                    // the old ones first.
                    if (replies != null && (items = replies.replies) != null) {
                        mergedReplies = CollectionsKt.toMutableList(items);
                    }
                    else {
                        mergedReplies = null;
                    }
                    if (mergedReplies != null) {
                        mergedReplies.addAll(repliesData.replies);
                    }
                    final Comments comments = currentAutoPost.comments;
                    final Iterable commentItems = comments.comments;
                    final ArrayList updatedComments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(commentItems, 10));
                    // Rebuilds the comment list in order, replacing each comment with the matching
                    // id and keeping the rest.
                    for (Comment item : (Iterable<Comment>) commentItems) {
                        if (item.id == id) {
                            // The new page's meta replaces the old one, so its next cursor is the
                            // one the following load will use.
                            final Meta repliesMeta = repliesData.meta;
                            final List newReplies = mergedReplies == null ? EmptyList.INSTANCE : mergedReplies;
                            item = Comment.copy(item, 0, null, null, 0L, 0L, item.replies.copy(newReplies, repliesMeta), 31);
                        }
                        updatedComments.add(item);
                    }
                    final AutoPost updatedAutoPost = AutoPost.copy(currentAutoPost, 0, 0, 0, false, false, 0, null, Comments.copy(comments, updatedComments, null, 2), 127);
                    // The new auto post is stored before the album is re-derived, so the state and
                    // the album agree.
                    viewModel.setAutoPostState(updatedAutoPost);
                    // The mapper gets the current album, the repository's getAlbumCount value and
                    // the updated auto post, and returns the album that is then offered.
                    viewModel.album = viewModel.mapper.applyAutoPost(viewModel.album, viewModel.repository.getAlbumCount(), updatedAutoPost);
                    album = viewModel.album;
                    if (album != null) {
                        viewModel.albumChannel.offer(album);
                    }
                }
                else if (response instanceof ErrorResponse) {
                    final ErrorResponse errorResponse = (ErrorResponse) response;
                    // The developer message is logged, the error is posted with the view model's
                    // error message, and the album is re-offered unchanged.
                    ViewExtensionsKt.logError(coroutineScope, errorResponse.error.devMessage);
                    viewModel.postError(errorResponse.error, viewModel.errorMessage);
                    album = viewModel.album;
                    if (album != null) {
                        viewModel.albumChannel.offer(album);
                    }
                }
                else {
                    // Reached with no cursor or with any other response type. The current album is
                    // re-offered so observers still get a value.
                    album = viewModel.album;
                    if (album != null) {
                        viewModel.albumChannel.offer(album);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
