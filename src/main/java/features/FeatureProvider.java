package features;

/**
 * Marks the adapters a suggestions popup shows (a ListAdapter in list mode, a RecyclerView.Adapter
 * in panel mode).
 */
public interface FeatureProvider<T> {
}
