/*
 * Opens the album details screen for an album id, with the same arguments AlbumNavigation sends.
 */
package sybevo;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelvaVoAlbumNavigation extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public WelvaVoAlbumNavigation(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        final int intValue = ((Number) obj).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", intValue);
        // The caption is an empty string, as in AlbumNavigation.
        bundle.putString("albumCaption", "");
        // Only the destination differs from AlbumNavigation: this one opens the details fragment.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_welvaVoAlbumDetailsFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
