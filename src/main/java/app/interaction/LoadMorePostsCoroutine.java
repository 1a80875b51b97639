package app.interaction;

import app.model.OwnerType;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.DataResponse;
import app.feed3.Response;

import app.feed4.PostData;
import app.feed4.PostRepository;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Loads the next page of posts from the stored cursor and publishes it to userPosts (from the IO
 * dispatcher, so with postValue).
 */
@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$loadMorePosts$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMorePostsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InteractionViewModel viewModel;
    public final Integer $offset;
    public final OwnerType $filter;

    public LoadMorePostsCoroutine(InteractionViewModel interactionViewModel, Integer offset, OwnerType ownerType, Continuation<? super LoadMorePostsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = interactionViewModel;
        this.$offset = offset;
        this.$filter = ownerType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMorePostsCoroutine(this.viewModel, this.$offset, this.$filter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadMorePostsCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mask 8 sets bit 3, so the fourth argument after the repository, the null, is replaced by
        // its default value. Cursor, offset and filter are passed as given: fetchPosts sends its
        // first argument as next_cursor (and its last as the hashtag).
        Response response = PostRepository.fetchPosts$default(this.viewModel.interactionRepository, this.viewModel.cursor, this.$offset, this.$filter, null, 8);
        if (response instanceof DataResponse) {
            InteractionViewModel interactionViewModel = this.viewModel;
            PostData postData = (PostData) ((DataResponse) response).data;
            // The cursor must be updated before hasMorePosts is computed: a null cursor from the
            // server means no further page.
            interactionViewModel.cursor = postData.meta.nextCursor;
            interactionViewModel.userPosts.postValue(new PostsModel(interactionViewModel.postMapper.toPostItems(postData.posts), this.viewModel.cursor != null));
        }
        return Unit.INSTANCE;
    }
}
