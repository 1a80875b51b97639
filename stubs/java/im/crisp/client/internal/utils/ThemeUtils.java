// Stand-in for the chat SDK's theme helpers (im.crisp.client internals, not served): the chat's theme colour and the
// device's day or night mode.
package im.crisp.client.internal.utils;

import android.content.res.Configuration;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import im.crisp.client.Crisp;
import im.crisp.client.R;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The night-mode bits of the configuration (never 0 once read). */
    public static int getThemeMode() {
        return Crisp.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    public static final class Colors {
        private Colors() {
        }

        public static int addAlpha(int color, float alpha) {
            return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
        }

        public static ThemeColor getThemeColor() {
            return new ThemeColor(ContextCompat.getColor(Crisp.getContext(), R.color.crisp_chat_theme_600));
        }
    }

    public static final class ThemeColor {
        private final int shade600;

        ThemeColor(int shade600) {
            this.shade600 = shade600;
        }

        public int getShade600() {
            return shade600;
        }
    }
}
