/*
 * Captures the generic type List<? extends Integer> for Gson at runtime.
 */
package app.playback.state;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<? extends Integer>> {
}
