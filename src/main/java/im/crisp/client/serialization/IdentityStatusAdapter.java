/*
 * Converts a session's identity status between its enum form and the JSON values false, "default",
 * "email" and "phone". Reading maps false to provided-or-not-required and the three strings to
 * undecided, email and phone. Every other input, including true, unknown strings, objects and
 * arrays, ends in a JsonParseException. Writing is the inverse for those four constants.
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

import im.crisp.client.internal.model.Session.Status.IdentityStatus;

public final class IdentityStatusAdapter
        implements JsonSerializer<IdentityStatus>, JsonDeserializer<IdentityStatus> {
  private static final String DEFAULT = "default", EMAIL = "email", PHONE = "phone";

  @Override
  public IdentityStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
  {
    try {
      // Objects and arrays make this throw IllegalStateException, which the catch below wraps.
      JsonPrimitive value = json.getAsJsonPrimitive();
      if (value.isBoolean()) {
        if (!json.getAsBoolean()) {
          return IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
        }
      } else if (value.isString()) {
        // An unmatched string such as "sms" falls out of the switch and reaches the throw below.
        switch (json.getAsString()) {
          case DEFAULT:
            return IdentityStatus.UNDECIDED;
          case EMAIL:
            return IdentityStatus.EMAIL;
          case PHONE:
            return IdentityStatus.PHONE;
        }
      }
    } catch (IllegalStateException err) {
      throw new JsonParseException(err);
    }

    throw new JsonParseException(
            "identity field: expected false boolean or String, found " + json.getClass()
    );
  }

  @Override
  public JsonElement serialize(IdentityStatus src, Type typeOfSrc, JsonSerializationContext context)
  {
    switch (src) {
      case PROVIDED_OR_NOT_REQUIRED:
        return new JsonPrimitive(false);
      case UNDECIDED:
        return new JsonPrimitive(DEFAULT);
      case EMAIL:
        return new JsonPrimitive(EMAIL);
      case PHONE:
        return new JsonPrimitive(PHONE);
      default:
        // Any other constant is written as JSON null.
        return JsonNull.INSTANCE;
    }
  }
}
