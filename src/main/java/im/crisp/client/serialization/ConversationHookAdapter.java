/*
 * Gson hook for inbound conversation events: encoding keeps the default adapter's output, and
 * after decoding the settings field is replaced with the default settings whenever the JSON has no
 * usable settings object.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.crisp.client.internal.model.ConversationSettings;
import im.crisp.client.internal.network.events.inbound.Conversation;

public final class ConversationHookAdapter
        extends HookTypeAdapterFactory<Conversation> {
  public ConversationHookAdapter()
  {
    super(Conversation.class);
  }

  @Override
  public void encodeExtras(Conversation value, JsonElement tree)
  {
  }

  @Override
  public void decodeExtras(JsonElement tree, Conversation result)
  {
    // A JSON null tree makes the delegate return a null result, and this early return keeps that
    // result from being dereferenced. Arrays and primitives also stop here and keep the decoded
    // result as it is.
    JsonObject root = tree instanceof JsonObject
            ? tree.getAsJsonObject()
            : null;
    if (root == null) return;

    // Null or empty settings fall back to the defaults
    JsonElement settingsElement = root.get("settings");
    // Covers a missing key, an explicit null and {}. A non-empty object, or a non-object value
    // such as a string, keeps whatever the delegate decoded.
    if (settingsElement == null || settingsElement.isJsonNull() ||
            settingsElement instanceof JsonObject &&
                    settingsElement.getAsJsonObject()
                            .size() == 0) {
      result.settings = ConversationSettings.defaults();
    }
  }
}
