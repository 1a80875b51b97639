// Stand-in for the chat SDK's message content (im.crisp.client internals, not served): what a message of one type holds.
package im.crisp.client.internal.model.content;

public abstract class MessageContent {
}
