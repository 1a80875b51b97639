/*
 * Hook factory for outbound message batches that leaves decoding untouched. After the default
 * adapter has encoded a batch of type MESSAGE, it flattens each text message's content from an
 * object to its plain text.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.network.events.outbound.MessageBatch;

public final class MessageBatchHookAdapter
    extends HookTypeAdapterFactory<MessageBatch> {
  public MessageBatchHookAdapter()
  {
    super(MessageBatch.class);
  }

  @Override
  public void encodeExtras(MessageBatch value, JsonElement tree)
  {
    // Replaces the content object of each text message by its text
    if (value.getType() == MessageBatch.BatchType.MESSAGE) {
      // Expects an object whose data array holds message objects, each with a string type. If one
      // of these fields is missing, encoding throws.
      JsonObject root = tree.getAsJsonObject();
      JsonArray array = root.getAsJsonArray("data");
      for (int i = 0, ii = array.size(); i < ii; ++i) {
        JsonObject msg = array.get(i)
                .getAsJsonObject();
        if (msg.get("type")
                .getAsString()
                .equals(ChatMessage.MessageType.TEXT.getKey())) {
          // Example: content {"text":"hi"} becomes "hi", and any other keys in that content object
          // are dropped. Non-text messages keep their object content.
          JsonElement content = msg.get("content")
                  .getAsJsonObject()
                  .get("text");
          JsonElement contentNew = new JsonPrimitive(content.getAsString());
          msg.add("content", contentNew);
        }
      }
    }
  }

  @Override
  public void decodeExtras(JsonElement tree, MessageBatch result)
  {
  }
}
