/*
 * Reacts to each change of the preference chooser's text. Selected preferences whose names no
 * longer occur in the text are removed and reported to the view's listener. While fewer than three
 * remain, the part of the text being typed is passed to the result callback. When three are
 * selected and all names are still present, the callback is skipped.
 */
package profile.edit.listeners;

import android.text.InputFilter;

import com.torvevo.show4me.profile.client.general.edit.PreferencesChooserView;

import java.util.Iterator;

import app.feed3.NamedEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drops selected preferences whose names are no longer in the entered text
 * and passes the text of the current token on.
 */
public final class PreferencesFilter extends Lambda implements ep.l_2 {
    public final PreferencesChooserView $view;

    public final ep.l_2<String, kotlin.Unit> $onResult;

    public PreferencesFilter(PreferencesChooserView $receiver, ep.l_2<? super String, kotlin.Unit> $onResult) {
        super(1);
        this.$view = $receiver;
        this.$onResult = (ep.l_2<String, kotlin.Unit>) $onResult;
    }

    @Override
    public Object d(Object object) {
        String it = (String) object;
        Intrinsics.checkNotNullParameter(it, "it");
        PreferencesChooserView $receiver = this.$view;
        String text = (String) it;
        // This runs before pruning, so the limit is lifted whenever the change starts from exactly
        // three selections.
        if ($receiver.selectedPreferences.size() == 3) {

            // removes the text length limit
            $receiver.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        }
        Iterator it2 = this.$view.selectedPreferences.iterator();
        Intrinsics.checkNotNullExpressionValue(it2, "preferences.iterator()");
        while (it2.hasNext()) {
            NamedEntity preference = (NamedEntity) it2.next();
            // Matching is case-sensitive substring containment, so a name that still appears
            // anywhere in the text, even inside a longer word, keeps its preference.
            if (!text.contains(preference.name)) {
                // Removing through the iterator lets the collection shrink while it is being
                // walked without a concurrent-modification failure.
                it2.remove();
                PreferencesChooserView.OnPreferencesChangedListener it3 = $receiver.preferencesListener;
                if (it3 != null) {
                    it3.onPreferenceRemoved(preference);
                }
            }
        }
        if ($receiver.selectedPreferences.size() < 3) {
            // With selections present, the text also holds their names, so only the token is sent:
            // from the index findTokenStart gives for the cursor up to the end. For example,
            // "Music, Sp" with the token starting at 7 sends "Sp".
            if (!$receiver.selectedPreferences.isEmpty()) {
                PreferencesChooserView $receiver2 = $receiver;
                int startIndex = $receiver2.findTokenStart(text, $receiver2.getSelectionEnd());
                int endIndex = text.length();
                text = text.substring(startIndex, endIndex);
                Intrinsics.checkNotNullExpressionValue(text, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            }
            this.$onResult.d(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
