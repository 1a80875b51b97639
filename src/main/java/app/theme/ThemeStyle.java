package app.theme;

import app.theme.base.BaseThemeStyle;

/**
 * Adds nothing to BaseThemeStyle; all behaviour is inherited.
 */
public final class ThemeStyle extends BaseThemeStyle {
}
