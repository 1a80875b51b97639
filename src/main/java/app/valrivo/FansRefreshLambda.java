package app.valrivo;

import com.torvevo.show4me.alralio.client.home.AlraLioFansFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads fans through the parent view model, using the artist id from the fragment's args,
 * read on each invoke.
 */
public final class FansRefreshLambda extends Lambda implements Function0 {
    public final AlraLioFansFragment fragment;

    public FansRefreshLambda(AlraLioFansFragment fm) {
        super(0);
        this.fragment = fm;
    }

    @Override
    public Object invoke() {
        AlraLioFansFragment fm = this.fragment;
        int i = AlraLioFansFragment.Companion;
        fm.getParentViewModel().loadFans(this.fragment.getArgs().artistId);
        return Unit.INSTANCE;
    }
}
