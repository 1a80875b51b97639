package app.launchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch and Job() with Kotlin's default-argument mask (bit set = argument left out), and runBlocking. */
public final class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return coroutines.BuildersKt.launch$default(scope, context, start, block, mask, marker);
    }

    public static CompletableJob newJob(Job parent, int mask) {
        return kotlinx.coroutines.JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /** As Kotlin callers see it: an interrupt while blocked is thrown on unchecked. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            return CoroutineBuilders.<RuntimeException>rethrow(e);
        }
    }

    private static <E extends Throwable> Object rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
