/*
 * Holds one shared Gson instance in a static field for reuse.
 */
package app.playback.state;

import com.google.gson.Gson;

public final class GsonProvider {
    public static final Gson gson = new Gson();
}
