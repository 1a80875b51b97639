// Stand-in for the Crisp SDK's chat user model (im.crisp:crisp-sdk, not served): a message author, an operator or the website itself.
package im.crisp.client.internal.model;

public final class User {
    private final String nickname;
    private final String userId;

    public User(String nickname, String userId) {
        this.nickname = nickname;
        this.userId = userId;
    }

    public static User website() {
        return new User(null, null);
    }
}
