/*
 * Maps a session's game status to the compact JSON form and back. False stands for already played
 * or declined, the string "default" stands for possible, and JSON null stands for no status.
 * Reading rejects any other value, including true and any other string, with a JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import im.crisp.client.internal.model.Session.Status.GameStatus;

public final class GameStatusAdapter
    implements JsonSerializer<GameStatus>, JsonDeserializer<GameStatus> {
    private static final String DEFAULT = "default";

    @Override
    public GameStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        if (json instanceof JsonNull) return null;

        try {
            // getAsJsonPrimitive throws IllegalStateException for objects and arrays, and the
            // catch below rewraps it as a parse error.
            JsonPrimitive value = json.getAsJsonPrimitive();

            if (value.isBoolean()) {
                // A true value leaves this branch without returning and falls through to the throw
                // below.
                if (!json.getAsBoolean()) {
                    return GameStatus.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (value.isString() && DEFAULT.equals(json.getAsString())) {
                return GameStatus.POSSIBLE;
            }
        } catch (IllegalStateException err) {
            throw new JsonParseException(err);
        }

        // Reached for true, for strings other than "default" and for numbers.
        throw new JsonParseException(
                "game field: expected false boolean, default String or null, found " +
                        json.getClass()
        );
    }

    @Override
    public JsonElement serialize(GameStatus src, Type typeOfSrc, JsonSerializationContext context)
    {
        switch (src) {
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(false);
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT);
            default:
                // Any other constant is written as JSON null.
                return JsonNull.INSTANCE;
        }
    }
}
