// kotlinx.coroutines.Dispatchers under another name: dispatcher = Dispatchers.getMain().
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    private CoroutineDispatchers() {
    }
}
