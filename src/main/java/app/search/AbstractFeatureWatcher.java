/*
 * Tracks spans of an EditText that begin with a trigger character (features) and keeps their
 * positions in line with edits. It also schedules a delayed search for the word typed after the
 * trigger. onTextChanged stores the edit range, and afterTextChanged reads it to find the trigger,
 * shift stored features, report edits inside a feature and schedule a DebouncedSearchTask. Each
 * feature is a (start, length) pair held in both the features list and the featureData map, which
 * addFeature and removeFeature keep in step. selectItem sets itemSelected, so the next
 * afterTextChanged resets the trigger state instead of shifting features.
 */
package app.search;

import static android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

import androidx.annotation.NonNull;
import app.model.ViewExtensionsKt;
import app.posts.ListLoader;
import app.ui.click.SuggestionsPopupFactory;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import features.FeatureProvider;
import org.jetbrains.annotations.NotNull;
import popup.ContextPopupFactory;
import text.spans.SpanApplier;
import kotlin.collections.CollectionsKt;
import suggestions.PopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.stream.Collectors;

import kotlin.Pair;

/**
 * Subclasses supply the trigger character, popup, span applier, item text and the handling of
 * edits inside a feature.
 */
public abstract class AbstractFeatureWatcher<FeatureData> implements FeatureWatcher {

    public final EditText editText;
    public ContextPopupFactory inputHelper;
    /**
     * The default EmptyFeatureLookup returns an empty list for any name, so a watcher with no
     * lookup of its own gets no results.
     */
    public ListLoader<FeatureData> featureLookup = new EmptyFeatureLookup();
    public final Context context;
    public boolean inWord;
    public boolean specialCharActive;
    public int startPos;
    public int count;
    public int before;
    public boolean itemSelected;
    /**
     * Counts from the trigger itself to the end of the typed query, so it includes the trigger
     * character.
     */
    public int lettersAfterSpecial;
    public List<Integer> indices;
    public FeatureProvider<FeatureData> featureProvider;
    public boolean enabled;
    public Timer timer = new Timer();
    /**
     * -1 means no trigger is active.
     */
    public int specialCharPos = -1;
    /** Query that SuggestionsPublisher compares each new query with; nothing assigns it yet. */
    public String lastQuery;

    public AbstractFeatureWatcher(EditText editText) {
        this.editText = editText;
        inputHelper = new SuggestionsPopupFactory(editText);
        context = editText.getContext();
        indices = Collections.synchronizedList(new LinkedList<>());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.startPos = start;
        this.before = before;
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) return;

        ViewExtensionsKt.logDebug("FEATURES ", "FEATURES " + features);
        getPopup().dismiss();

        // Cancelling the pending search means only the query from the latest edit can run.
        timer.cancel();

        // Clamps the scan start to the last character and walks left over word characters; for "hi
        // @ab" with startPos 5 it stops on '@' at 3, and on empty text it starts at -1 and skips
        // the loop.
        var scanPos = startPos < editable.length() ? startPos : editable.length() - 1;
        while (scanPos >= 0 && isWordChar(editable.charAt(scanPos))) scanPos--;

        ViewExtensionsKt.logDebug("FEATURES: ", "SPECIAL CHARACTER POS: " + specialCharPos);

        // The trigger counts only when it directly precedes the run of word characters just
        // scanned.
        if (scanPos >= 0 && editable.charAt(scanPos) == getTriggerChar()) {
            specialCharActive = true;
            specialCharPos = scanPos;
        } else {
            specialCharActive = false;
            specialCharPos = -1;
        }
        ViewExtensionsKt.logDebug("FEATURES: ", "SPECIAL CHARACTER POS: " + specialCharPos);

        var selectionInsideFeature = false;
        inWord = false;
        if (specialCharActive) {
            // The edit start must lie between the trigger and the end of the query, or inside any
            // stored feature, both ends included.
            selectionInsideFeature = (startPos <= specialCharPos + 1 + lettersAfterSpecial && specialCharPos <= startPos)
                    || features.stream().anyMatch(feature -> (feature.getFirst() <= startPos && startPos <= feature.getFirst() + feature.getSecond()));

            if (selectionInsideFeature) {
                // A trigger only starts a word at the start of the text or after a space, CR or
                // LF, so "a@b" starts no query.
                inWord = specialCharPos == 0 ||
                        editable.charAt(specialCharPos - 1) == ' ' ||
                        editable.charAt(specialCharPos - 1) == '\r' ||
                        editable.charAt(specialCharPos - 1) == '\n';
            }
        }

        if (editable.length() == 0) {
            features.clear();
            featureData.clear();
        } else {
            if (!itemSelected) {
                ViewExtensionsKt.logDebug("FEATURES1 ", "FEATURES : " + features);
                var selectionChanged = startPos;
                var bef = before;
                // Features are shifted only if one lies after the edit; for a pure insertion a
                // feature starting exactly at startPos also moves.
                if (features.stream().anyMatch(feature -> bef == 0 ? selectionChanged <= feature.getFirst() : selectionChanged < feature.getFirst())) {
                    // diff equals count minus before: replacing 3 characters with 1 gives -2,
                    // inserting 2 gives +2.
                    var diff = Math.abs(before - count);
                    if (before >= count) diff = -diff;


                    shiftFeatures(startPos, diff);
                }

                ViewExtensionsKt.logDebug("FEATURES2 ", "FEATURES : " + features);
                // Because overlaps counts touching ranges, an edit right at a feature's edge is
                // reported as an edit of that feature.
                var feature = findFeatureAt(startPos, count);
                if (feature != null) {
                    ViewExtensionsKt.logDebug("FEATURES ", " HANDLE FEATURE EDIT EVENT " + feature + " start = " + startPos + " count = " + count + ", before = " + before);
                    onFeatureEdited(editable.toString(), feature, startPos, count, before);
                }
                var selStart = startPos;

                // An edit ending at the end of the text stops here, so no search is scheduled.
                if (selStart >= editable.length()) return;
                var c = editable.charAt(selStart);
                // A freshly typed trigger counts only at the text start or after a space, and only
                // outside an existing feature.
                var isSpecialCharTyped = c == getTriggerChar() && (selStart == 0 || editable.charAt(selStart - 1) == ' ');

                if (isSpecialCharTyped && feature == null) {
                    startPos = selStart;
                    specialCharActive = true;
                    specialCharPos = startPos;
                    lettersAfterSpecial = 0;
                    onSpecialCharTyped(editable.toString(), specialCharPos);
                    return;

                }


                if (!inWord)
                    return;

                // Unless the whole text is the inserted chunk, any non-word character in the
                // inserted text ends the query.
                if (!(specialCharActive && editable.length() == this.count)) {
                    var text = editable.subSequence(startPos, startPos + this.count);
                    var match = false;
                    for (int i = 0; i < text.length(); i++) {
                        if (!isWordChar(text.charAt(i))) {
                            match = true;
                            break;
                        }
                    }
                    if (match) {
                        // A non-word character ends the current query, so the trigger state is reset.
                        itemSelected = false;
                        specialCharActive = false;
                        specialCharPos = -1;
                        lettersAfterSpecial = 0;
                        return;
                    }
                }

                // With the trigger at 0, typing 'b' at 2 in "@ab" gives 2 - 0 + 1 = 3, and the
                // query below is "ab".
                lettersAfterSpecial = startPos - specialCharPos + count;

                ViewExtensionsKt.logDebug("FEATURES: ", "lettersAfterSpecialCharacter " + lettersAfterSpecial);
                // Zero or less when the edit starts before the trigger.
                if (lettersAfterSpecial <= 0) return;

                var query = editable.subSequence(specialCharPos + 1, specialCharPos + lettersAfterSpecial).toString();
                var start = specialCharPos;
                var end = lettersAfterSpecial;

                timer.cancel();
                // A cancelled Timer cannot schedule again, so a new one is made; each edit
                // restarts the 300 ms wait.
                timer = new Timer();
                timer.schedule(new DebouncedSearchTask(this, query, start, end), delayMillis);
            } else {
                // This edit came from inserting a selected item, so the query state is reset and
                // no search runs.
                itemSelected = false;
                specialCharActive = false;
                specialCharPos = -1;
                lettersAfterSpecial = 0;
            }

        }
    }

    public abstract boolean isTriggerEnabled();

    /**
     * Only letters count, so a digit or underscore ends a query; subclasses may override this.
     */
    public boolean isWordChar(char c) {
        return Character.isLetter(c);
    }

    public final long delayMillis = 300L;


    /**
     * Returns the first overlapping feature in list order, or null if none overlaps.
     */
    public final Pair<Integer, Integer> findFeatureAt(int start, int count) {
        return features.stream().filter(current -> overlaps(new Pair<>(start, start + count), new Pair<>(current.getFirst(), current.getFirst() + current.getSecond()))).findFirst().orElse(null);
    }

    @Override
    public void applySpans(Editable editable) {

        for (var feature : features)
            getSpanApplier().applySpan(editText.getEditableText(), feature.getFirst(), feature.getFirst() + feature.getSecond());
    }

    public abstract SpanApplier getSpanApplier();

    // Two ranges overlap when their summed lengths reach the width of the span they cover together.
    public final boolean overlaps(Pair<Integer, Integer> a, Pair<Integer, Integer> b) {
        // Ranges (5,5) and (3,8) give 0 + 5 >= 8 - 3, true; adjacent (8,9) and (3,8) give 1 + 5 >=
        // 9 - 3, also true.
        int len1 = a.getSecond() - a.getFirst();
        int len2 = b.getSecond() - b.getFirst();
        int long1 = Math.max(a.getSecond(), b.getSecond());
        int short1 = Math.min(a.getFirst(), b.getFirst());
        return len1 + len2 >= long1 - short1;
    }

    public abstract void showItems(List<? extends FeatureData> list);

    public abstract char getTriggerChar();

    public abstract void onFeatureEdited(String text, Pair<Integer, Integer> feature, int startPos, int count, int before);

    public void onSpecialCharTyped(String text, int specialCharPos) {
    }

    /**
     * Both stay -1 until assigned; selectItem passes them to insertFeature.
     */
    public int itemStart = -1, itemCount = -1;

    public final void selectItem(PopupWindow window, @NonNull Object item) {
        itemSelected = true;
        window.dismiss();
        insertFeature(itemStart, itemCount, (FeatureData) item);
    }

    public final void insertFeature(int start, int count, FeatureData item) {
        var text = featureText(item);
        // Features at or after the trigger move by the new length minus count plus one for the
        // trailing space, and this runs before addFeature so the new feature is not shifted
        // itself.
        shiftFeatures(specialCharPos, text.length() - count + 1);
        ViewExtensionsKt.logDebug("FEATURES: ", " ADDING FEATURE : " + start + " " + text.length());
        addFeature(new Pair<>(specialCharPos, text.length()), item);

        // Replaces the trigger and the typed query with the item text plus a space.
        editText.getEditableText().replace(specialCharPos, specialCharPos + lettersAfterSpecial, text + " ");
        // Setting and then clearing the no-suggestions flag reapplies the input type, which
        // restarts the keyboard's input state.
        editText.setInputType(editText.getInputType() | TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setInputType(editText.getInputType() & ~TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }

    public final void shiftFeatures(int selStart, int diff) {
        ViewExtensionsKt.logDebug("FEATURES: ", "SHIFTING FEATURES ON " + selStart + " " + diff);
        // The matches are copied to a new list first, because removeFeature and addFeature change
        // features while the loop runs.
        for (var fe : features
                .stream()
                .filter(feature -> feature.getFirst() >= selStart)
                .collect(Collectors.toList())) {

            var feature = featureData.get(fe);
            if (feature == null) continue;
            removeFeature(fe);
            // The pair is the map key, so a moved feature is removed and added again under its new
            // position.
            addFeature(new Pair<>(fe.getFirst() + diff, fe.getSecond()), feature);
        }
    }

    public final List<Pair<Integer, Integer>> features = new ArrayList<>();
    /**
     * Keys compare by value, so two features with the same start and length share one entry.
     */
    public final Map<Pair<Integer, Integer>, FeatureData> featureData = new LinkedHashMap<>();

    @Override
    public List<Pair<Integer, Integer>> getFeatures() {
        // Returns a copy, so callers cannot change the stored list.
        return CollectionsKt.toList(features);
    }

    public final FeatureData getFeatureData(@NotNull Pair<Integer, Integer> pair) {
        return featureData.get(pair);
    }


    public final void addFeature(Pair<Integer, Integer> text, FeatureData feature) {
        features.add(text);
        featureData.put(text, feature);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void removeFeature(@NonNull Pair<Integer, Integer> feature) {
        features.remove(feature);
        featureData.remove(feature);
    }

    public abstract PopupWindow getPopup();

    public abstract String featureText(FeatureData item);
}
