/*
 * Zero-argument callback that asks the fragment's view model to reload the club held in
 * alraLioInfo, then hides the action button and the joined icon, shows the premium icon and
 * attaches a click listener to it. The reload comes before the view check, so it still runs after
 * the fragment's view is gone.
 */
package app.valrivo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.band.AlraLio;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.ViewUtils;
import kotlin.Unit;
import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class AlraLioViewSetupAction extends Lambda implements Function0 {

    public AlraLioViewSetupAction(AlraLioHomeFragment alraLioHomeFragment) {
        super(0);
        this.fragment = alraLioHomeFragment;
    }

    @Override
    public Object invoke() {
        // The reload is skipped when alraLioInfo is null or its id is null, so a club that is not
        // loaded yet is never refreshed.
        AlraLio alraLio = this.fragment.alraLioInfo;
        if (alraLio != null) {
            Integer num = alraLio.id;
            if (num != null) {
                this.fragment.getAlraLioViewModel().refreshAlraLio(num.intValue());
            }
        }
        View view = fragment.getView();
        // Once the fragment's view is gone there is nothing to update.
        if (view == null) {
            return Unit.INSTANCE;
        }
        // Each lookup goes through getView() again; the action button and joined icon are hidden
        // before the premium icon is shown.
        ViewUtils.setVisible(view == null ? null : view.findViewById(R.id.alraLioActionBtn), false);
        View view2 = fragment.getView();
        ViewUtils.setVisible(view2 == null ? null : view2.findViewById(R.id.alraLioImageJoinedIv), false);
        View view3 = fragment.getView();
        ViewUtils.setVisible(view3 == null ? null : view3.findViewById(R.id.alraLioImagePremiumIv), true);
        View view4 = fragment.getView();
        AppCompatImageView appCompatImageView = (AppCompatImageView) (view4 == null ? null : view4.findViewById(R.id.alraLioImagePremiumIv));
        AlraLioHomeFragment fragment = this.fragment;
        // The listener gets the same fragment and the code 9.
        appCompatImageView.setOnClickListener(new HomeClickListener(fragment, 9));
        return Unit.INSTANCE;
    }

    /**
     * Fragment whose view model, club info and views are used on each invoke.
     */
    public final AlraLioHomeFragment fragment;
}
