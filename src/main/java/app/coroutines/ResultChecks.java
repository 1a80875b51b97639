package app.coroutines;

/** Kotlin's ResultKt under the name the code uses. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
