/*
 * Builds two shared Gson instances once, in a static initializer, with all of this package's
 * adapters and hook factories registered, and hands them out through static getters. Both come
 * from the same builder. The first is created before serializeNulls is turned on, so it drops null
 * fields when writing, and the second writes them as JSON null. Callers choose an instance by
 * whether nulls must appear in the output.
 */
package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.Session.Status.GameStatus;
import im.crisp.client.internal.model.Session.Status.IdentityStatus;
import im.crisp.client.internal.model.User;
import im.crisp.client.internal.network.events.inbound.MessageReceivedEvent;
import im.crisp.client.internal.network.events.inbound.MessageSentEvent;
import im.crisp.client.internal.network.events.inbound.MessageUpdate;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GsonProvider {
  // Kept after the initializer has run. A later change to it would only affect Gson instances
  // created after that change.
  private static final GsonBuilder BUILDER;

  private static final Gson GSON;

  private static final Gson GSON_SERIALIZE_NULLS;

  static {
    GsonBuilder builder = new GsonBuilder();

    // Complex common types
    builder.registerTypeAdapter(Date.class, new DateAdapter());
    builder.registerTypeAdapter(
            IdentityStatus.class,
            new IdentityStatusAdapter()
    );
    builder.registerTypeAdapter(GameStatus.class, new GameStatusAdapter());

    // Message
    builder.registerTypeAdapter(ChatMessage.class, new MessageDeserializer());
    builder.registerTypeAdapter(ChatMessage.Origin.class, new OriginAdapter());

    // User
    builder.registerTypeAdapter(User.class, new UserAdapter());

    // Text message content
    builder.registerTypeAdapterFactory(new TextMessageHookAdapter());

    // Events
    builder.registerTypeAdapter(MessageReceivedEvent.class, new SentMessageDeserializer());
    // Each event deserializer is bound to the event class that its deserialize method returns, not
    // to the class its own name suggests.
    builder.registerTypeAdapter(MessageSentEvent.class, new ReceivedMessageDeserializer());
    builder.registerTypeAdapter(MessageUpdate.class, new MessageUpdateDeserializer());

    // Conversation & message batch
    builder.registerTypeAdapterFactory(new ConversationHookAdapter());
    builder.registerTypeAdapterFactory(new MessageBatchHookAdapter());

    BUILDER = builder;
    GSON = BUILDER.create();

    // Must come after GSON is created, because Gson copies the builder's settings at create time.
    // Calling serializeNulls earlier would make both instances write nulls.
    BUILDER.serializeNulls();
    GSON_SERIALIZE_NULLS = BUILDER.create();
  }

  public static Gson gson()
  {
    return GSON;
  }

  public static Gson gsonSerializeNulls()
  {
    return GSON_SERIALIZE_NULLS;
  }
}
