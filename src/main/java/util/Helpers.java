package util;

/** Kotlin's ResultKt.throwOnFailure. */
public final class Helpers {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
