/*
 * Opens a concert screen from the search fragment, given a concert id.
 */
package sybevo;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConcertNavigation extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public ConcertNavigation(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        final int intValue = ((Number) obj).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt("concertId", intValue);
        // Caption and access code are both sent as empty strings, so the destination always finds
        // these keys.
        bundle.putString("concertCaption", "");
        bundle.putString("accessCode", "");
        // Navigates with no NavOptions through the fragment's NavController.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_concertFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
