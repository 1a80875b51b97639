/*
 * Builds a ChatMessage from a JSON object by reading each field on its own. Nested values such as
 * identity, origin, preview, timestamp, user and type are passed through the context to the
 * adapters registered on the same Gson. The message type picks the content class through
 * TYPE_TO_CLASS, except that string content is always treated as text. Parse, state and number
 * errors raised by the field reads are rethrown as JsonParseException, so callers handle a single
 * exception type.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.User;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.model.content.TextContent;

public final class MessageDeserializer implements JsonDeserializer<ChatMessage> {
  @Override
  public ChatMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
  {
    try {
      JsonObject message = json.getAsJsonObject();

      // A fingerprint given as a non-numeric string raises NumberFormatException, which the catch
      // below wraps.
      long fingerprint = message
              .getAsJsonPrimitive("fingerprint")
              .getAsLong();

      ChatMessage.Identity from = context.deserialize(
              message.getAsJsonPrimitive("from"),
              ChatMessage.Identity.class
      );

      // is_me and read are optional and default to false when absent.
      boolean isMe = message.has("is_me") &&
              message.getAsJsonPrimitive("is_me")
                      .getAsBoolean();

      ChatMessage.Origin origin = context.deserialize(
              message.getAsJsonPrimitive("origin"),
              ChatMessage.Origin.class
      );

      // preview may be absent or JSON null, and both give a null list rather than an empty one.
      List preview = message.has("preview") && !(
              message.get("preview")
      ).isJsonNull()
              ? context.<List>deserialize(
              message.getAsJsonArray("preview"),
              ChatMessage.PREVIEW_TYPE
      ) : null;

      boolean isRead = message.has("read") &&
              message.getAsJsonPrimitive("read")
                      .getAsBoolean();

      Date timestamp = context.deserialize(
              message.getAsJsonPrimitive("timestamp"),
              Date.class
      );

      User user = context.deserialize(
              message.get("user"),
              User.class
      );

      ChatMessage.MessageType type = context.deserialize(
              message.getAsJsonPrimitive("type"),
              ChatMessage.MessageType.class
      );

      // The map lookup decides the content class, and a type with no entry is rejected before the
      // content is read.
      Class<? extends MessageContent> clazz = ChatMessage.MessageType.TYPE_TO_CLASS.get(type);
      if (clazz == null)
        throw new JsonParseException(
                "type field: expected one of [text, file, animation, audio, picker, field] " +
                        "found " + type
        );

      JsonElement contentJson = message.get("content");
      MessageContent content;
      // String content becomes TextContent whatever the declared type. For example, a message
      // whose type is not text but whose content is "x" still ends up with TextContent("x").
      if (contentJson instanceof JsonPrimitive) {
        String jsonString = contentJson.getAsString();
        content = new TextContent(jsonString);
      } else {
        content = context.deserialize(contentJson.getAsJsonObject(), clazz);
      }

      return new ChatMessage(
              content,
              fingerprint,
              from,
              isMe,
              origin,
              preview,
              timestamp,
              type,
              isRead,
              user
      );
    } catch (JsonParseException | IllegalStateException | NumberFormatException err) {
      // A JsonParseException raised inside the try is wrapped once more, so it ends up one level
      // deeper in the cause chain.
      throw new JsonParseException(err);
    }
  }
}
