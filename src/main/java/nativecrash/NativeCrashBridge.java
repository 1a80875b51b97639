/*
 * Contract for recording session data (start, app info, timestamps, user values) and asking
 * whether a session has crash data or files, all keyed by a session id string; tag-based calls
 * report enablement and supply a SessionLogger.
 */
package nativecrash;

public interface NativeCrashBridge {
    boolean isEnabled(String tag);

    SessionLogger getLogger(String tag);

    void writeSessionStart(String sessionId, int generator, String generatorName, int platform, long startedAt, long timestamp, boolean appQualitySessionsEnabled, int cores, String model, String imagePath);

    void writeAppInfo(String sessionId, String appId, String version, String buildVersion, String installationId, int source, String unityVersion);

    void writeSessionTimestamp(String sessionId, String tag, long value);

    void writeSessionUser(String sessionId, String id, String value, boolean noErr);

    boolean hasCrashData(String sessionId);

    boolean hasSessionFiles(String sessionId);
}
