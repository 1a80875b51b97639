// Stand-in for the Crisp SDK's inbound conversation event (im.crisp:crisp-sdk, not served): only the settings that ConversationHookAdapter fills in.
package im.crisp.client.internal.network.events.inbound;

import im.crisp.client.internal.model.ConversationSettings;

public final class Conversation {
    public ConversationSettings settings;
}
