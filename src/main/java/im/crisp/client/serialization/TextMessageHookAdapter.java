/*
 * Hook factory for outbound text messages. For a text-type message it replaces the encoded content
 * object with its plain text string, and it leaves decoding as the default adapter does it.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.network.events.outbound.TextMessage;

public final class TextMessageHookAdapter
        extends HookTypeAdapterFactory<TextMessage> {
  public TextMessageHookAdapter()
  {
    super(TextMessage.class);
  }

  @Override
  public void encodeExtras(TextMessage value, JsonElement tree)
  {
    // Text content is written as a plain string instead of an object
    if (value.getType() == ChatMessage.MessageType.TEXT) {
      JsonObject parent = tree.getAsJsonObject();
      // The cast relies on text-type messages holding TextContent. Whatever the delegate produced
      // for content is overwritten by this string.
      JsonPrimitive content = new JsonPrimitive(((TextContent) value.getContent())
              .getText());
      parent.add("content", content);
    }
  }

  @Override
  public void decodeExtras(JsonElement tree, TextMessage result)
  {
  }
}
