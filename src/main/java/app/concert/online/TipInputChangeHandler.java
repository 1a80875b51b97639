/*
 * Text-change callback for the tip amount field. While the fragment's isSubmitting flag is set, it
 * forwards the text to the view model's tipAmount flow and emits whether continue should be
 * enabled. Otherwise the text is ignored.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class TipInputChangeHandler extends Lambda implements Function1 {
    public final TipTheArtistFragment fragment;

    public TipInputChangeHandler(TipTheArtistFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object input) {
        String value = (String) input;
        Intrinsics.checkNotNullParameter(value, "it");
        TipTheArtistFragment fragment = this.fragment;
        if (fragment.isSubmitting) {
            TipTheArtistViewModel vm = fragment.getViewModel();
            Objects.requireNonNull(vm);
            Intrinsics.checkNotNullParameter(value, "value");
            vm.tipAmount.tryEmit(value);
            // Continue is enabled for any text of at least one character: "" gives false and "5"
            // gives true, with no check of the number itself.
            vm.isContinueEnabled.tryEmit(value.length() > 0);
        }
        return Unit.INSTANCE;
    }
}
