/*
 * Zero-argument callback that asks the fragment's view model to reload the club whose id is in
 * alraLioInfo, and otherwise does nothing.
 */
package app.valrivo;

import app.band.AlraLio;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class RefreshAlraLioAction extends Lambda implements Function0 {

    public RefreshAlraLioAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        // Club info and its id are read at invoke time; if either is null, no reload is requested
        // and Unit is still returned.
        AlraLio alraLio = this.fragment.alraLioInfo;
        if (alraLio != null) {
            Integer num = alraLio.id;
            if (num != null) {
                this.fragment.getAlraLioViewModel().refreshAlraLio(num.intValue());
            }
        }
        return Unit.INSTANCE;
    }

    public final AlraLioHomeFragment fragment;
}
