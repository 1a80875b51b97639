// Stand-in for ViewBinderHelper (com.chauthai.swipereveallayout:swipe-reveal-layout), not the library.
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps each item's open or closed state by id across rebinds of recycled SwipeRevealLayouts. */
public class ViewBinderHelper {

    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> lockedIds = new HashSet<>();
    private boolean openOnlyOne;

    public void bind(final SwipeRevealLayout layout, final String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        Integer state = states.get(id);
        if (state != null && state == SwipeRevealLayout.STATE_OPEN) layout.open(false); else layout.close(false);
        layout.stateListener = newState -> {
            states.put(id, newState);
            if (openOnlyOne && newState == SwipeRevealLayout.STATE_OPEN) closeOthers(id);
        };
        layout.setLockDrag(lockedIds.contains(id));
    }

    /** With true, opening one layout closes every other bound layout. */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Locks dragging of the layouts bound (now or later) to these ids. */
    public void lockSwipe(String... ids) {
        lockedIds.addAll(Arrays.asList(ids));
        for (String id : ids) {
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(true);
        }
    }

    private void closeOthers(String openId) {
        for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
            if (!entry.getKey().equals(openId)) {
                states.put(entry.getKey(), SwipeRevealLayout.STATE_CLOSE);
                entry.getValue().close(true);
            }
        }
    }
}
