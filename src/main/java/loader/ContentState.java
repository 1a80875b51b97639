package loader;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Result;
import kotlin.Pair;
import app.model2.Filter2;
import app.model2.SectionType;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Mutable loading state. loading starts null, pages starts empty, and requests holds section/deferred
 * pairs in FIFO order.
 */
public final class ContentState {
    public CompletableDeferred<Result<Boolean>> loading;
    public Map<SectionType, ? extends List<Filter2>> pages = MapsKt.emptyMap();
    public final Queue<Pair<SectionType, CompletableDeferred<List<Filter2>>>> requests = new LinkedList<>();
}
