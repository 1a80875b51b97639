package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Each time it is invoked, it returns the NavController of the captured follow view.
 */
public final class FollowStateAction extends Lambda<NavController> implements Function0<NavController> {
    public final FollowView followView;

    public FollowStateAction( FollowView followView) {
        super(0);
        this.followView = followView;
    }

    @Override
    public NavController invoke() {
        FollowView followView = this.followView;
        return Navigation.findNavController(followView);
    }
}
