/*
 * Implements the bridge with writes that do nothing and fixed answers: isEnabled and hasCrashData
 * report true, hasSessionFiles reports false, and getLogger returns one shared logger whatever the
 * tag.
 */
package nativecrash;

public final class NoopNativeCrashBridge implements NativeCrashBridge {
    /**
     * Created once when the class loads; the private constructor lets only this class create
     * NoopSessionLogger instances, and this field is where it does.
     */
    public static final SessionLogger NOOP_LOGGER = new NoopSessionLogger();

    @Override
    public boolean isEnabled(String path) {
        return true;
    }

    @Override
    public SessionLogger getLogger(String path) {
        return NOOP_LOGGER;
    }

    @Override
    public void writeSessionStart(String sessionId, int generator, String generatorName, int platform, long startedAt, long timestamp, boolean appQualitySessionsEnabled, int cores, String model, String imagePath) {
    }

    @Override
    public void writeAppInfo(String sessionId, String appId, String version, String buildVersion, String installationId, int source, String unityVersion) {
    }

    @Override
    public void writeSessionTimestamp(String sessionId, String tag, long value) {
    }

    @Override
    public void writeSessionUser(String sessionId, String id, String value, boolean noErr) {
    }

    @Override
    public boolean hasCrashData(String sessionId) {
        return true;
    }

    @Override
    public boolean hasSessionFiles(String sessionId) {
        return false;
    }

    public static final class NoopSessionLogger implements SessionLogger {
        private NoopSessionLogger() {
        }
    }
}
