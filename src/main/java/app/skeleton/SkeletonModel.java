/*
 * Holds the look and behaviour settings of one skeleton placeholder as public mutable fields with
 * defaults; SkeletonLayout fills most of them from XML attributes.
 */
package app.skeleton;

import android.graphics.Color;
import android.view.View;

public class SkeletonModel {
    /**
     * Both colours are parsed once, when the class loads.
     */
    public static final int DEFAULT_SHIMMER_COLOR = Color.parseColor("#DEDEDE");
    public static final int DEFAULT_SKELETON_COLOR = Color.parseColor("#EEEEEE");
    public boolean animated = true;
    public int backgroundColor = 17170445;
    public int cornerRadius = Integer.MIN_VALUE;
    /**
     * These raw defaults apply unless SkeletonLayout reads shape 3, which then stores dp-converted
     * pixels instead.
     */
    public int cornerRadiusX = 24;
    public int cornerRadiusY = 4;
    public boolean holdTouchEventsFromChildren = true;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative value, so these float
     * defaults sit just above zero.
     */
    public float height = Float.MIN_VALUE;
    public int marginBottom = Integer.MIN_VALUE;
    public int marginEnd = Integer.MIN_VALUE;
    public int marginStart = Integer.MIN_VALUE;
    public int marginTop = Integer.MIN_VALUE;
    public float paddingEnd = Float.MIN_VALUE;
    public float paddingStart = Float.MIN_VALUE;
    public float paddingTop = Float.MIN_VALUE;
    public int shape = 1;
    public int shimmerColor = DEFAULT_SHIMMER_COLOR;
    public int shimmerDirection = 2;
    public long shimmerDurationMs = 1000;
    public boolean shimmerEnabled = true;
    public int shimmerRepeatCount = 1;
    public int shimmerRepeatMode = 2;
    public int skeletonColor = DEFAULT_SKELETON_COLOR;
    /**
     * SkeletonLayout's attribute reading never sets the translation, scale or view fields, so they
     * keep these values unless assigned elsewhere.
     */
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public View view = null;
    public float width = Float.MIN_VALUE;
    public float scaleX = 0.0f;
    public float scaleY = 0.0f;
    public int gradientType = 3;
    public int gradientRadius = 2;
}
