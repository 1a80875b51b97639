package app.playback.state;

import app.playlist.TrackEntity;

import java.util.Comparator;

/**
 * Unchecked cast: items that are not TrackEntity throw ClassCastException when compared.
 */
public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Compares the items by their order values
        return kotlin.comparisons.ComparisonsKt.compareValues(((TrackEntity) t).order, ((TrackEntity) t2).order);
    }
}
