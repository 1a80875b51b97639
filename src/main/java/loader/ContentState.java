package loader;

import app.collections.EmptyMaps;
import app.flow.StateFlowHolder;
import app.kotlin.BoxedValue;
import app.kotlin.Pair2;
import app.model2.Filter2;
import app.model2.SectionType;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Mutable loading state. loading starts null, pages starts empty, and requests holds section/flow
 * pairs in FIFO order.
 */
public final class ContentState {
    public StateFlowHolder<BoxedValue<Boolean>> loading;
    public Map<SectionType, ? extends List<Filter2>> pages = EmptyMaps.EMPTY;
    public final Queue<Pair2<SectionType, StateFlowHolder<List<Filter2>>>> requests = new LinkedList<>();
}
