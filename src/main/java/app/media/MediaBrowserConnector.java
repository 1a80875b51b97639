package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an {@link MediaBrowserCompat} connection to a
 * {@link MediaBrowserServiceCompat}.
 */
public final class MediaBrowserConnector {

    public MediaControllerCompat controller;
    public final MediaBrowserCompat browser;

    /**
     * Connecting starts here, but the controller field stays null until ControllerCallback.onConnected runs,
     * so getTransportControls returns null before the connection completes.
     */
    public MediaBrowserConnector(Context context, ComponentName componentName) {
        Intrinsics.checkNotNullParameter(context, "context");
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, componentName,
                new ControllerCallback(context), null);

        mediaBrowser.connect();
        browser = mediaBrowser;
    }

    public final MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat current = this.controller;
        return current != null ? current.getTransportControls() : null;
    }


    /**
     * An inner class because it reads the outer browser field and writes the outer controller
     * field.
     */
    public final class ControllerCallback extends MediaBrowserCompat.ConnectionCallback {

        public final Context context;

        public ControllerCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onConnected() {
            // The session token is taken from the framework browser on first use
            MediaSessionCompat.Token token = browser.getSessionToken();

            // Every time a connection completes, the controller is replaced with a new one built
            // from the cached token.
            controller = new MediaControllerCompat(context, token);
        }


    }
}
