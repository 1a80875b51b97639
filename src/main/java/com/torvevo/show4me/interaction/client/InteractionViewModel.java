/*
 * Drives the post screens: it loads pages of posts, creates, deletes and reposts posts, applauds
 * them and opens single posts, and publishes every outcome through the LiveData fields the UI
 * observes. Most operations hand performComplexRequest three parts: a request step (the *Action
 * classes or a getPostById coroutine) that calls interactionRepository, a handler for the result
 * and a handler for ErrorData. getPosts instead launches its own coroutine and turns error codes
 * into messages itself. PostData from creating, loading and deleting all goes through
 * applyPostResult, which keeps cursor and posts in step. currentPost and openedPost track the
 * opened post, changed by setCurrentPost and by a successful repost.
 */
package com.torvevo.show4me.interaction.client;

import app.feed3.Author;
import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.Message2;
import app.feed3.Response;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import coroutines.CoroutinesKtKt;

import app.feed4.HashTag;
import app.feed4.PostData;
import app.feed4.PostRepository;

import app.files.TempFileProvider;

import app.interaction.FeedItemMapper;
import app.interaction.LinkPost;
import app.interaction.PostsModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.SingleEventLiveData;
import app.livedata.SingleObserverLiveData;

import app.posts.ListLoader;

import app.model.ViewExtensionsKt;
import app.model.OwnerType;
import app.model.PostContent;
import app.model.PostContent.PostModel;

import kotlinx.coroutines.Job;

import app.strings.StringProvider;

import tasks.TaskRunner;

/**
 * errorMessage, loading, postError, performComplexRequest, launchInScope and getDispatcher are not
 * declared here and come from BaseViewModel.
 */
public final class InteractionViewModel extends BaseViewModel {
    /**
     * Public because the request classes in their own files reach it as
     * viewModel.interactionRepository.
     */
    public final PostRepository interactionRepository;
    public final ListLoader<Author> mentionsDataSource;
    public final ListLoader<HashTag> hashTagsDataSource;
    public final StringProvider stringProvider;
    public final TempFileProvider fileStorage;
    public final FeedItemMapper postMapper;
    /**
     * getPosts calls runAll on it before each page fetch.
     */
    public final TaskRunner postCacheManager;

    /**
     * Gets a new PostsModel for every page that applyPostResult applies, whether it came from a
     * load, a create or a delete.
     */
    public final SingleEventLiveData<PostsModel> posts = new SingleEventLiveData<>();
    public final SingleEventLiveData<PostsModel> userPosts = new SingleEventLiveData<>();
    /**
     * Set true when createPost starts and set false by both createPost handlers. No other request
     * in this class touches it.
     */
    public final SingleEventLiveData<Boolean> progress = new SingleEventLiveData<>(null, true, 1);
    public final SingleObserverLiveData<Unit> hideKeyboard = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Unit> showKeyboard = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Integer> createComment = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<LinkPost> attachWebPage = new SingleObserverLiveData<>();
    public final SingleObserverLiveData<Boolean> applaudResponse = new SingleObserverLiveData<>();
    /**
     * Carries the isSuccess flag given to deletePost and is posted only after the refreshed list.
     * The error path posts nothing here.
     */
    public final SingleObserverLiveData<Boolean> postDeleted = new SingleObserverLiveData<>();
    /** Set by onActionClick (the e-mail confirmation bar's click): the fragment shows its resend dialog. */
    public final SingleObserverLiveData<Unit> resendConfirmation = new SingleObserverLiveData<>();
    /**
     * Receives the first item of a page only when applyPostResult is asked to select it, which
     * here only createPost does.
     */
    public final SingleObserverLiveData<PostContent> openPost = new SingleObserverLiveData<>();
    // false once getPostById finds the post gone (404), so applause is no longer offered for it.
    public final SingleObserverLiveData<Boolean> applaudEvents = new SingleObserverLiveData<>();

    /**
     * Mirrors currentPost. It is written by setCurrentPost and by the repost success handler.
     */
    public final MutableLiveData<PostModel> openedPost = new MutableLiveData<>();
    // A tap on an image of the media viewer's pager: the viewer shows or hides its controls.
    public final SingleObserverLiveData<Unit> unApplaudEvents = new SingleObserverLiveData<>();
    // The visibility of the video player's controls (View.VISIBLE, GONE...): the viewer's controls follow it.
    public final MutableLiveData<Integer> deletedPostIds = new MutableLiveData<>();

    /**
     * nextCursor of the last applied PostData. When it is null, the flag built into PostsModel is
     * false.
     */
    public String cursor;

    /**
     * The post being viewed. A successful repost replaces it with an edited copy. It may be null,
     * and the repost handler keeps it null in that case.
     */
    public PostModel currentPost;

    public LinkPost linkPost;
    /**
     * Empty rather than null when no link is pending, and reset restores that state.
     */
    public String linkUrl = "";
    public Job job;

    public InteractionViewModel(PostRepository interactionRepository,
                                ListLoader<Author> mentionsDataSource,
                                ListLoader<HashTag> hashTagsDataSource,
                                StringProvider stringProvider,
                                TempFileProvider fileStorage,
                                FeedItemMapper postMapper,
                                TaskRunner postCacheManager) {
        // The IO dispatcher and the string provider go to the base class. The provider is also
        // kept in this class for the messages it builds.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);

        this.interactionRepository = interactionRepository;
        this.mentionsDataSource = mentionsDataSource;
        this.hashTagsDataSource = hashTagsDataSource;
        this.stringProvider = stringProvider;
        this.fileStorage = fileStorage;
        this.postMapper = postMapper;
        this.postCacheManager = postCacheManager;
    }

    public final void onActionClick() {
        resendConfirmation.setValue(Unit.INSTANCE);
    }

    /**
     * Reads synchronously through the repository's public localSource and commonStorage fields.
     */
    public final UserData getUserData() {
        return interactionRepository.localSource.commonStorage.getUserDataDirectly();
    }

    /**
     * Static and given the model explicitly, so the nested handler classes call it with
     * InteractionViewModel.this. Example: a non-null nextCursor and three posts store the cursor
     * and post the three mapped items with the flag true; with selectFirst set, the first item
     * also goes to openPost. With no posts and a null cursor, the list is empty, the flag is false
     * and nothing is opened, even when selectFirst is set.
     */
    public static final void applyPostResult(InteractionViewModel model, PostData postData, boolean selectFirst) {
        // The cursor must be stored before PostsModel is built, because the PostsModel flag is
        // read from model.cursor.
        model.cursor = postData.meta.nextCursor;
        List<PostModel> list = model.postMapper.toPostItems(postData.posts);
        model.posts.postValue(new PostsModel(list, model.cursor != null));

        if (selectFirst) {
            // getOrNull returns null for an empty page instead of throwing, and the null check
            // then skips openPost.
            PostModel first = CollectionsKt.getOrNull(list, 0);
            if (first != null) {
                model.openPost.postValue(first);
            }
        }
    }

    /**
     * Shows progress, then runs the caller's action as the request. On success, progress is
     * cleared and the page is applied with selectFirst true, so its first item is opened. On
     * error, progress is cleared whether or not ErrorData arrived.
     */
    public final void createPost(Function0<? extends Response<PostData>> action) {
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$createPostRequest$2", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class CreatePostSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object response;

            @Override
            public Object invoke(Object obj, Object obj2) {
                PostData postData = (PostData) obj;
                Continuation continuation = (Continuation) obj2;
                CreatePostSuccessHandler handler = new CreatePostSuccessHandler(continuation);
                handler.response = postData;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PostData postData = (PostData)response;

                // Progress is cleared before the list and the opened post are posted.
                progress.postValue(Boolean.FALSE);
                applyPostResult(InteractionViewModel.this, postData, true);

                return Unit.INSTANCE;
            }

            public CreatePostSuccessHandler(Continuation<? super CreatePostSuccessHandler> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            // Stores obj as well, so a handler started through create sees the same PostData as
            // one started through invoke.
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                CreatePostSuccessHandler handler = new CreatePostSuccessHandler((Continuation<Object>) continuation);
                handler.response = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$createPostRequest$3", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class CreatePostErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object error;

            @Override
            public Object invoke(Object obj, Object obj2) {
                ErrorData errorData = (ErrorData) obj;
                Continuation continuation = (Continuation) obj2;
                CreatePostErrorHandler handler = new CreatePostErrorHandler(continuation);
                handler.error = errorData;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ErrorData errorData = (ErrorData)error;
                // A null ErrorData skips postError, but the next step still clears progress, so
                // progress is cleared on either path.
                if (errorData != null) {
                    InteractionViewModel.this.postError(errorData, InteractionViewModel.this.errorMessage);
                }

                progress.postValue(Boolean.FALSE);

                return Unit.INSTANCE;
            }

            public CreatePostErrorHandler(Continuation<? super CreatePostErrorHandler> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                CreatePostErrorHandler handler = new CreatePostErrorHandler((Continuation<Object>) continuation);
                handler.error = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }

        // Turned on before the request is handed off. Both createPost handlers turn it off again.
        progress.postValue(Boolean.TRUE);

        // the trailing arguments are the mask and marker of Kotlin's default arguments
        this.performComplexRequest(null, this.loading, new CreatePostAction(action, null), new CreatePostSuccessHandler(null), new CreatePostErrorHandler(null));
    }

    /**
     * Unlike the other requests, this one is launched directly with launchInScope on the base
     * class's dispatcher. GetPostsCall handles both outcomes itself instead of using separate
     * success and error handlers.
     */
    public final void getPosts(int pageId, OwnerType ownerType) {
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$getPosts$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class GetPostsCall extends SuspendLambda implements Function2<Object, Object, Object> {
            private final Integer lastId;
            private final OwnerType ownerType;

            @Override
            public Object invoke(Object obj, Object obj2) {
                // The scope argument is not needed. A new call with the same lastId and ownerType
                // runs immediately.
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                GetPostsCall call = new GetPostsCall(lastId, ownerType, continuation);
                Unit unit = Unit.INSTANCE;
                return call.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // runAll is called before every fetch and ahead of the request in this coroutine.
                postCacheManager.runAll();

                // Only lastId and ownerType select the page. The other arguments are passed as
                // null.
                Response response = PostRepository.fetchPosts$default(interactionRepository, null, lastId, ownerType, null, 9);
                // A DataResponse replaces the list without opening any post, and an ErrorResponse
                // becomes a message. A Response of any other type posts nothing.
                if (response instanceof DataResponse) {
                    PostData postData = (PostData)(((DataResponse)response).data);
                    applyPostResult(InteractionViewModel.this, postData, false);
                } else if (response instanceof ErrorResponse) {
                    MutableLiveData _PostAction = errorMessage;
                    int code = ((ErrorResponse)response).error.code;
                    Message2 message2;
                    // Example: code 1025 gives the no-internet message, while 1030, like every
                    // other code, gives the common error message. Both are built with ERROR type
                    // and go to errorMessage.
                    switch (code) {
                        case 1025:
                            message2 = new Message2(stringProvider.getNoInternetMessage(), Message2.MessageType.ERROR);
                            break;
                        case 1030:
                            message2 = new Message2(stringProvider.getCommonErrorMessage(), Message2.MessageType.ERROR);
                            break;
                        default:
                            message2 = new Message2(stringProvider.getCommonErrorMessage(), Message2.MessageType.ERROR);
                            break;
                    }

                    _PostAction.postValue(message2);
                }
                return Unit.INSTANCE;
            }

            public GetPostsCall(Integer lastId, OwnerType ownerType, Continuation<? super GetPostsCall> continuation) {
                super(2, (Continuation<Object>) continuation);
                this.lastId = lastId;
                this.ownerType = ownerType;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new GetPostsCall(lastId, ownerType, (Continuation<Object>) continuation);
            }
        }

        // page 0 loads from the start
        Integer lastId = pageId == 0 ? null : pageId;

        // Example: getPosts(0, t) fetches with lastId null and getPosts(57, t) fetches with lastId
        // 57. A nonzero pageId is sent as lastId itself, not converted from a page number.
        this.launchInScope(this.getDispatcher(), new GetPostsCall(lastId, ownerType, null));
    }

    /**
     * Fetches one post and makes it the current post, which publishes it through openedPost.
     * A 404 goes to applaudEvents; other errors are posted to errorMessage.
     */
    public final void getPostById(int postId) {
        this.<app.feed4.PostModel>performComplexRequest(null, this.loading, (Function1) new app.interaction.GetPostByIdCoroutine(this, postId, null),
                new app.interaction.GetPostByIdSuccessCoroutine(this, null), new app.interaction.GetPostByIdResultCoroutine(this, null));
    }

    /**
     * Both handlers only return Unit, so neither the response nor any ErrorData updates
     * applaudResponse, currentPost or errorMessage here.
     */
    public final void applaudPost(int postId) {
        this.performComplexRequest(null, this.loading, new ApplaudPostAction(this, postId, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
    }

    /**
     * Same shape as applaudPost. Only the request step differs, and both of its handlers also do
     * nothing.
     */
    public final void unApplaudPost(int postId) {
        this.performComplexRequest(null, this.loading, new UnApplaudPostAction(this, postId, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
    }

    /**
     * The reposted flag and count change locally only after the request succeeds. On error, only
     * postError runs and currentPost stays as it was.
     */
    public final void repostPost(int postId) {
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$repostPost$2", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class RepostPostCall extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object obj, Object obj2) {
                // The success value is cast to Unit and not used further.
                Unit unit = (Unit) obj;
                Continuation continuation = (Continuation) obj2;
                RepostPostCall call = new RepostPostCall(continuation);
                return call.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                // Example: reposted false with countReposts 3 becomes reposted true with 4, and
                // the reposted text is shown. Reposted true with 4 goes back to false with 3, and
                // the repost-deleted text is shown.
                PostModel post = currentPost;
                PostModel copy = null;
                if (post != null) {
                    boolean reposted;
                    int countReposts;
                    if (post.reposted) {
                        reposted = false;
                        countReposts = post.countReposts - 1;
                    } else {
                        reposted = true;
                        countReposts = post.countReposts + 1;
                    }
                    copy = PostModel.copy(post, 0, 0, null, null, null, 0L, false, 0, 0, null, false, false, reposted, countReposts, null, null, 53247);
                }

                // With no current post, currentPost stays null, openedPost is posted null, and the
                // repost-deleted text is shown because null is not TRUE.
                currentPost = copy;
                openedPost.postValue(currentPost);

                if (Intrinsics.areEqual(currentPost != null ? Boolean.valueOf(currentPost.reposted) : null, Boolean.TRUE)) {
                    // The notice is sent through errorMessage with INFO type, not ERROR.
                    MutableLiveData _PostAction = errorMessage;
                    Message2 message2 = new Message2(stringProvider.getRepostedText(), Message2.MessageType.INFO);
                    _PostAction.postValue(message2);
                } else {
                    MutableLiveData _PostAction = errorMessage;
                    Message2 message2 = new Message2(stringProvider.getRepostDeletedText(), Message2.MessageType.INFO);
                    _PostAction.postValue(message2);
                }
                return Unit.INSTANCE;
            }

            public RepostPostCall(Continuation<? super RepostPostCall> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RepostPostCall((Continuation<Object>) continuation);
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$repostPost$3", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class RepostPostErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object error;

            @Override
            public Object invoke(Object obj, Object obj2) {
                ErrorData errorData = (ErrorData) obj;
                Continuation continuation = (Continuation) obj2;
                RepostPostErrorHandler handler = new RepostPostErrorHandler(continuation);
                handler.error = errorData;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                ErrorData errorData = (ErrorData)error;
                // A null ErrorData posts nothing at all, since this handler has no other step.
                if (errorData != null) {
                    InteractionViewModel.this.postError(errorData, InteractionViewModel.this.errorMessage);
                }

                return Unit.INSTANCE;
            }

            public RepostPostErrorHandler(Continuation<? super RepostPostErrorHandler> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                RepostPostErrorHandler handler = new RepostPostErrorHandler((Continuation<Object>) continuation);
                handler.error = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }

        this.performComplexRequest(null, this.loading, new RepostPostAction(this, postId, null), new RepostPostCall(null), new RepostPostErrorHandler(null));
    }

    /**
     * isSuccess does not come from the response. It is stored in the success handler and posted to
     * postDeleted as the caller gave it.
     */
    public final void deletePost(Integer postId, int index, boolean isSuccess) {
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$deletePost$2", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class DeletePostSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object response;
            public final boolean isSuccess;

            @Override
            public Object invoke(Object obj, Object obj2) {
                PostData postData = (PostData) obj;
                Continuation continuation = (Continuation) obj2;
                DeletePostSuccessHandler handler = new DeletePostSuccessHandler(isSuccess, continuation);
                handler.response = postData;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                PostData postData = (PostData)response;
                // The list is refreshed from the returned PostData, without opening a post, before
                // postDeleted is posted.
                applyPostResult(InteractionViewModel.this, postData, false);
                postDeleted.postValue(isSuccess);

                return Unit.INSTANCE;
            }

            public DeletePostSuccessHandler(boolean isSuccess, Continuation<? super DeletePostSuccessHandler> continuation) {
                super(2, (Continuation<Object>) continuation);
                this.isSuccess = isSuccess;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                DeletePostSuccessHandler handler = new DeletePostSuccessHandler(isSuccess, (Continuation<Object>) continuation);
                handler.response = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$deletePost$3", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
        final class DeletePostErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object error;

            @Override
            public Object invoke(Object obj, Object obj2) {
                ErrorData errorData = (ErrorData) obj;
                Continuation continuation = (Continuation) obj2;
                DeletePostErrorHandler handler = new DeletePostErrorHandler(continuation);
                handler.error = errorData;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                ErrorData errorData = (ErrorData)error;
                // devMessage is logged before the error reaches errorMessage. postDeleted gets
                // nothing on this path.
                if (errorData != null) {
                    ViewExtensionsKt.logError(InteractionViewModel.this, errorData.devMessage);

                    InteractionViewModel.this.postError(errorData, InteractionViewModel.this.errorMessage);
                }

                return Unit.INSTANCE;
            }

            public DeletePostErrorHandler(Continuation<? super DeletePostErrorHandler> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                DeletePostErrorHandler handler = new DeletePostErrorHandler((Continuation<Object>) continuation);
                handler.error = obj;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }

        this.performComplexRequest(null, this.loading, new DeletePostAction(this, postId, index, null), new DeletePostSuccessHandler(isSuccess, null), new DeletePostErrorHandler(null));
    }

    public final void reset() {
        // Clears only the pending link state. posts, cursor and currentPost are kept.
        linkPost = null;
        linkUrl = "";
    }

    /**
     * currentPost is set unconditionally, while openedPost goes through setIfChanged. The repost
     * handler instead posts openedPost directly.
     */
    public final void setCurrentPost(PostModel post) {
        currentPost = post;

        CoroutinesKtKt.setIfChanged(openedPost, post);
    }
}
