/*
 * Holds four in-memory maps keyed by integer id and ties two of them to a TaskRunner. The
 * constructor appends a clearing action to the runner's tasks list. When that action runs,
 * summariesById and detailsById are emptied, while mediaById and itemsById keep their entries.
 */
package concert.cache;

import app.crowdfunding.AlraLio;
import app.crowdfunding.CfBririRexInfo;

import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CrowdFundingConcertItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tasks.TaskRunner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConcertCache {
    public final TicketConfig concertMapper;
    /**
     * These are plain HashMaps with no locking, so callers on several threads must coordinate
     * access themselves.
     */
    public final Map<Integer, CrowdFundingConcertItem> detailsById;
    public final Map<Integer, CrowdFundingAlbumItem> summariesById;
    public final Map<Integer, CfBririRexInfo> mediaById;
    public final Map<Integer, List<AlraLio>> itemsById;

    public ConcertCache(TaskRunner postCacheManager, TicketConfig concertMapper) {
        Intrinsics.checkNotNullParameter(postCacheManager, "postCacheManager");
        Intrinsics.checkNotNullParameter(concertMapper, "concertMapper");
        this.concertMapper = concertMapper;
        this.detailsById = new HashMap<>();
        this.summariesById = new HashMap<>();
        this.itemsById = new HashMap<>();
        this.mediaById = new HashMap<>();
        // Drops the cached concert items whenever the post cache is cleared.
        final class ClearCachesAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ConcertCache.this.summariesById.clear();
                ConcertCache.this.detailsById.clear();
                return Unit.INSTANCE;
            }

            public ClearCachesAction() {
                super(0);
            }
        }
        // One action is added per ConcertCache. If the runner is shared, each new instance adds
        // another entry to the same tasks list.
        ClearCachesAction clearCaches = new ClearCachesAction();
        postCacheManager.tasks.add(clearCaches);
    }
}
