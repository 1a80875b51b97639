/*
 * Decodes a message update, which carries only a fingerprint and new content, into a
 * MessageUpdate. The update has no type of its own, so the method looks up the existing message in
 * the CrispClient singleton by fingerprint and uses that message's type to choose the content
 * class. It therefore depends on the client already holding the message. An unknown fingerprint or
 * an unmapped type is reported as a JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.network.events.inbound.MessageUpdate;

public final class MessageUpdateDeserializer
    implements JsonDeserializer<MessageUpdate> {
    @Override
    public MessageUpdate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        try {
            JsonObject message = json.getAsJsonObject();
            // A non-numeric fingerprint string raises NumberFormatException, which is a subclass
            // of IllegalArgumentException, so the catch below wraps it too.
            long fingerprint = message
                .getAsJsonPrimitive("fingerprint")
                .getAsLong();

            // The content type comes from the already known message
            CrispClient client = CrispClient.getInstance();
            // An update can only be decoded after the original message has been stored in the
            // client.
            ChatMessage msg = client.findMessage(fingerprint);
            if (msg == null) {
                // Thrown as IllegalArgumentException so the catch below converts it to
                // JsonParseException together with the parse errors.
                throw new IllegalArgumentException(
                      "message with fingerprint " + fingerprint +
                          "not found"
                  );
            }

            ChatMessage.MessageType type = msg.getType();

            Class<? extends MessageContent> clazz = ChatMessage.MessageType.TYPE_TO_CLASS.get(type);
            if (clazz == null)
                throw new JsonParseException(
                    "type field: expected one of [text, file, animation, audio, picker, field] " +
                        "found " + type
                );

            JsonElement contentJson = message.get("content");
            MessageContent content;
            // As with full messages, string content is always text. Object content is decoded as
            // the class mapped from the stored message's type, not from anything in the update.
            if (contentJson instanceof JsonPrimitive) {
                String jsonString = contentJson.getAsString();
                content = new TextContent(jsonString);
            } else {
                JsonObject jsonObject = contentJson.getAsJsonObject();
                content = context.deserialize(jsonObject, clazz);
            }

            return new MessageUpdate(fingerprint, content);
        } catch (JsonParseException | IllegalArgumentException err) {
            throw new JsonParseException(err);
        }
    }
}
