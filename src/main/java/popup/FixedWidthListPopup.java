package popup;

import app.model.ViewExtensionsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

public class FixedWidthListPopup extends ListPopupWindow {
    public int maxWidth;

    public FixedWidthListPopup(Context context, AttributeSet attr, int defStyle, int defaultsMask) {
        // bit 4 of the mask means defStyle was not given and falls back to 0
        super(context, attr, (defaultsMask & 4) != 0 ? 0 : defStyle);
        // The width cap is 220 dp converted to pixels for this context's density.
        this.maxWidth = ViewExtensionsKt.dpToPx(context, 220.0f);
    }
}
