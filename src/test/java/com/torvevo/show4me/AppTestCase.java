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

    @After
    public void stopKoin() {
        GlobalContext.stop();
    }
}
