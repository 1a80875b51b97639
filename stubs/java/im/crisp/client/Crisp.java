// Stand-in for the chat SDK's facade (im.crisp.client, not served): keeps the configuration and the token id, and
// sends what is set about the user and the session to the chat's session ("session:set" through CrispSocket, which holds
// it back until a session is joined).
package im.crisp.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import im.crisp.client.data.Company;
import im.crisp.client.data.SessionEvent;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.socket.model.SocketAction;
import im.crisp.client.playback.util.j_2;
import im.crisp.client.serialization.GsonProvider;
import im.crisp.client.socket.CrispSocket;

public final class Crisp {
    private static Context context;
    private static String websiteId;
    private static String tokenId;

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

    /** The configured website's id; null until the chat is configured. */
    static String b() {
        return websiteId;
    }

    /** The chat screen opens: the chat runs in this context's application. */
    static void a(Context chatContext) {
        context = chatContext.getApplicationContext();
    }

    /** The chat screen is gone: the tracker lets go of it. */
    static void c() {
        j_2.a().a(null);
    }

    /** Runs the work on the main thread, after what is queued there. */
    public static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** Runs the work on the main thread: at once when called there. */
    public static void runOnUiThread(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) work.run();
        else post(work);
    }

    /** Forgets the session: the next connection opens a new one. */
    public static void resetChatSession(Context ignored) {
        CrispClient.getInstance().updateSession(null);
    }

    public static void setTokenID(String value) {
        tokenId = value;
    }

    /** False, and nothing sent, for a value that is not an e-mail address. */
    public static boolean setUserEmail(String value) {
        if (value == null || !Patterns.EMAIL_ADDRESS.matcher(value).matches()) return false;
        set("email", value);
        return true;
    }

    public static void setUserNickname(String value) {
        set("nickname", value);
    }

    /** False, and nothing sent, for a value that is not a web address. */
    public static boolean setUserAvatar(String value) {
        if (value == null || !Patterns.WEB_URL.matcher(value).matches()) return false;
        set("avatar", value);
        return true;
    }

    /** False, and nothing sent, for a value that is not a phone number. */
    public static boolean setUserPhone(String value) {
        if (value == null || !Patterns.PHONE.matcher(value).matches()) return false;
        set("phone", value);
        return true;
    }

    public static void setUserCompany(Company company) {
        set("company", json(company));
    }

    public static void setSessionSegment(String segment) {
        set("segment", segment);
    }

    public static void setSessionString(String key, String value) {
        setSessionData(key, value);
    }

    public static void setSessionInt(String key, int value) {
        setSessionData(key, value);
    }

    public static void setSessionBool(String key, boolean value) {
        setSessionData(key, value);
    }

    public static void pushSessionEvent(SessionEvent event) {
        set("events", new JSONArray().put(json(event)));
    }

    private static void setSessionData(String key, Object value) {
        try {
            set("data", new JSONObject().put(key, value));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject json(Object value) {
        try {
            return new JSONObject(GsonProvider.gson().toJson(value));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(String field, Object value) {
        try {
            CrispSocket socket = CrispSocket.getInstance();
            if (socket != null) socket.sendAction(new SocketAction("session:set", new JSONObject().put(field, value)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
