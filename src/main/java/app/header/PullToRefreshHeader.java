/*
 * Builds the pull-to-refresh header for SpringView. getView creates a new FrameLayout on each
 * call. It applies the optional background and vertical padding, then adds a centred icon and,
 * when enabled, a text pinned to the bottom centre. A resource id of 0 leaves out its part.
 */
package app.header;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/**
 * SpringView header shown while pulling to refresh: an icon centred above the content, with an
 * optional text. Resource ids of 0 mean "none".
 */
public class PullToRefreshHeader implements SpringView.DragHander {
    /**
     * Used to create the views and to read the screen density.
     */
    private final Context context;
    private final int backgroundRes;
    private final int iconRes;
    private final int textRes;
    /**
     * Text is added only when this is true and textRes is non-zero.
     */
    private final boolean showText;

    public PullToRefreshHeader(Context context, int backgroundRes, int iconRes, int textRes, boolean showText) {
        this.context = context;
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.showText = showText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        FrameLayout header = new FrameLayout(context);
        if (backgroundRes != 0) header.setBackgroundResource(backgroundRes);
        // Converts 12 dp to pixels, truncating: density 2.0 gives 24 px and 1.5 gives 18 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        header.setPadding(0, padding, 0, padding);
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            header.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Both children sit in one FrameLayout, so the text can overlap the icon, which stays
        // centred in the whole header.
        if (showText && textRes != 0) {
            TextView text = new TextView(context);
            text.setText(textRes);
            header.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        }
        return header;
    }
}
