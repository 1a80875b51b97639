package state;

import flows.DataFlow;

/**
 * Exposes a count as a flow of integers.
 */
public interface CountState {
    DataFlow<Integer> getCountFlow();
}
