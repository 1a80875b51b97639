/*
 * Single-method contract that builds a PopupWindow for a given Context.
 */
package popup;

import android.content.Context;

import suggestions.PopupWindow;

public interface ContextPopupFactory {
    PopupWindow create(Context context);
}
