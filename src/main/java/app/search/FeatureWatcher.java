/*
 * A TextWatcher that also gives a style, applies spans to an Editable and lists its (start,
 * length) feature ranges.
 */
package app.search;

import app.model.TextItemType;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.Pair;

public interface FeatureWatcher  extends TextWatcher {

    TextItemType getStyle();
    void applySpans(Editable editable);
    List<Pair<Integer, Integer>> getFeatures();
}
