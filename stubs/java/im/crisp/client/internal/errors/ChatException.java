// Stand-in for the chat SDK's retryable chat error (im.crisp.client internals, not served): carries the action that tries again.
package im.crisp.client.internal.errors;

public final class ChatException extends Exception {
    private final Runnable action;

    public ChatException(Runnable action) {
        super("The chat could not be loaded");
        this.action = action;
    }

    public Runnable getAction() {
        return action;
    }
}
