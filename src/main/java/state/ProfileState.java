package state;

import flows.DataFlow;

/**
 * Exposes a display name as a flow, plus a plain title.
 */
public interface ProfileState {
    DataFlow<String> getNameFlow();

    String getTitle();
}
