/*
 * Shared Supplier instance whose get returns null on every call.
 */
package app.providers;

import supply.Supplier;

public final class NullSupplier implements Supplier {
	public static final NullSupplier INSTANCE = new NullSupplier();

	@Override
	public Object get() {
		return null;
	}
}
