package tracking;

import analytics2.LibraryEvent;

/** Search analytics event: a search query was submitted. */
public final class SearchSubmittedEvent extends LibraryEvent {
    public final String query;

    public SearchSubmittedEvent(String query) {
        this.query = query;
    }
}
