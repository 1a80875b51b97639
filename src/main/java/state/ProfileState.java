/*
 * Exposes a name as a Flow of strings, plus a plain title.
 */
package state;

import kotlinx.coroutines.flow.Flow;

public interface ProfileState {
    Flow<String> getNameFlow();

    String getTitle();
}
