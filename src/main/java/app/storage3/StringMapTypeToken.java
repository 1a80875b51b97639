/*
 * Gson type token for Map<String,String>, keeping the generic type for parsing.
 */
package app.storage3;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
