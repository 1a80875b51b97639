package collections;

/** Kotlin's CollectionsKt.collectionSizeOrDefault under the name the code uses. */
public final class CollectionUtils {
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
