/*
 * Supplier that collects one value from each provider and returns them as a read-only set. The set
 * is built on the first get call and reused after that. Double-checked locking on the volatile
 * resolved field lets only one thread run the providers.
 */
package app.providers;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import supply.Supplier;

public class LazyUnionSet<T> implements Supplier {

	public volatile Set<T> resolved = null;
	public volatile Set<Supplier<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap());

	public LazyUnionSet(Collection<Supplier<T>> p) {
		this.providers.addAll(p);
	}

	// Resolves every provider once, on first access, and drops the providers afterwards.
	@Override
	public Object get() {
		if (this.resolved == null)
			synchronized (this) {
				if (this.resolved == null) {
					// Backed by a ConcurrentHashMap, so a provider returning null makes add throw
					// NullPointerException. Equal values from different providers collapse into
					// one entry.
					Set<T> result = Collections.newSetFromMap(new ConcurrentHashMap());
					synchronized (this) {
						Iterator<Supplier<T>> iterator = this.providers.iterator();

						while (iterator.hasNext()) {
							Supplier<T> provider = iterator.next();
							result.add(provider.get());
						}

						this.resolved = result;
						this.providers = null;
					}
				}
			}

		// Each call wraps the cached set in a new unmodifiable view, so callers cannot change it.
		return Collections.unmodifiableSet(this.resolved);
	}
}
