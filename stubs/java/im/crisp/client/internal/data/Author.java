// Stand-in for the chat SDK's message author (im.crisp.client internals, not served): only the reply channels the chat offers.
package im.crisp.client.internal.data;

public final class Author {
    public enum Type {
        EMAIL,
        PHONE
    }
}
