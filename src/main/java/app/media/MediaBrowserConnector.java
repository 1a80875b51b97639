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
     * Connecting starts here, but the controller field stays null until ControllerCallback.a runs,
     * so getTransportControls returns null before the connection completes.
     */
    public MediaBrowserConnector(Context context, ComponentName componentName) {
        Intrinsics.checkNotNullParameter(context, "context");
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, componentName,
                new ControllerCallback(context), null);

        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        ((MediaBrowserCompat.MediaBrowserImplApi21) mediaBrowser.a).b.connect();
        browser = mediaBrowser;
    }

    public final MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat current = this.controller;
        return current != null ? current.a.a() : null;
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
        public void a() {
            MediaBrowserCompat.MediaBrowserImplApi21 impl = (MediaBrowserCompat.MediaBrowserImplApi21) browser.a;
            // The session token is taken from the framework browser on first use
            if (impl.h == null) {
                impl.h = MediaSessionCompat.Token.fromToken(impl.b.getSessionToken(), null);
            }
            MediaSessionCompat.Token token = impl.h;

            // Every time a connection completes, the controller is replaced with a new one built
            // from the cached token.
            controller = new MediaControllerCompat(context, token);
        }


    }
}
