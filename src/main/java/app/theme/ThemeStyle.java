package app.theme;

import span.SpanHelper;

/**
 * Adds nothing to SpanHelper; all behaviour is inherited.
 */
public final class ThemeStyle extends SpanHelper {
}
