/*
 * Names the result sections that getFilters uses to key cached filters.
 */
package app.model2;

public enum SectionType {

    CF_CONCERTS, ALBUMS, ARTISTS, CF_ALBUMS, UNDEFINED


}
