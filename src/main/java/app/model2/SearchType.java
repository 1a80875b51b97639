/*
 * Lists the kinds of search; ARTIST is its only constant.
 */
package app.model2;

public enum SearchType {

    ARTIST
}
