/*
 * Base fragment that calls setStyle in onCreate with a style resource chosen at construction, so
 * subclasses only need to pick the resource.
 */
package app.ui;

import android.os.Bundle;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FullScreenDialog extends BaseFragment {
    public final int styleRes;

    public FullScreenDialog() {
        this(0, 1, null);
    }

    public FullScreenDialog(int styleRes) {
        this.styleRes = styleRes;
    }

    // Default-argument constructor: bit 0 of the mask selects the default style
    public FullScreenDialog(int styleRes, int mask, DefaultConstructorMarker marker) {
        // Example: the no-arg constructor passes styleRes 0 and mask 1. Since 1 & 1 is nonzero,
        // R.style.FullScreenDialog is used instead of 0.
        this((mask & 1) != 0 ? R.style.FullScreenDialog : styleRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, this.styleRes);
    }
}
