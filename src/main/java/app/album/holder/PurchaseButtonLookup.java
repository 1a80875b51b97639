/*
 * Lazily finds the header's purchase button: invoke looks up R.id.purchaseBtn under the given view
 * and casts it to MaterialButton for AlbumHeaderViewHolder's purchase lazy.
 */
package app.album.holder;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PurchaseButtonLookup extends Lambda implements Function0 {
    public final View view;

    public PurchaseButtonLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return (MaterialButton) this.view.findViewById(R.id.purchaseBtn);
    }
}
