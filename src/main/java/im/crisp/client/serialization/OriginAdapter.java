/*
 * Converts a message origin to and from a bare JSON string: reading wraps the string in a new
 * Origin, and writing emits the value it holds.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import im.crisp.client.internal.model.ChatMessage;

public class OriginAdapter
        implements JsonSerializer<ChatMessage.Origin>, JsonDeserializer<ChatMessage.Origin> {
  @Override
  public ChatMessage.Origin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
  {
    // getAsString also accepts numbers and booleans, so a JSON 5 becomes the origin "5".
    return new ChatMessage.Origin(json.getAsString());
  }

  @Override
  public JsonElement serialize(ChatMessage.Origin src, Type typeOfSrc, JsonSerializationContext context)
  {
    return new JsonPrimitive(src.getValue());
  }
}
