/*
 * Zero-argument callback that looks up the album fragment's NavController each time it is invoked,
 * instead of storing one.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumFragment;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

public final class AlbumNavControllerLambda extends Lambda<androidx.navigation.NavController> implements a_2<androidx.navigation.NavController> {

    public final AlbumFragment fragment;

    @Override
    public androidx.navigation.NavController f() {
        AlbumFragment albumFragment = fragment;
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        return androidx.navigation.fragment.NavHostFragment.findNavController(albumFragment);
    }

    public AlbumNavControllerLambda(AlbumFragment albumFragment) {
        super(0);
        this.fragment = albumFragment;
    }
}
