/*
 * Coroutine body that deletes the instance id of the default FirebaseApp. An IOException from that
 * call is logged as a warning instead of propagating. invoke ignores its first argument and runs
 * the body on a fresh instance at once. create gives the coroutine machinery a new instance for
 * each start.
 */
package app.firebase;

import app.model.ViewExtensionsKt;

import com.google.firebase.iid.FirebaseInstanceId;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

import com.google.firebase.FirebaseApp;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.torvevo.show4me.common.sdk.local.firebase.CommonFirebaseStorage$clearToken$1", f = "CommonFirebaseStorage.kt", l = {}, m = "invokeSuspend")
public final class FirebaseTokenClearer extends SuspendLambda implements Function2<Object, Object, Object> {

    public FirebaseTokenClearer(Continuation<? super FirebaseTokenClearer> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The body runs synchronously on a new instance rather than through the continuation, and
        // its result is discarded.
        new FirebaseTokenClearer((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirebaseTokenClearer((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows the exception if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        try {
            FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).deleteInstanceId();
        } catch (IOException e) {
            // Only IOException is caught; other exceptions from deleteInstanceId propagate.
            ViewExtensionsKt.logWarning("FIREBASE_ERROR", "Firebase deleteInstanceId() error");
        }
        return Unit.INSTANCE;
    }
}
