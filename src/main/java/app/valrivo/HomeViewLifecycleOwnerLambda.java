/*
 * Supplies the fragment's view lifecycle owner at the moment of the call, so each call reflects
 * the current view. getViewLifecycleOwner itself throws IllegalStateException when the fragment
 * has no view.
 */
package app.valrivo;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewLifecycleOwnerLambda extends Lambda implements Function0 {
    public final AlraLioHomeFragment fragment;

    public HomeViewLifecycleOwnerLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        LifecycleOwner lc = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lc, "viewLifecycleOwner");
        return lc;
    }
}
