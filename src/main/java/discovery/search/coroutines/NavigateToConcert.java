/*
 * Callback that opens the concert destination for a given id. It gets the fragment's NavController
 * and fills a Bundle with concertId set to the id. concertCaption and accessCode are both set to
 * empty strings. It then navigates along R.id.action_to_concertFragment.
 */
package discovery.search.coroutines;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToConcert extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public NavigateToConcert(SybeVoResultsFragment sybeVoResultsFragment) {
        super(1);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        // Throws IllegalStateException if no NavController can be found for the fragment.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter("", "concertCaption");
        Intrinsics.checkNotNullParameter("", "accessCode");
        Intrinsics.checkNotNullParameter("", "concertCaption");
        Intrinsics.checkNotNullParameter("", "accessCode");
        // For example, invoke(9) sends concertId=9, concertCaption="" and accessCode="".
        Bundle bundle = new Bundle();
        bundle.putInt("concertId", intValue);
        bundle.putString("concertCaption", "");
        bundle.putString("accessCode", "");
        // Null NavOptions leave the action's own navigation options in effect.
        findNavController.navigate(R.id.action_to_concertFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
