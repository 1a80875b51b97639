/*
 * Calls the interaction repository's fetchUserPost with the captured postId and position and
 * publishes the outcome on ProfileViewModel. A DataResponse carries a PostData whose posts the
 * profile mapper's postMapper turns into items, which are posted to authorPosts. An ErrorResponse
 * is posted to errorMessage, and any other response changes nothing.
 */
package app.pledges.ui;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.feed4.PostData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Deletes the post (position) through fetchUserPost, which then reloads the posts of the user (postId).
 */
@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$deleteAndUpdatePosts$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteAndUpdatePostsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final int postId;
    public final int position;

    public DeleteAndUpdatePostsCoroutine(ProfileViewModel profileViewModel, int i, int i2, Continuation<? super DeleteAndUpdatePostsCoroutine> continuation) {
        // Arity 2 for the scope and the continuation; create below ignores the scope.
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.postId = i;
        this.position = i2;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteAndUpdatePostsCoroutine) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds the lambda with the same postId and position for the given continuation.
        return (Continuation<Unit>) (Continuation) new DeleteAndUpdatePostsCoroutine(viewModel, postId, position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response c;
        // Only rethrows when resumed with a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        // postId is boxed for fetchUserPost, and position passes through unchanged.
        c = viewModel.getInteractionRepository().fetchUserPost(new Integer(postId), position);
        if (c instanceof DataResponse) {
            // The cast to PostData requires this DataResponse to hold post data; any other payload
            // throws ClassCastException here.
            viewModel.getAuthorPosts().postValue(viewModel.getProfileMapper().postMapper.toPostItems(((PostData) ((DataResponse) c).data).posts));
        } else if (c instanceof ErrorResponse) {
            // errorMessage is the general target, unlike the field-specific targets the password
            // change uses.
            viewModel.postError(((ErrorResponse) c).error, viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
