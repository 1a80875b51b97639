// Stand-in for the Crisp Android SDK core (im.crisp:crisp-sdk, not served), not the library: keeps the configuration and the chat identity in memory.
package im.crisp.client;

import android.content.Context;

public final class Crisp {
    private static Context context;
    private static String websiteId;
    // The chat identity, read by the chat screen's tests in this package.
    static String email;
    static String nickname;
    static String avatar;

    private Crisp() {
    }

    public static void configure(Context applicationContext, String id) {
        context = applicationContext.getApplicationContext();
        websiteId = id;
    }

    public static Context getContext() {
        return context;
    }

    public static String getWebsiteId() {
        return websiteId;
    }

    static boolean isConfigured() {
        return websiteId != null;
    }

    public static void resetChatSession(Context ignored) {
        email = null;
        nickname = null;
        avatar = null;
    }

    public static boolean setUserEmail(String value) {
        email = value;
        return value != null;
    }

    public static void setUserNickname(String value) {
        nickname = value;
    }

    public static boolean setUserAvatar(String value) {
        avatar = value;
        return value != null;
    }
}
