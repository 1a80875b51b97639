/*
 * Provides one shared DefaultSource instance of the Source interface; the class adds no members of
 * its own.
 */
package app.providers;

import supply.Source;

public final class DefaultSource implements Source {
	public static final DefaultSource INSTANCE = new DefaultSource();
}
