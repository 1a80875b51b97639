/*
 * Tracks hashtags typed into an EditText as features: each one is a (start, length) range paired
 * with a HashTag, where the range covers the trigger character and the word after it.
 * onSpecialCharTyped registers a new tag at a given index, and onFeatureEdited re-measures an
 * existing one after its text changes; both find where the word ends with findWordEnd. showItems
 * puts an adapter for the suggested tags on a popup that is created on first use. A click in that
 * popup goes to selectItem through HashtagSelectionCallback.
 */
package app.hashtag;

import app.feed4.HashTag;

import app.model.TextItemType;

import app.search.AbstractFeatureWatcher;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import text.spans.SpanApplier;

import text.highlight.HashtagHighlighter;

import suggestions.TextSuggestionAdapter;

import app.ui.suggest.SuggestionAdapter;

import app.list.ItemBinder;

import suggestions.PopupWindow;

public final class HashtagMentionEditor extends AbstractFeatureWatcher<HashTag> {
    /**
     * Returned as the trigger character and also required at each feature's start in
     * onFeatureEdited, so changing it affects both.
     */
    public char hashTagChar;

    public final SpanApplier highlightStyle;
    public final EditText editText2;
    /**
     * Uses the default lazy mode, so the popup is built on the first getPopup call rather than in
     * the constructor.
     */
    public final Lazy suggestionList$delegate;
    public final StringProvider stringProvider;

    public HashtagMentionEditor(EditText editText, StringProvider stringProvider) {
        super(editText);
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.editText2 = editText;
        this.stringProvider = stringProvider;
        hashTagChar = '#';
        Context context = this.editText2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "editText.context");
        highlightStyle = new HashtagHighlighter(context, 0);
        this.suggestionList$delegate = LazyKt.lazy(new PopupLazyInit());
    }

    final class PopupLazyInit extends Lambda<PopupWindow> implements Function0<PopupWindow> {
        PopupLazyInit() {
            super(0);
        }

        @Override
        public final PopupWindow invoke() {
            // The click listener is attached as the popup is built, so any popup returned by
            // getPopup forwards clicks to selectItem.
            PopupWindow popup = inputHelper.create(editText2.getContext());
            popup.setOnItemClickListener(new HashtagSelectionCallback(HashtagMentionEditor.this, popup));
            return popup;
        }
    }

    @Override
    public TextItemType getStyle() {
        return TextItemType.HASHTAG;
    }

    @Override
    public boolean isTriggerEnabled() {
        return false;
    }

    @Override
    public SpanApplier getSpanApplier() {
        return highlightStyle;
    }

    @Override
    public PopupWindow getPopup() {
        return (PopupWindow) suggestionList$delegate.getValue();
    }

    @Override
    public char getTriggerChar() {
        return hashTagChar;
    }

    @Override
    public boolean isWordChar(char c) {
        // For example, in "#rock-n_roll!" the word runs up to the '!', because '-' and '_' count
        // as word characters and punctuation does not.
        return Character.isLetter(c) || Character.isDigit(c) || c == '-' || c == '_';
    }

    @Override
    public void onSpecialCharTyped(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Example: in "hi #jazz now" with i = 3, findWordEnd stops at the space at 8, so length is
        // 5, the range is (3, 5) and the name is "jazz". A lone '#' gives length 1 and an empty
        // name.
        int length = findWordEnd(str, i) - i;
        Pair<Integer, Integer> range = new Pair<>(Integer.valueOf(i), Integer.valueOf(length));
        String name;
        if (length > 1) {
            name = str.substring(i + 1, i + length);
            Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            name = "";
        }
        // New tags start with a count of 0; only suggestions carry a real count.
        addFeature(range, new HashTag(name, 0));
    }

    @Override
    public void showItems(List<? extends HashTag> items) {
        List<HashTag> list = (List<HashTag>) items;
        // When enabled, a TextSuggestionAdapter is used: its click first removes the feature found
        // at itemStart and itemCount, then selects the tag. Otherwise a SuggestionAdapter lists
        // each tag with its formatted name and count.
        if (enabled) {
            class HashtagClickLambda extends Lambda<Unit> implements Function1<HashTag, Unit> {
                HashtagClickLambda() {
                    super(1);
                }

                @Override
                public final Unit invoke(HashTag hashTag) {
                    Intrinsics.checkNotNullParameter(hashTag, "it");
                    Pair findFeatureAt = findFeatureAt(itemStart, itemCount);
                    if (findFeatureAt != null) {
                        removeFeature(findFeatureAt);
                    }
                    selectItem(getPopup(), hashTag);
                    return Unit.INSTANCE;
                }
            }
            featureProvider = new TextSuggestionAdapter(list, new HashtagClickLambda());
        } else {
            featureProvider = new SuggestionAdapter(context, list, new ItemBinder<HashTag>() {
                @Override
                public void bind(HashTag hashTag, View view) {
                    Intrinsics.checkNotNullParameter(hashTag, "item");
                    ((TextView) view.findViewById(R.id.titileTv)).setText(String.format(stringProvider.getStringValue(R.string.hashtag), hashTag.name));
                    ((TextView) view.findViewById(R.id.countTv)).setText(String.valueOf(hashTag.count));
                }
            }, 0, 8);
        }
        // Either adapter is kept in featureProvider and installed on the popup, which creates the
        // popup if it does not exist yet.
        getPopup().setAdapter(featureProvider);
    }

    @Override
    public void onFeatureEdited(String str, Pair<Integer, Integer> pair, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "text");
        // If the character at the feature's start is no longer the trigger, for example because
        // the '#' was deleted, the whole feature is dropped. Math.max keeps a negative start from
        // indexing before 0.
        if (str.charAt(Math.max(((Number) pair.getFirst()).intValue(), 0)) != hashTagChar) {
            removeFeature(pair);
            return;
        }
        HashTag hashTag = (HashTag) getFeatureData(pair);
        CharSequence obj = hashTag == null ? null : featureText(hashTag);
        // The current text from the feature's start to its word end, '#' included, is compared
        // with featureText of the stored tag; any difference rebuilds the feature.
        String substring = str.substring(Math.max(((Number) pair.getFirst()).intValue(), 0), findWordEnd(str, ((Number) pair.getFirst()).intValue()));
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        if (!Intrinsics.areEqual(substring, obj)) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus(" REMOVE HASH TAG ", pair), "message");
            removeFeature(pair);
            // The rebuilt range keeps the old start and takes its length up to the new word end.
            // For example, "#jazz" at 3 edited to "#jazzy" gives (3, 6).
            Pair newRange = new Pair(pair.getFirst(), Integer.valueOf(findWordEnd(str, ((Number) pair.getFirst()).intValue()) - ((Number) pair.getFirst()).intValue()));
            // Other features that overlap the new span are removed, as happens when deleting a
            // space joins two tags into one word.
            for (Pair<Integer, Integer> pair2 : features) {
                if (overlaps(new Pair(newRange.getFirst(), Integer.valueOf(((Number) newRange.getFirst()).intValue() + ((Number) newRange.getSecond()).intValue())), new Pair(pair2.getFirst(), Integer.valueOf(((Number) pair2.getFirst()).intValue() + ((Number) pair2.getSecond()).intValue())))) {
                    removeFeature(pair2);
                }
            }
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus(" ADD HASH TAG ", newRange), "message");
            // The name skips the leading trigger character and ends at the word end.
            String substring2 = str.substring(((Number) newRange.getFirst()).intValue() + 1, ((Number) newRange.getFirst()).intValue() + ((Number) newRange.getSecond()).intValue());
            Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            addFeature(newRange, new HashTag(substring2, 0));
        }
    }

    @Override
    public List<Pair<Integer, Integer>> getFeatures() {
        Iterable<Pair<Integer, Integer>> iterable = features;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Object obj = next;
            boolean z = true;
            // Ranges of length 1 or less, such as a bare '#' at (3, 1), are left out; (3, 5) is
            // kept.
            if (((Number) ((Pair) next).getSecond()).intValue() <= 1) {
                z = false;
            }
            if (z) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    @Override
    public String featureText(HashTag data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The tag name is put into the R.string.hashtag format. showItems uses the same format, so
        // the suggestion list and the edit comparison agree.
        String format = String.format(stringProvider.getStringValue(R.string.hashtag), Arrays.copyOf(new Object[]{data.name}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        return format;
    }

    /**
     * Scanning starts one past i to skip the trigger character. The result is at least i + 1, even
     * when the next character is not a word character, and never more than the text length.
     */
    public final int findWordEnd(String str, int i) {
        int i2 = i + 1;
        while (i2 < str.length() && isWordChar(str.charAt(i2))) {
            i2++;
        }
        return i2;
    }
}
