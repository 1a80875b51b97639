/*
 * A zero-argument callback that gates an action on being signed in. For a guest, it asks the view
 * model to request login and returns false; otherwise it returns true with no side effects. The
 * result is a boxed Boolean rather than Unit.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeToggleLambda extends Lambda implements Function0 {
    public final AlraLioHomeFragment fragment;

    public HomeToggleLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AlraLioHomeFragment fragment = this.fragment;
        AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
        boolean status;
        if (fragment.getAlraLioViewModel().isGuest()) {
            this.fragment.getAlraLioViewModel().requestLogin();
            status = false;
        } else {
            status = true;
        }
        return status;
    }
}
