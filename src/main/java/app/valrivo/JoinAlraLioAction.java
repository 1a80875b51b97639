/*
 * Zero-argument callback that asks the fragment's view model to join the club given by the
 * fragment's alraLioId. It then blanks the action button's text and shows the joinPb progress view
 * in the fragment's current layout.
 */
package app.valrivo;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.ViewUtils;
import kotlin.Unit;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class JoinAlraLioAction extends Lambda implements Function0 {

    public JoinAlraLioAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        AlraLioHomeFragment alraLioHomeFragment = this.fragment;
        AlraLioViewModel alraLioViewModel = alraLioHomeFragment.getAlraLioViewModel();
        // The id is read when the callback runs, not when it is built, so a later change to
        // alraLioId on the fragment is picked up.
        int alraLioId = this.fragment.alraLioId;
        AlraLioHomeFragment alraLioHomeFragment2 = this.fragment;
        alraLioViewModel.joinAlraLio(alraLioId);
        // Both views are found again through getView(), after joinAlraLio has been called.
        View view = alraLioHomeFragment2.getView();
        ((AppCompatButton) (view == null ? null : view.findViewById(R.id.alraLioActionBtn))).setText("");
        View view2 = alraLioHomeFragment2.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.joinPb);
        // joinPb is made visible while the button text stays empty.
        ViewUtils.setVisible(findViewById, true);
        return Unit.INSTANCE;
    }

    public final AlraLioHomeFragment fragment;
}
