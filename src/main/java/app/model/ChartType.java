/*
 * Fixed set of chart categories used as the type of album-for-sale rows.
 */
package app.model;

public enum ChartType {
    TOP_ALBUMS,
    STAFF_PICK,
    POPULAR,
    DEFAULT
}
