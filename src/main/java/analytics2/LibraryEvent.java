package analytics2;

/**
 * Base of the analytics events (one subclass per event) that the analytics managers hand to their
 * EventTracker.
 */
public abstract class LibraryEvent {
}
