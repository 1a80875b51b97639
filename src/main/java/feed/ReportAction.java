/*
 * Two results a report menu can produce: copy link or report.
 */
package feed;

public enum ReportAction {
    ACTION_COPY_LINK,
    ACTION_REPORT
}
