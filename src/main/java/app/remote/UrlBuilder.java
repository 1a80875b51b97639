/*
 * Finishes Retrofit setup. It appends a separator, a segment and another separator to the URL,
 * sets the result as the base URL and builds.
 */
package app.remote;

import retrofit2.Retrofit;

public final class UrlBuilder {
    public static final Retrofit appendPath(StringBuilder RecordReplayMetadata_record, char level, String enumValueId, char key, Retrofit.Builder timeProvider) {
        RecordReplayMetadata_record.append(level);
        RecordReplayMetadata_record.append(enumValueId);
        RecordReplayMetadata_record.append(key);
        // Retrofit rejects a base URL whose path does not end in '/', so the last char passed in
        // must be '/'.
        timeProvider.baseUrl(RecordReplayMetadata_record.toString());
        Retrofit retrofit = timeProvider.build();
        return retrofit;
    }
}
