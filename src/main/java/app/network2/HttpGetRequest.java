/*
 * Performs a blocking HTTPS GET and returns the status code and body text as an HttpResponse. The
 * constructor fixes the base URL and query map, callers may fill the public headers map, and
 * execute joins URL and query with appendQuery, opens the connection with those headers and reads
 * the body. The stream and connection are closed in finally on success or failure.
 */
package app.network2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

public class HttpGetRequest {

    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Joins entries as key=value with '&', in the map's iteration order and without URL-encoding;
     * base "/p" with {a=1} gives "/p?a=1", base "/p?x=1" gives "/p?x=1&a=1", and base "/p?x=1&"
     * gives the same. A null map throws.
     */
    public final String appendQuery(String url, Map<String, String> query) {

        // Entries with a null value are written as "key=".
        String paramString = query.entrySet()
                .stream()
                .map(e -> e.getKey() + "=" + (e.getValue() != null ? e.getValue() : ""))
                .reduce((a, b) -> a + "&" + b)
                .orElse("");

        if (paramString.isEmpty()) { return url; }

        return url.contains("?") ? url + (url.endsWith("&") ? "" : "&") + paramString
                : url + "?" + paramString;
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;
        try {
            String url = appendQuery(this.url, params);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast means the URL must be HTTPS; a plain HTTP URL fails with
            // ClassCastException.
            urlConnection = (HttpsURLConnection) new URL(url).openConnection();
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            }
            urlConnection.connect();

            String body = null;
            int responseCode = urlConnection.getResponseCode();

            // For an error status getInputStream throws IOException, so execute propagates it
            // rather than returning the code.
            inputStream = urlConnection.getInputStream();
            if (inputStream != null) {

                // UTF-8 is assumed whatever charset the response declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] c = new char[8 * 1024];
                StringBuilder buf = new StringBuilder();
                int l;
                while ((l = reader.read(c)) != -1) {
                    buf.append(c, 0, l);
                }
                body = buf.toString();
            }
            return new HttpResponse(responseCode, body);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
