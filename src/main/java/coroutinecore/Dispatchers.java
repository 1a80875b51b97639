// kotlinx.coroutines.Dispatchers as the callers read it: INSTANCE.IO = Dispatchers.getIO().
package coroutinecore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();

    public final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
