package app.views;

import android.view.View;
import android.widget.TextView;

import app.strings.StringProvider;

/** R8-outlined view step: set a string resource on a text view, then find the view with the next id. */
public final class ViewHelper {
    public static View findTextView(StringProvider stringProvider, int stringRes, TextView textView, View root, int nextId) {
        textView.setText(stringProvider.getStringValue(stringRes));
        return root.findViewById(nextId);
    }
}
