package app.alralio.async;

/**
 * Empty-state holder of the artist-club screens; the module builds it with 0.
 */
public final class EmptyState {
    public final int state;

    public EmptyState(int state) {
        this.state = state;
    }
}
