package app.image;

import com.bumptech.glide.load.DataSource;

/**
 * Ignores both the data source and the first-resource flag; every call returns the same shared
 * q3.c_2.a.
 */
public final class NoTransitionFactory implements q3.e_2 {
    public static final NoTransitionFactory INSTANCE = new NoTransitionFactory();

    @Override
    public final q3.d_2 a(DataSource dataSource, boolean isFirstResource) {
        return q3.c_2.a;
    }
}
