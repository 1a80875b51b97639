/*
 * Broadcast receiver tied to an album fragment that reacts to the download-complete system action.
 * It clears the fragment's receiver reference, unregisters itself, hides the toolbar download
 * progress bar, shows the download button again and posts a success message. Every other intent is
 * ignored and leaves the receiver registered.
 */
package app.album2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torvevo.show4me.R;
import com.torvevo.show4me.music.client.album.AlbumFragment;

import app.refresh.InfoView;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final AlbumFragment fragment;

    public DownloadCompleteReceiver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AlbumFragment albumFragment;
        ProgressBar progressBar;
        ImageView imageView;

        // A null intent gives a null action, which fails the comparison, so it is ignored rather
        // than throwing.
        if (Intrinsics.areEqual("android.intent.action.DOWNLOAD_COMPLETE", intent == null ? null : intent.getAction())) {
            // The reference is cleared first; when context is null the receiver is dropped from
            // the fragment but not unregistered.
            this.fragment.receiver = null;
            if (context != null) {
                context.unregisterReceiver(this);
            }

            int i = R.id.toolbarDownloadPb;

            albumFragment = this.fragment;
            // When the fragment has no view, both view updates are skipped, but the success
            // message below is still shown.
            if (albumFragment.getView() == null) {
                progressBar = null;
            } else {
                progressBar = albumFragment.getView().findViewById(i);
            }
            if (progressBar != null) {
                ViewUtils.setVisible(progressBar, false);
            }

            i = R.id.toolbarDownloadBtn;

            albumFragment = this.fragment;
            if (albumFragment.getView() == null) {
                imageView = null;
            } else {
                imageView = albumFragment.getView().findViewById(i);
            }
            // The button is made visible only after the progress bar is hidden, so the toolbar
            // shows one of the two again.
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

            InfoView.showMessageWithDefaults$default(
                    InfoView.instance,
                    "Album downloaded successfully to your download folder",
                    null,
                    0,
                    6
            );
        }
    }
}
