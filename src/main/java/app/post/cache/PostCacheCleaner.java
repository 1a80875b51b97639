/*
 * Keeps an in-memory map from integer keys to Album values. It gives the TaskRunner a task that
 * empties this map.
 */
package app.post.cache;

import app.feed3.Album;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.TaskRunner;

public final class PostCacheCleaner {
    public final Map<Integer, Album> cache = new HashMap<>();

    public PostCacheCleaner(TaskRunner postCacheManager) {
        Intrinsics.checkNotNullParameter(postCacheManager, "postCacheManager");
        final class ClearCacheAction extends Lambda<Unit> implements Function0<Unit> {
            ClearCacheAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                clearCache();
                return Unit.INSTANCE;
            }

            public void clearCache() {
                cache.clear();
            }
        }
        ClearCacheAction action = new ClearCacheAction();
        // The map is cleared only when the runner invokes its tasks, so entries stay until then.
        // The task list holds the local action, which reaches this cleaner's map.
        postCacheManager.tasks.add(action);
    }
}
