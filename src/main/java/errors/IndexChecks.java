package errors;

/** Kotlin's CollectionsKt.throwIndexOverflow under the name the code uses. */
public final class IndexChecks {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
