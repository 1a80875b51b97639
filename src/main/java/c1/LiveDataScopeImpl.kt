/*
 * Emits by switching to the immediate main dispatcher, then clearing the live data's source before
 * setting the value.
 */
package c1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(
   private var target: CoroutineLiveData<T>,
   context: CoroutineContext
) : LiveDataScope<T> {
   private val context = context + Dispatchers.Main.immediate

   override suspend fun emit(value: T) = withContext(context) {
       target.clearSource()
       target.setValue(value)
   }

}
