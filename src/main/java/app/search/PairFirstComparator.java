/*
 * Orders kotlin Pair values by their Integer first element, and any other element type fails the
 * casts with ClassCastException.
 */
package app.search;

import app.styles.AndroidContextUtils;

import java.util.Comparator;

import kotlin.Pair;

/** Orders pairs by their first value. */
public final class PairFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        return AndroidContextUtils.compareValues((Integer) ((Pair) left).getFirst(), (Integer) ((Pair) right).getFirst());
    }
}
