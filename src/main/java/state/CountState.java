/*
 * Exposes an integer count as a Flow that callers can collect.
 */
package state;

import kotlinx.coroutines.flow.Flow;

public interface CountState {
    Flow<Integer> getCountFlow();
}
