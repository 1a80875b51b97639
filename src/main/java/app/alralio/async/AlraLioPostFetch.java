/*
 * Fetches posts for one post id from the interaction repository reached through the view model's
 * artist repository, as a one-argument step that runs on a Continuation. i rebuilds the step with
 * the same captured id on a new continuation, d runs it, and p returns the fetch result unchanged.
 */
package app.alralio.async;

import app.feed4.PostRepository;
import app.model.OwnerType;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioPost$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioPostFetch extends h_2 implements l_2<Object, Object> {
    public final int $postId;
    public final AlraLioViewModel this$0;

    public AlraLioPostFetch(AlraLioViewModel this$0, int i, Continuation<? super AlraLioPostFetch> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = this$0;
        this.$postId = i;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation) new AlraLioPostFetch(this.this$0, this.$postId, (Continuation) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((AlraLioPostFetch) (Continuation) i((Continuation) p1)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The mask 9 is 1 + 8, so the first and fourth parameters, passed as null here, take their
        // defaults, while the post id and OwnerType.ARTIST_CLUB are given explicitly.
        return PostRepository.fetchPosts$default(this.this$0.artistRepository.external.interactionRepository, null, this.$postId, OwnerType.ARTIST_CLUB, null, 9);
    }
}
