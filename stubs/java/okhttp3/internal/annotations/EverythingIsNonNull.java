// Stand-in for OkHttp 3's internal nullness annotation, which the Crisp SDK's NetworkMonitor names; the OkHttp 4 that the app uses no longer has it.
package okhttp3.internal.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface EverythingIsNonNull {
}
