/*
 * Opens an album screen from the search fragment, given an album id.
 */
package sybevo;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlbumNavigation extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public AlbumNavigation(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any boxed Number; a Long id is narrowed to int, so values beyond int range wrap.
        final int intValue = ((Number) obj).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", intValue);
        // The caption is sent as an empty string rather than left out.
        bundle.putString("albumCaption", "");
        // Uses the fragment's NavController with no NavOptions, so the destination's default
        // transitions apply.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_albumFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
