/*
 * Holds one page of community authors from a search, together with the offset for the next page,
 * which may be null.
 */
package app.inbox3;

import java.util.List;

import app.feed3.Author;

import app.kotlin.internal.Checks;

public final class SearchResult {
    public final List<Author> community;
    public final Integer nextOffset;

    public SearchResult(List<Author> community, Integer nextOffset) {
        this.community = community;
        this.nextOffset = nextOffset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        return Checks.isEqual(this.community, searchResult.community) && Checks.isEqual(this.nextOffset, searchResult.nextOffset);
    }

    public String toString() {
        return "SearchResult(community=" + this.community + ", nextOffset=" + this.nextOffset + ')';
    }

    public int hashCode() {
        // community is hashed directly, while a null nextOffset counts as 0; for example, an empty
        // list with a null offset gives 1*31 + 0 = 31.
        int hashCode = this.community.hashCode() * 31;
        Integer num = this.nextOffset;
        return hashCode + (num == null ? 0 : num.hashCode());
    }
}
