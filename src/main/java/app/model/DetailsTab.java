/*
 * Names two detail tabs, content details and pledge details, as constants.
 */
package app.model;

public enum DetailsTab {
   CONTENT_DETAILS,
   PLEDGE_DETAILS;
}
