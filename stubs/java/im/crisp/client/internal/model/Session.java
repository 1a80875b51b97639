// Stand-in for the Crisp SDK's chat session model (im.crisp:crisp-sdk, not served): only the status values that the SDK's serialization maps.
package im.crisp.client.internal.model;

public final class Session {

    private Session() {
    }

    public static final class Status {

        private Status() {
        }

        /** Whether the session may offer the waiting game. */
        public enum GameStatus { ALREADY_PLAYED_OR_DECLINED, POSSIBLE }

        /** Whether, and how, the visitor is asked who they are. */
        public enum IdentityStatus { PROVIDED_OR_NOT_REQUIRED, UNDECIDED, EMAIL, PHONE }
    }
}
