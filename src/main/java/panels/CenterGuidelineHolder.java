/*
 * A zero-argument function that looks up the centerGuideline view inside the held TwoPanelsView on
 * every invoke. It returns null when findViewById finds no such view, and nothing is cached here.
 */
package panels;

import androidx.constraintlayout.widget.Guideline;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CenterGuidelineHolder extends Lambda<Guideline> implements Function0<Guideline> {
    public final TwoPanelsView panelsView;

    public CenterGuidelineHolder(TwoPanelsView panelsView) {
        super(0);
        this.panelsView = panelsView;
    }

    @Override
    public final Guideline invoke() {
        return (Guideline) this.panelsView.findViewById(R.id.centerGuideline);
    }
}
