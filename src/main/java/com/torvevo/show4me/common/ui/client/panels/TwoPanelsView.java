/*
 * Builds key and value rows at run time inside a layout inflated once in the constructor. Each
 * setRows call removes the rows added last time, then creates a key text view and a
 * TrimmedTextView value for every model and wires them with a cloned ConstraintSet. After the
 * loop, the barrier is pointed at all key ids, so every value starts after the widest key. The
 * guideline and the barrier are resolved lazily by their holder objects.
 */
package com.torvevo.show4me.common.ui.client.panels;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView;

import java.util.ArrayList;
import java.util.List;

import app.ui2.TwoPanelLineModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import panels.CenterGuidelineHolder;
import panels.KeysBarrierHolder;
import panels.TrimmedTextLayoutListener;

/**
 * Key/value rows in two columns: keys start at the left edge, up to the centre guideline, and the
 * values start 12dp after the widest key. A row with a MaxLineDescription trims its value.
 */
public final class TwoPanelsView extends ConstraintLayout {
    public static final int DEFAULT_STYLE = 0;

    private final Lazy<Guideline> centerGuideline = LazyKt.lazy(new CenterGuidelineHolder(this));
    private final Lazy<Barrier> keysBarrier = LazyKt.lazy(new KeysBarrierHolder(this));
    /**
     * Only the views added by setRows are tracked here, so clearing removes the rows and never the
     * inflated guideline or barrier.
     */
    private final List<View> rowViews = new ArrayList<>();

    public TwoPanelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_two_panels, this, true);
    }

    /** Replaces the rows shown with the given ones, in list order. */
    public void setRows(List<TwoPanelLineModel> rows) {
        for (View view : rowViews) {
            removeView(view);
        }
        rowViews.clear();
        Context context = getContext();
        // Filled in row order and handed to the barrier after the loop; an empty list gives an
        // empty array, and the barrier then references no keys.
        int[] keyIds = new int[rows.size()];
        // A null value marks the first row, which is pinned to the parent's top.
        Integer lastValueId = null;
        for (int i = 0; i < rows.size(); i++) {
            TwoPanelLineModel row = rows.get(i);
            AppCompatTextView keyView = new AppCompatTextView(context);
            keyView.setId(View.generateViewId());
            keyView.setText(row.key);
            TextViewCompat.setTextAppearance(keyView, R.style.Body_14_R);
            keyView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_opacity_48, context.getTheme()));
            keyView.setLines(1);
            // One line, cut with an ellipsis, so a long key cannot grow taller than its value or
            // spill past the guideline.
            keyView.setEllipsize(TextUtils.TruncateAt.END);
            addView(keyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            TrimmedTextView valueView = new TrimmedTextView(context, null);
            valueView.setId(View.generateViewId());
            valueView.setText(row.value);
            TextViewCompat.setTextAppearance(valueView, R.style.Body_14_R);
            // Only rows with a max-line description get the trimming listener, and it receives the
            // full text so it can re-trim on every layout.
            if (row.valueMaxLineDescription != null) {
                valueView.addOnLayoutChangeListener(new TrimmedTextLayoutListener(valueView, row.value, row.valueMaxLineDescription));
            }
            addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            ConstraintSet set = new ConstraintSet();
            // Cloning copies the constraints of every child already added, so applying this set
            // keeps the earlier rows' wiring; this is repeated once per row.
            set.clone(this);
            // Lets a wrap_content view still respect its start and end anchors, so a long key is
            // cut at the guideline and not laid past it.
            set.constrainedWidth(keyView.getId(), true);
            set.connect(keyView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(keyView.getId(), ConstraintSet.END, centerGuideline.getValue().getId(), ConstraintSet.START);
            // A bias of 0 left-aligns the text inside the span between its anchors.
            set.setHorizontalBias(keyView.getId(), 0f);
            // Each row sits 8dp below the value of the row before it.
            if (lastValueId == null) {
                set.connect(keyView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            } else {
                set.connect(keyView.getId(), ConstraintSet.TOP, lastValueId, ConstraintSet.BOTTOM, dpToPx(8));
            }
            set.constrainedWidth(valueView.getId(), true);
            // For example, at density 2.75 the 12dp gap becomes 33px past the barrier's end.
            set.connect(valueView.getId(), ConstraintSet.START, keysBarrier.getValue().getId(), ConstraintSet.END, dpToPx(12));
            set.connect(valueView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // The value's top is aligned with its key's top, and the next row is measured from
            // this value's bottom, so a multi-line value pushes later rows down.
            set.connect(valueView.getId(), ConstraintSet.TOP, keyView.getId(), ConstraintSet.TOP);
            set.setHorizontalBias(valueView.getId(), 0f);
            set.applyTo(this);

            keyIds[i] = keyView.getId();
            lastValueId = valueView.getId();
            rowViews.add(keyView);
            rowViews.add(valueView);
        }
        // Set after all rows exist, because the barrier must reference every key to sit past the
        // widest one.
        keysBarrier.getValue().setReferencedIds(keyIds);
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel; for example, 8dp at density 1.5 gives 12px, and at 2.75 it
        // gives 22px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
