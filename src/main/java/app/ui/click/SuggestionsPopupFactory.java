/*
 * Builds the suggestions PopupWindow in one of two forms, chosen by which constructor ran: a
 * FixedWidthListPopup dropping down from an EditText, or a wrapper that shows and hides an
 * existing ViewGroup. Each create call returns a new SuggestionsPopupView around the result.
 */
package app.ui.click;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import app.model.ViewExtensionsKt;

import popup.ContextPopupFactory;
import popup.FixedWidthListPopup;

import suggestions.PopupWindow;

public final class SuggestionsPopupFactory implements ContextPopupFactory {
    // 0: list popup anchored to an EditText, 1: panel inside a ViewGroup
    public final int mode;
    public final Object anchor;

    public SuggestionsPopupFactory(ViewGroup viewGroup) {
        this.mode = 1;
        this.anchor = viewGroup;
    }

    @Override
    public PopupWindow create(Context context) {
        switch (this.mode) {
            case 0: {
                FixedWidthListPopup fixedWidthListPopup = new FixedWidthListPopup(context, null, 0, 6);
                // Holds the dpToPx result for 200, not a dp value. It is stored in maxWidth below,
                // and SuggestionsPopupView.updateHeight later reads it as the height cap.
                int widthDp = ViewExtensionsKt.dpToPx(context, 200.0f);
                // -2 and -1 are the WRAP_CONTENT and MATCH_PARENT constants, and 80 is
                // Gravity.BOTTOM.
                fixedWidthListPopup.setHeight(-2);
                fixedWidthListPopup.setWidth(-1);
                fixedWidthListPopup.setDropDownGravity(80);
                fixedWidthListPopup.setAnchorView((EditText) this.anchor);
                // Non-modal, so the anchored EditText keeps focus and keeps taking input while the
                // list is open.
                fixedWidthListPopup.setModal(false);
                fixedWidthListPopup.setVerticalOffset(-ViewExtensionsKt.dpToPx(context, 8.0f));
                ListView listView = fixedWidthListPopup.getListView();
                if (listView != null) {
                    listView.setZ(0.0f);
                }
                fixedWidthListPopup.maxWidth = widthDp;
                fixedWidthListPopup.setBackgroundDrawable(new ColorDrawable(0));
                return new SuggestionsPopupView(fixedWidthListPopup);
            }
            default:
                return new SuggestionsPopupView((ViewGroup) this.anchor);
        }
    }

    public SuggestionsPopupFactory(EditText editText) {
        this.mode = 0;
        this.anchor = editText;
    }
}
