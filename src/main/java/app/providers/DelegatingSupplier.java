/*
 * Supplier whose get returns whatever the current delegate returns. delegate is volatile, so a
 * replacement set from another thread is seen by later calls.
 */
package app.providers;

import supply.Source;
import supply.Supplier;

public class DelegatingSupplier<T> implements Supplier<T> {
	public static final int INITIAL_STATE = 0;
	public volatile Supplier<T> delegate;
	public Source<T> source;

	public DelegatingSupplier(Source<T> s, Supplier<T> d) {
		this.source = s;
		this.delegate = d;
	}

	@Override
	public T get() {
		return this.delegate.get();
	}
}
