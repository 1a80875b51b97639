package com.torvevo.show4me;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import app.auth.AuthRepository;
import app.feed3.DataResponse;
import auth.model.AuthorizationData;
import com.google.firebase.provider.FirebaseInitProvider;
import com.torvevo.show4me.main.client.player.PlayerService;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/**
 * What the app's tests share: the backend stand-in in-process, the host's start of the app (Firebase's init provider,
 * the Application with every Koin module), a log-in through the app's own AuthRepository, MainActivity from the
 * launcher, and a wait for the app's background work.
 */
public final class AppHarness {

    /** The activities start() made in this test. */
    private static final List<ActivityController<MainActivity>> STARTED = new ArrayList<>();

    private AppHarness() {
    }

    /**
     * Starts a fresh stand-in server and points the app at it (call from @BeforeClass). UrlsHolder reads the URL once
     * per Robolectric sandbox, and test classes share sandboxes: so the server of the class before is stopped and
     * this one takes its port (a free one the first time).
     */
    public static StubServer backend() throws Exception {
        Object stopPrevious = System.getProperties().get("show4me.backend.stop");
        if (stopPrevious instanceof Runnable) ((Runnable) stopPrevious).run();
        String url = System.getProperty("show4me.backend");
        StubServer server = new StubServer();
        System.setProperty("show4me.backend", "http://127.0.0.1:" + server.start(url == null ? 0 : URI.create(url).getPort()));
        System.getProperties().put("show4me.backend.stop", (Runnable) server::stop);
        return server;
    }

    /**
     * Starts the content provider the manifest declares for Firebase, as the system does before the Application;
     * the player service is not bound here, so the player's MediaBrowser gets a failed connection.
     */
    public static void host() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torvevo.show4me.firebaseinitprovider");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class));
    }

    public static <T> T get(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Signs a user in through the app's own AuthRepository, as the log-in screen does. */
    public static void logIn(String email, String password) {
        assertTrue(get(AuthRepository.class).signInUser(new AuthorizationData(email, password, "")) instanceof DataResponse);
    }

    /** Signs the fan anna.berg@example.com in. */
    public static void logIn() {
        logIn("anna.berg@example.com", "anna-secret");
    }

    public static Intent launcher() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    public static MainActivity start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        STARTED.add(controller);
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Ends the activities this test started, as the system does with its process, so that their screens' late loads
     * stop with them rather than land in the next test (call from @After).
     */
    public static void close() {
        for (ActivityController<MainActivity> controller : STARTED) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        STARTED.clear();
    }

    /** Runs the main looper until the condition holds (the app's IO work and its posts back), at most 30 s. */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
