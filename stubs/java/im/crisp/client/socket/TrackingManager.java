// Stand-in for the chat SDK's message tracker (im.crisp.client.socket, not served): sends the chat's messages to the
// session ("message:send" through CrispSocket); an animation picked in the chat goes out as a message naming it at its
// address.
package im.crisp.client.socket;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import im.crisp.client.internal.data.model.GifMessage;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.network.events.outbound.TextMessage;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.serialization.GsonProvider;

public final class TrackingManager {
    private static final TrackingManager INSTANCE = new TrackingManager();

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    public void send(TextMessage message) {
        try {
            JSONObject data = new JSONObject(GsonProvider.gson().toJson(message));
            CrispSocket.getInstance().sendAction(new SocketAction("message:send", data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void send(GifMessage gif) {
        String name = Uri.parse(gif.getUrl()).getLastPathSegment();
        send(new TextMessage(System.currentTimeMillis(), new FileContent(name, gif.getUrl(), "image/gif")));
    }
}
