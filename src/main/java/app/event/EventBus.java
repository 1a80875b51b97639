/*
 * Keeps a queue of listeners for each string id and calls them in queue order when that id is
 * emitted. The concurrent map and queues let listeners be added, removed and emitted to from
 * different threads. SelfRemovingListener wraps a listener so that it detaches on its first event
 * and then forwards the event.
 */
package app.event;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus {
    /**
     * Queues are created on first registration and never taken out of the map, so an id keeps an
     * empty queue after its last listener is removed.
     */
    public ConcurrentMap<String, ConcurrentLinkedQueue<EventListener>> listeners
            = new ConcurrentHashMap<>();

    public interface EventListener {
        void onEvent(Object... args);
    }


    public EventBus setListener(String id, EventListener listener) {
        ConcurrentLinkedQueue<EventListener> queue = listeners.get(id);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            // putIfAbsent keeps a single queue per id when two callers race, so a listener added
            // to the losing queue is not lost.
            ConcurrentLinkedQueue<EventListener> previous = listeners.putIfAbsent(id, queue);
            if (previous != null) queue = previous;// another caller registered the queue first
        }
        queue.add(listener);
        return this;
    }

    public EventBus emit(String id, Object... data) {
        ConcurrentLinkedQueue<EventListener> queue = listeners.get(id);
        // An id that has no queue is ignored. The queue's iterator is weakly consistent, so a
        // listener that removes itself during the loop does not break the iteration.
        if (queue != null) for (EventListener l : queue) l.onEvent(data);
        return this;
    }

    public EventBus removeListener(String id, EventListener listener) {
        ConcurrentLinkedQueue<EventListener> queue = listeners.get(id);
        if (queue != null)
            for (Iterator<EventListener> it = queue.iterator(); it.hasNext(); ) {
                Object attached = it.next();
                // The listener matches either itself or a SelfRemovingListener that wraps it, so
                // passing the wrapped listener removes the wrapper; only the first match is
                // removed.
                boolean remove = listener.equals(attached);
                remove = remove || (attached instanceof SelfRemovingListener
                        && listener.equals(((SelfRemovingListener) attached).delegate2));
                if (remove) {
                    it.remove();
                    break;
                }
            }
        return this;
    }

    public class SelfRemovingListener implements EventListener {
        public final String delegate;
        public final EventListener delegate2;

        public SelfRemovingListener(String id, EventListener delegate2) {
            this.delegate = id;
            this.delegate2 = delegate2;
        }

        @Override
        public void onEvent(Object... args) {
            // The wrapper removes itself before forwarding, so a later emit for the same id no
            // longer reaches it.
            removeListener(delegate, this);
            delegate2.onEvent(args);
        }
    }
}
