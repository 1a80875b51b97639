/*
 * A zero-argument callback that reloads the artist club by passing the fragment's alraLioId and
 * alraLioAlias to the view model's loadAlraLio. Both fields are read at each call, so values set
 * after construction are the ones used.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeQueryLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AlraLioHomeFragment fragment;

    public HomeQueryLambda(AlraLioHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        AlraLioHomeFragment fragment = this.fragment;
        AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
        AlraLioViewModel model = fragment.getAlraLioViewModel();
        int artistId = this.fragment.alraLioId;
        String alias = this.fragment.alraLioAlias;
        model.loadAlraLio(artistId, alias);
        return Unit.INSTANCE;
    }
}
