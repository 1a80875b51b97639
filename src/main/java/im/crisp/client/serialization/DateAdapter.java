/*
 * Converts java.util.Date to and from a JSON number of milliseconds since the Unix epoch, so a
 * value round-trips exactly: 1500 reads as 1.5 seconds past the epoch and writes back as 1500.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter
        implements JsonSerializer<Date>, JsonDeserializer<Date> {
  @Override
  public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
  {
    try {
      return new Date(json.getAsLong());
    } catch (ClassCastException err) {
      throw new JsonParseException(err);
    }
  }

  @Override
  public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context)
  {
    // Only the millisecond count is written, so no time zone or formatting is involved.
    return new JsonPrimitive(src.getTime());
  }
}
