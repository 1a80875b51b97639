package api;

/**
 * The report-abuse remote source's content-type mapper (ReportAbuseContentType to the request's
 * type string); the mapping is written out in ReportAbuseViewModel.reportAbuse.
 */
public final class ApiClient {
}
