/*
 * One click listener class serves three album-screen buttons, and the integer passed at
 * construction chooses which. 0 launches album playback in the view model's coroutine scope, 1
 * navigates up, and any other value refreshes the album. The fragment is held for the listener's
 * whole lifetime, and each click fetches the fragment's view model at that moment rather than one
 * captured earlier.
 */
package app.album2;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumFragment;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the refresh branch,
     * so 2 and -1 behave the same.
     */
    public final int action;
    public final AlbumFragment fragment;

    public AlbumClickListener(AlbumFragment albumFragment, int i) {
        this.action = i;
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlbumFragment albumFragment = this.fragment;
                int i = AlbumFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                AlbumViewModel viewModel = albumFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Playback is launched on the view model's dispatcher, and onClick returns at once
                // without waiting for it to run or finish.
                viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumCoroutine2Kt.playAlbumCoroutine2(viewModel, (kotlin.coroutines.Continuation) c));
                return;
            case 1:
                AlbumFragment albumFragment2 = this.fragment;
                int i2 = AlbumFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(albumFragment2, "this$0");
                NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(albumFragment2);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                // navigateUp returns to the previous destination in the fragment's navigation
                // host; its boolean result is ignored.
                findNavController.navigateUp();
                return;
            default:
                AlbumFragment albumFragment3 = this.fragment;
                int i3 = AlbumFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(albumFragment3, "this$0");
                // Values such as 2 or 7 land here, so adding a new button code needs a new case
                // above this default.
                albumFragment3.refreshAlbum();
                return;
        }
    }
}
