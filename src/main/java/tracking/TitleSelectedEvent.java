package tracking;

import analytics2.LibraryEvent;

/** Search analytics event: a title of the search results was selected. */
public final class TitleSelectedEvent extends LibraryEvent {
    public final String title;

    public TitleSelectedEvent(String title) {
        this.title = title;
    }
}
