package com.torvevo.show4me;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;
import stubserver.StubServer;

/**
 * The lifecycle every test class of the app shares: a fresh stand-in server for the class (kept in {@link #server}),
 * the host's start of the app before each test, Koin stopped after it.
 */
public abstract class AppTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = AppHarness.backend();
    }

    @Before
    public void startHost() {
        // The socket library's requests share one static HTTP client (5 at a time to a host); the long polls of
        // earlier starts' sockets in this JVM hold it. Each test's app gets a client of its own, as a fresh process.
        io.socket.engineio.client.Socket.setDefaultOkHttpCallFactory(new okhttp3.OkHttpClient());
        AppHarness.host();
    }

    /** A paid membership of the user in the club, as only a test sets one (the checkout stand-in leaves fans unpaid). */
    protected static com.google.gson.JsonObject paidMembership(int user, int club, long expiration, Number amount) {
        com.google.gson.JsonObject premium = new com.google.gson.JsonObject();
        premium.addProperty("user_id", user);
        premium.addProperty("club_id", club);
        premium.addProperty("expiration", expiration);
        premium.addProperty("amount", amount);
        server.store.insert("subscriptions", premium);
        return premium;
    }

    /** A post row of the author (a club's when club is true), with no applause yet, for the caller to insert. */
    protected static com.google.gson.JsonObject post(int author, boolean club, int type, String text, long createdAt) {
        com.google.gson.JsonObject row = new com.google.gson.JsonObject();
        row.addProperty("author_id", author);
        row.addProperty("author_is_artist_club", club);
        row.addProperty("post_type", type);
        row.addProperty("text", text);
        row.add("applauds", new com.google.gson.JsonArray());
        row.addProperty("created_at", createdAt);
        return row;
    }

    @After
    public void stopKoin() {
        AppHarness.close();
        GlobalContext.stop();
    }
}
