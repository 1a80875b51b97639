// Stand-in for the chat SDK's text formatter (im.crisp.client internals, not served): a text with HTML marks shown styled.
package im.crisp.client.internal.utils;

import androidx.core.text.HtmlCompat;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
