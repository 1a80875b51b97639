package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

/**
 * The [Lazy] implementation that reads the arguments once through the static `fromBundle`
 * method of the args class and caches the result.
 */
class NavArgsLazy<out Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val bundleProvider: () -> Bundle
) : Lazy<Args> {
    private var args: Args? = null

    override val value: Args
        get() {
            // Copied to a local so the null check smart-casts it; the field is a mutable property.
            var args = args

            if (args == null) {
                val bundle = bundleProvider()

                // The reflected method is looked up once per args class and reused by later
                // instances.
                val method = NavArgsCache.methodCache.getOrPut(navArgsClass) {
                    navArgsClass.java
                        .getMethod("fromBundle", *NavArgsCache.paramTypes)
                }

                @Suppress("UNCHECKED_CAST")
                args = (method.invoke(null, bundle) as Args)
                this.args = args
            }

            return args
        }

    override fun isInitialized(): Boolean = args != null
}

/** The reflected `fromBundle` methods, shared by every [NavArgsLazy]. */
internal object NavArgsCache {
    val paramTypes = arrayOf(Bundle::class.java)
    val methodCache = HashMap<KClass<out NavArgs>, java.lang.reflect.Method>()
}
