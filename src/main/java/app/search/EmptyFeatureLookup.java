/*
 * A raw ListLoader whose loadList returns the shared Kotlin empty list for every name.
 */
package app.search;

import androidx.annotation.NonNull;
import app.posts.ListLoader;
import kotlin.collections.EmptyList;

import java.util.List;

public final class EmptyFeatureLookup implements ListLoader {
    @Override
    public List loadList(@NonNull String name) {
        return EmptyList.INSTANCE;
    }
}
