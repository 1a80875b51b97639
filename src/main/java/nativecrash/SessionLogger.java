package nativecrash;

/**
 * The session files of a native crash, as NativeCrashBridge hands them out per path (Crashlytics'
 * NativeSessionFileProvider); nothing here reads them.
 */
public interface SessionLogger {
}
