/*
 * Deserializes a user from a JSON object. It reads nickname, user_id and type only when each is a
 * string and ignores other shapes instead of failing. A user_id gives a user with that id and the
 * nickname, which may be null. Without a user_id, a type of "website" gives the website user. Any
 * other case, and any non-object input, gives null.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import im.crisp.client.internal.model.User;

public final class UserAdapter implements JsonDeserializer<User> {
  private static final String NICKNAME_KEY = "nickname",
          USER_ID_KEY = "user_id",
          TYPE_KEY = "type",
          AVATAR_KEY = "avatar",
          WEBSITE_KEY = "website";

  @Override
  public User deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context)
  {
    if (!jsonElement.isJsonObject()) return null;

    JsonObject json = jsonElement.getAsJsonObject();

    // Each field is read in two steps so that a number, boolean, object or null yields null
    // instead of an exception. For example, "user_id": 42 is ignored.
    JsonPrimitive nicknameRaw = json.has(NICKNAME_KEY) && json.get(NICKNAME_KEY).isJsonPrimitive()
            ? json.getAsJsonPrimitive(NICKNAME_KEY)
            : null;
    String nickname = nicknameRaw != null && nicknameRaw.isString()
            ? nicknameRaw.getAsString()
            : null;

    JsonPrimitive userIdRaw = json.has(USER_ID_KEY) && json.get(USER_ID_KEY).isJsonPrimitive()
            ? json.getAsJsonPrimitive(USER_ID_KEY)
            : null;
    String userId = userIdRaw != null && userIdRaw.isString()
            ? userIdRaw.getAsString()
            : null;

    JsonPrimitive typeRaw = json.has(TYPE_KEY) && json.get(TYPE_KEY).isJsonPrimitive()
            ? json.getAsJsonPrimitive(TYPE_KEY)
            : null;
    String typeStr = typeRaw != null && typeRaw.isString()
            ? typeRaw.getAsString()
            : null;

    User user;
    // user_id takes precedence: {"user_id":"u1","type":"website"} gives a user with id u1, not the
    // website user.
    if (userId != null) {
      user = new User(nickname, userId);
    } else if (WEBSITE_KEY.equals(typeStr)) {
      user = User.website();
    } else {
      // A missing user_id with no type, or with a type other than "website", leaves the message
      // without a user.
      user = null;
    }

    return user;
  }
}
