package app.image;

import com.bumptech.glide.load.DataSource;

/**
 * Ignores both the data source and the first-resource flag; every call returns the same shared
 * NoTransition.get().
 */
public final class NoTransitionFactory implements com.bumptech.glide.request.transition.TransitionFactory {
    public static final NoTransitionFactory INSTANCE = new NoTransitionFactory();

    @Override
    public final com.bumptech.glide.request.transition.Transition build(DataSource dataSource, boolean isFirstResource) {
        return com.bumptech.glide.request.transition.NoTransition.get();
    }
}
