// Stand-in for the chat SDK's public session event (im.crisp.client.data, not served): a named, coloured event with its data, pushed to the session.
package im.crisp.client.data;

import java.util.HashMap;
import java.util.Map;

public final class SessionEvent {
    public final String name;
    public final Color color;
    public final Map<String, Object> data = new HashMap<>();

    public SessionEvent(String name, Color color) {
        this.name = name;
        this.color = color;
    }

    public void setInt(String key, int value) {
        data.put(key, value);
    }

    public void setBool(String key, boolean value) {
        data.put(key, value);
    }

    public void setString(String key, String value) {
        data.put(key, value);
    }

    public enum Color {
        BLACK, BLUE, BROWN, GREEN, GREY, ORANGE, PINK, PURPLE, RED, YELLOW
    }
}
