/*
 * Moves and shrinks a child view inside a CoordinatorLayout while the AppBarLayout it depends on
 * changes position. The first change with a non-negative app bar Y records the start and end
 * points. Later changes turn the app bar's Y into a horizontal progress value and place the child
 * on a parabola through those two points. They also scale it linearly from full size down to
 * finalScale. The initialized flag enforces that order, because motion needs the captured
 * geometry.
 */
package com.torvevo.show4me.alralio.client.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.model.ViewExtensionsKt;

public final class AvatarBehavior extends CoordinatorLayout.Behavior {
    public final float marginStart;
    public final int curveConstant;
    public float startX;
    public float endX;
    public float startY;
    public float initialY;
    public float endY;
    public float finalSize;
    public float finalScale;
    public boolean initialized;

    public final float quadratic(float x) {
        return x * x + (float) this.curveConstant;
    }

    /**
     * Gives the coefficient a in y = a·(x² + c) + b so that the curve passes through (startX,
     * startY) and (endX, endY); if quadratic(startX) equals quadratic(endX), the float division
     * gives an infinite or NaN result.
     */
    public final float computeSlope() {
        return (this.startY - this.endY) / (this.quadratic(this.startX) - this.quadratic(this.endX));
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // A negative app bar Y leaves the child unchanged, yet the method still returns true.
        if (!(dependency.getY() < 0.0F)) {
            if (!this.initialized) {
                this.startX = this.marginStart;
                // Uses integer halves: a 1080px parent and a 160px child give an endX of 460,
                // which centres the child.
                this.endX = parent.getWidth() / 2 - child.getWidth() / 2;
                parent.getWidth();
                this.initialY = child.getY();
                this.startY = child.getY();
                // Replaces the 320dp value set in the constructor with half the child's height.
                this.endY = child.getHeight() / 2;
                this.initialized = true;
                child.setLeft((int) this.marginStart);
            } else {
                // Grows as the app bar's Y falls: a marginStart of 72px, a width of 1080 and an
                // app bar Y of 900 give a progress of 216.
                float progress = this.marginStart / 2.0F + (float) parent.getWidth() - dependency.getY();
                // Past the end only X is set, so Y stays where the last curve step left it.
                if (progress >= this.endX) {
                    child.setTranslationX(this.endX);
                } else if (progress <= this.startX) {
                    child.setTranslationX(this.startX);
                    child.setY(this.initialY);
                } else {
                    // moves the avatar along a parabola between its start and end positions
                    float y = (progress * progress + (float) this.curveConstant) * this.computeSlope() + this.startY
                            - this.quadratic(this.startX) * this.computeSlope();
                    child.setTranslationX(progress);
                    child.setY(y);
                }

                float center = (float) parent.getWidth() - this.marginStart / 2.0F;
                if (center - dependency.getY() <= this.startX) {
                    child.setScaleX(1.0F);
                    child.setScaleY(1.0F);
                } else if (center - dependency.getY() >= this.endX) {
                    child.setScaleX(this.finalScale);
                    child.setScaleY(this.finalScale);
                } else {
                    float distance = center - dependency.getY();
                    // Goes linearly from 1 at distance startX to finalScale at endX; with
                    // finalScale at 0.5, halfway gives 0.75.
                    float scale = 1.0F - (distance - this.startX) * (1.0F - this.finalScale) / (this.endX - this.startX);
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
        }
        // Always true, so CoordinatorLayout treats every call as a change to the child.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public AvatarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.marginStart = ViewExtensionsKt.dpToPx(context, 24.0F);
        this.curveConstant = 50;
        this.startX = this.marginStart;
        this.endY = ViewExtensionsKt.dpToPx(context, 320.0F);
        this.finalSize = ViewExtensionsKt.dpToPx(context, 40.0F);
        float fullSize = ViewExtensionsKt.dpToPx(context, 80.0F);
        // 40dp divided by 80dp gives 0.5, so the child ends at half its full size.
        this.finalScale = this.finalSize / fullSize;
    }
}
