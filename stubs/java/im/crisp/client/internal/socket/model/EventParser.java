// Stand-in for the chat SDK's socket event parser (im.crisp.client internals, not served): reads a payload with the SDK's Gson (GsonProvider).
package im.crisp.client.internal.socket.model;

import com.google.gson.JsonParseException;

import org.json.JSONObject;

import im.crisp.client.serialization.GsonProvider;

public final class EventParser {

    private EventParser() {
    }

    /** The event, or null when the payload does not fit its type. */
    public static <T extends SocketEvent> T parse(JSONObject json, Class<T> type) {
        try {
            return GsonProvider.gson().fromJson(json.toString(), type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
