// Stand-in for the Crisp SDK's chat message model (im.crisp:crisp-sdk, minified b.b.b), not the SDK: the base of the
// chat message (internal.model.ChatMessage), as the message listeners take it.
package im.crisp.client.b.b;

public class b_2 {
}
