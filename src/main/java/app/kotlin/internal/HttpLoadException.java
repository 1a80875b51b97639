package app.kotlin.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import upstream.LoadRequest;

/**
 * I/O error raised while loading, carrying the request and the response headers.
 */
public final class HttpLoadException extends IOException {

    /**
     * The request this error belongs to.
     */
    public final LoadRequest dataSpec;

    /**
     * The response headers.
     */
    public final Map<String, List<String>> headers;

    /**
     * The uri and bytesRead arguments are not kept; only the request, the headers and the cause
     * are reachable afterwards.
     */
    public HttpLoadException(
            LoadRequest dataSpec,
            Uri uri,
            Map<String, List<String>> headers,
            long bytesRead,
            Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.headers = headers;
    }
}
