package app.sheet;

import span.SpanHelper;

/**
 * Adds nothing to SpanHelper; it exists only as its own type.
 */
public final class AppBottomSheet extends SpanHelper {}
