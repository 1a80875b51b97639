package vo;

/** Kotlin's CollectionsKt.collectionSizeOrDefault under its R8 name. */
public final class e_2 {
    public static <T> int u(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
