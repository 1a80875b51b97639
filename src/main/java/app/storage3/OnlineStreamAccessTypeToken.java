/*
 * Gson type token for Set<Integer>, keeping the generic type for parsing.
 */
package app.storage3;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public final class OnlineStreamAccessTypeToken extends TypeToken<Set<? extends Integer>> {
}
