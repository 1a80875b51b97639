/*
 * Checks start-up of the manifest's Show4MeApplication against a server started once for the
 * class. Koin must resolve the splash view model, and the remote UI translations must end up in
 * CommonLocalStorage's in-memory map. Koin's global context is stopped after each test, so the
 * next test's Application can start it again in the same JVM.
 */
package com.torvevo.show4me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.storage3.CommonLocalStorage;
import com.torvevo.show4me.auth.client.splash.SplashViewModel;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its own Application, as the manifest names it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHarness.backend();
    }

    @After
    public void stopKoin() {
        GlobalContext.stop();
    }

    private static <T> T get(Class<T> type) {
        Koin koin = GlobalContext.get().getKoin();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void applicationStartsWithEveryModuleLoaded() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Show4MeApplication);
        assertNotNull(get(SplashViewModel.class));
    }

    /** A13: at start the remote UI translations of the app language ("en") are fetched and kept. */
    @Test
    public void startLoadsTheRemoteTranslations() throws Exception {
        CommonLocalStorage storage = get(CommonLocalStorage.class);
        // Polls at most 100 times with 50 ms sleeps, about 5 s in all, draining the main looper
        // each round so the app's posted work can run. The loop ends early once the key appears.
        for (int i = 0; i < 100 && !storage.inMemoryStorage.getData().containsKey("player_preview"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Also fails when the key never arrived, since get() then returns null.
        assertEquals("Preview", storage.inMemoryStorage.getData().get("player_preview"));
    }
}
