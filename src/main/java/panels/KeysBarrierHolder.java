/*
 * A zero-argument function that runs findViewById for keysBarrier in the held TwoPanelsView on
 * each invoke. It yields null if the view is absent and throws ClassCastException if the view is
 * not a Barrier.
 */
package panels;

import androidx.constraintlayout.widget.Barrier;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeysBarrierHolder extends Lambda<Barrier> implements Function0<Barrier> {
    public final TwoPanelsView panelsView;

    public KeysBarrierHolder(TwoPanelsView panelsView) {
        super(0);
        this.panelsView = panelsView;
    }

    @Override
    public final Barrier invoke() {
        return (Barrier) this.panelsView.findViewById(R.id.keysBarrier);
    }
}
