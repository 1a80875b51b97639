/*
 * Wraps a button and a circular progress indicator from an inflated layout, both looked up lazily
 * on first use. The loading calls switch which of the two is shown, and text, enabled state and
 * clicks are passed through to the inner button.
 */
package com.torvevo.show4me.common.ui.client.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import progress.ActionButtonFinder;
import progress.ProgressIndicatorFinder;

/** A button that can be swapped for a progress indicator while its action runs. */
public final class ProgressButtonView extends FrameLayout {
    private final Lazy<MaterialButton> actionButton = LazyKt.lazy(new ActionButtonFinder(this));
    private final Lazy<CircularProgressIndicator> progressIndicator = LazyKt.lazy(new ProgressIndicatorFinder(this));

    public ProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this, true);
    }

    public void showLoading() {
        // The button goes INVISIBLE, not GONE, so it keeps its measured size and the frame does
        // not shrink while the indicator spins.
        actionButton.getValue().setVisibility(View.INVISIBLE);
        progressIndicator.getValue().setVisibility(View.VISIBLE);
    }

    public void showButton() {
        // The indicator is removed from layout entirely once the button is back.
        progressIndicator.getValue().setVisibility(View.GONE);
        actionButton.getValue().setVisibility(View.VISIBLE);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            showButton();
        }
    }

    public CharSequence getText() {
        return actionButton.getValue().getText();
    }

    public void setText(CharSequence text) {
        actionButton.getValue().setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwarded because the inner button is the view that takes clicks, so the frame's own
        // enabled state alone would not block them.
        actionButton.getValue().setEnabled(enabled);
    }

    /** Clicks land on the inner button, so its listener is the one set here. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        actionButton.getValue().setOnClickListener(listener);
    }
}
