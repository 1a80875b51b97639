package app.sheet;

import app.base.Base;

/**
 * Adds nothing to Base; it exists only as its own type.
 */
public final class AppBottomSheet extends Base {}
