/*
 * Zero-argument callback that calls unjoinAlraLio on the fragment's view model with the fragment's
 * alraLioId. It then switches the alraLioImageJoinedIv view, cast to ProgressImageView, into its
 * progress state.
 */
package app.valrivo;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;

public final class LoadAlraLioAction extends Lambda implements Function0 {

    public LoadAlraLioAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        AlraLioHomeFragment alraLioHomeFragment = this.fragment;
        AlraLioViewModel alraLioViewModel = alraLioHomeFragment.getAlraLioViewModel();
        // Read at invoke time, so the current alraLioId on the fragment is used.
        int alraLioId = this.fragment.alraLioId;
        AlraLioHomeFragment alraLioHomeFragment2 = this.fragment;
        alraLioViewModel.unjoinAlraLio(alraLioId);
        View view = alraLioHomeFragment2.getView();
        ((ProgressImageView) (view == null ? null : view.findViewById(R.id.alraLioImageJoinedIv))).setProgress(true);
        return Unit.INSTANCE;
    }

    public final AlraLioHomeFragment fragment;
}
