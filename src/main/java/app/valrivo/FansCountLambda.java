/*
 * A zero-argument callback that asks the parent view model for the next page of fans of the artist
 * named in the fragment's navigation args.
 */
package app.valrivo;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioFansFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FansCountLambda extends Lambda implements Function0 {
    public final AlraLioFansFragment fragment;

    public FansCountLambda(AlraLioFansFragment fm) {
        super(0);
        this.fragment = fm;
    }

    @Override
    public Object invoke() {
        AlraLioViewModel model;
        int artistId;
        AlraLioFansFragment fm = this.fragment;
        int i = AlraLioFansFragment.Companion;
        model = fm.getParentViewModel();
        artistId = this.fragment.getArgs().artistId;
        Integer page = model.nextFansPage;
        // A null nextFansPage means no further page is known, so no load starts. The field is read
        // again for the call itself.
        if (page != null) {
            page.intValue();
            model.loadMoreFans(artistId, model.nextFansPage);
        }
        return Unit.INSTANCE;
    }
}
