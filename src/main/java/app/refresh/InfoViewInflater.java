/*
 * Supplies the LayoutInflater for InfoView's lazy inflater field, built from whatever activity
 * InfoView.activityRef holds when first asked.
 */
package app.refresh;

import android.view.LayoutInflater;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import app.ui.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoViewInflater extends Lambda implements Function0 {
    public static final InfoViewInflater INSTANCE = new InfoViewInflater();

    public InfoViewInflater() {
        super(0);
    }

    @Override
    public Object invoke() {
        WeakReference<BaseActivity> weakReference = InfoView.activityRef;
        if (weakReference != null) {
            return LayoutInflater.from(weakReference.get());
        }
        // Before InfoView.init sets the reference, this throws
        // UninitializedPropertyAccessException instead of returning.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
