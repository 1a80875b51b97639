/*
 * Turns raw device-angle readings into landscape and portrait changes with hysteresis. The first
 * reading after construction only sets the starting state from broad bands. Later readings switch
 * to landscape only inside narrow windows near 90 or 270, and back to portrait only near 0/360 or
 * within 170 to 180. Subclasses get onRotationChanged only when the landscape flag actually flips,
 * together with the target angle.
 */
package orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

public abstract class ScreenOrientationListener extends OrientationEventListener {

    /**
     * Windows are narrow so that angles between them keep the current state instead of flickering.
     */
    private static final int ANGLE_UPPER_SHOULDER = 80;
    private static final int ANGLE_LOWER_SHOULDER = 100;

    private static final int ANGLE_PORTRAIT_ZERO = 0;
    private static final int ANGLE_PORTRAIT_MAX = 10;
    private static final int ANGLE_PORTRAIT_MIN = 350;
    private static final int ANGLE_PORTRAIT_MAX_PLUS = 360;

    private static final int ANGLE_PORTRAIT_INVERSE_MIN = 170;
    private static final int ANGLE_PORTRAIT_INVERSE_MAX = 180;

    private static final int ANGLE_LANDSCAPE_RIGHT_MIN = 260;
    private static final int ANGLE_LANDSCAPE_RIGHT_MAX = 280;

    /**
     * True until the first reading arrives, so that the first call seeds the state.
     */
    public boolean mSkipNext;
    public boolean mIsLandscape;

    public ScreenOrientationListener(Context context, int rate) {
        super(context, rate);
        // An initial value from the current configuration, replaced by the first reading.
        mIsLandscape =
                context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mSkipNext = true;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (!mSkipNext) {
            boolean wasLandscape = mIsLandscape;
            // Stays -1 when no window matched, but then the flag is unchanged and no callback
            // fires.
            int newOrientation = -1;
            if (!mIsLandscape) {
                // Example: in portrait, a reading of 85 gives 90 and sets landscape. A reading of
                // 120 matches neither window and keeps portrait.
                if (orientation >= ANGLE_UPPER_SHOULDER && orientation <= ANGLE_LOWER_SHOULDER) {
                    newOrientation = 90;
                    mIsLandscape = true;
                } else if (orientation >= ANGLE_LANDSCAPE_RIGHT_MIN && orientation
                        <= ANGLE_LANDSCAPE_RIGHT_MAX) {
                    newOrientation = 270;
                    mIsLandscape = true;
                }
            } else {
                // From landscape, 175 gives 180, and 5 or 355 gives 0. A reading of 45 changes
                // nothing.
                if (orientation >= ANGLE_PORTRAIT_INVERSE_MIN && orientation
                        <= ANGLE_PORTRAIT_INVERSE_MAX) {
                    newOrientation = 180;
                    mIsLandscape = false;
                } else if ((orientation >= ANGLE_PORTRAIT_ZERO && orientation
                        <= ANGLE_PORTRAIT_MAX) || (orientation >= ANGLE_PORTRAIT_MIN
                        && orientation <= ANGLE_PORTRAIT_MAX_PLUS)) {
                    newOrientation = 0;
                    mIsLandscape = false;
                }
            }

            // A reading inside a window that matches the current state does not fire; only a flip
            // does.
            if (wasLandscape != mIsLandscape) {
                onRotationChanged(mIsLandscape, newOrientation);
            }
        } else {
            // The first reading only sets the starting state
            int angle45 = 45;
            int angle135 = 135;
            int angle225 = 225;
            int angle315 = 315;
            // Bounds are exclusive, so exactly 45 or 135 counts as portrait. An unknown reading of
            // -1 also seeds portrait.
            mIsLandscape = (orientation > angle45 && orientation < angle135)
                    || (orientation > angle225 && orientation < angle315);
            // Cleared so that later readings go through the hysteresis windows.
            mSkipNext = false;
        }
    }

    public abstract void onRotationChanged(boolean isLandscape, int newOrientation);
}
