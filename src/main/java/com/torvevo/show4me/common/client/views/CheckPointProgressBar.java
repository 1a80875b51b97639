/*
 * Draws a horizontal progress bar that marks a checkpoint inside the range and colours progress
 * differently before and after it. CheckPointProgressBar reads colours and sizes from XML
 * attributes into a CheckPointDrawable, installs it as the progress drawable, and then forwards
 * every change of checkpoint, max and progress to it. The drawable turns those values into pixel
 * positions within its bounds. fillWidth, the checkpoint's x position, must be recomputed whenever
 * bounds, checkpoint or max change, and each setter here does that before asking for a redraw.
 */
package com.torvevo.show4me.common.client.views;

import app.model.ViewExtensionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.lifecycle.StyleableAttrs;

import com.torvevo.show4me.R;

public final class CheckPointProgressBar extends ProgressBar {
    /**
     * Holds its own copies of progress, max and checkPoint, which the owning bar keeps in step;
     * every colour and width is fixed when it is built.
     */
    public static final class CheckPointDrawable extends Drawable {
        public int checkPoint;
        public float fillWidth;
        public final int backgroundColor;
        public final int progressColor;
        public final int secondaryColor;
        public final int markerColor;
        public final int markerWidth;
        public final int emptyColor;
        /**
         * Pixel width used only by the fallback branch of draw(), which runs when max or progress
         * is not positive.
         */
        public final int totalWidth;
        public RectF bounds;
        public final Paint paint;
        public int progress;
        public int max;

        public CheckPointDrawable(int backgroundColor, int progressColor, int secondaryColor, int markerColor, int markerWidth, int emptyColor, int totalWidth) {
            this.backgroundColor = backgroundColor;
            this.progressColor = progressColor;
            this.secondaryColor = secondaryColor;
            this.markerColor = markerColor;
            this.markerWidth = markerWidth;
            this.emptyColor = emptyColor;
            this.totalWidth = totalWidth;
            this.bounds = new RectF();
            this.paint = new Paint();
        }

        /**
         * Gives the checkpoint's x position within the bounds; for example, a width of 200,
         * checkPoint 50 and max 100 give 100. The division is done in float, so a max of 0
         * produces a non-finite value instead of throwing.
         */
        public final void updateFillWidth() {
            this.fillWidth = (float) (this.bounds.width() * this.checkPoint) / this.max;
        }

        /**
         * Fills with backgroundColor from startX to the right edge, covering the part of the track
         * that progress has not reached.
         */
        public final void drawProgressSegment(Canvas canvas, float startX) {
            this.paint.setColor(this.backgroundColor);
            canvas.drawRect(startX, 0.0F, this.bounds.width(), this.bounds.height(), this.paint);
        }

        /**
         * Draws a bar markerWidth pixels wide centred on fillWidth; with fillWidth 100 and
         * markerWidth 2 it spans x 99 to 101.
         */
        public final void drawCheckPointMarker(Canvas canvas) {
            this.paint.setColor(this.markerColor);
            float f = this.fillWidth;
            canvas.drawRect(f - (this.markerWidth / 2.0f), 0.0F, f + (this.markerWidth / 2.0f), this.bounds.height(), this.paint);
        }

        @Override
        public void draw(Canvas canvas) {
            // Example with width 200, max 100 and checkPoint 50 (fillWidth 100): progress 30 gives
            // progressColor over 0–60, background over 60–200 and the marker at 100; progress 70
            // gives progressColor over 0–100, secondaryColor over 100–140 and background over
            // 140–200, with no marker; progress 100 fills 100–200 with secondaryColor.
            if (this.max > 0 && this.progress > 0) {
                if (this.progress < this.checkPoint) {
                    this.paint.setColor(this.progressColor);
                    canvas.drawRect(0.0F, 0.0F, (this.bounds.width() * this.progress) / this.max, this.bounds.height(), this.paint);
                    drawProgressSegment(canvas, (this.bounds.width() * this.progress) / this.max);
                    drawCheckPointMarker(canvas);
                    return;
                } else {
                    this.paint.setColor(this.progressColor);
                    canvas.drawRect(0.0F, 0.0F, this.fillWidth, this.bounds.height(), this.paint);
                    if (this.progress < this.max) {
                        this.paint.setColor(this.secondaryColor);
                        canvas.drawRect(this.fillWidth, 0.0F, (this.bounds.width() * this.progress) / this.max, this.bounds.height(), this.paint);
                        drawProgressSegment(canvas, (this.bounds.width() * this.progress) / this.max);
                        return;
                    } else {
                        this.paint.setColor(this.secondaryColor);
                        canvas.drawRect(this.fillWidth, 0.0F, this.bounds.width(), this.bounds.height(), this.paint);
                        return;
                    }
                }
            }
            // Fallback when max or progress is zero or less. It paints the background from
            // totalWidth rightward, then the marker, then an emptyColor strip from 0 to
            // totalWidth, so that strip is drawn over whatever lies beneath it.
            drawProgressSegment(canvas, this.totalWidth);
            drawCheckPointMarker(canvas);
            this.paint.setColor(this.emptyColor);
            canvas.drawRect(0.0F, 0.0F, this.totalWidth, this.bounds.height(), this.paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT.
            return -3;
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            // Copies the new bounds before updateFillWidth so the checkpoint position is measured
            // against the current width.
            this.bounds.set(rect);
            updateFillWidth();
            invalidateSelf();
        }

        @Override
        public boolean onLevelChange(int level) {
            // ProgressBar changes the drawable's level when progress changes; returning true
            // reports that the drawing depends on the level.
            invalidateSelf();
            return true;
        }
    }

    public CheckPointDrawable progressDrawable;
    public int checkPoint;

    public CheckPointProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CheckPointProgressBar, 0, 0);
        // Reads attribute indices 0, 3, 4, 1, 2, 5 and 6 as background, progress, secondary,
        // marker colour, marker width, empty colour and total width. Missing values default to
        // white, primary, primary dark, accent, 2dp, black and 8dp.
        CheckPointDrawable checkPointDrawable = new CheckPointDrawable(typedArray.getColor(0, ContextCompat.getColor(context, R.color.white)), typedArray.getColor(3, ContextCompat.getColor(context, R.color.primary_color)), typedArray.getColor(4, ContextCompat.getColor(context, R.color.primary_dark_color)), typedArray.getColor(1, ContextCompat.getColor(context, R.color.accent_color)), typedArray.getDimensionPixelOffset(2, ViewExtensionsKt.dpToPx(context, 2.0f)), typedArray.getColor(5, ContextCompat.getColor(context, R.color.black)), typedArray.getDimensionPixelOffset(6, ViewExtensionsKt.dpToPx(context, 8.0f)));
        setProgressDrawable(checkPointDrawable);
        // checkPoint has not been set yet, so it is 0 here and the marker starts at the left edge
        // until setCheckPoint is called.
        checkPointDrawable.checkPoint = this.checkPoint;
        checkPointDrawable.updateFillWidth();
        checkPointDrawable.invalidateSelf();
        checkPointDrawable.max = getMax();
        checkPointDrawable.updateFillWidth();
        checkPointDrawable.invalidateSelf();
        checkPointDrawable.progress = getProgress();
        checkPointDrawable.invalidateSelf();
        typedArray.recycle();
        // The field is assigned last, so setMax and setProgress calls made before this point,
        // including any made while ProgressBar itself is being built, hit the null checks and skip
        // the drawable.
        this.progressDrawable = checkPointDrawable;
    }

    /**
     * Stores the value on the bar as well, then moves the marker and recomputes fillWidth.
     */
    public final void setCheckPoint(int checkPoint) {
        this.checkPoint = checkPoint;
        CheckPointDrawable checkPointDrawable = this.progressDrawable;
        if (checkPointDrawable == null) {
            return;
        }
        checkPointDrawable.checkPoint = checkPoint;
        checkPointDrawable.updateFillWidth();
        checkPointDrawable.invalidateSelf();
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
        CheckPointDrawable checkPointDrawable = this.progressDrawable;
        if (checkPointDrawable == null) {
            return;
        }
        // max feeds fillWidth, so it is recomputed here; setProgress changes no cached width and
        // only asks for a redraw.
        checkPointDrawable.max = max;
        checkPointDrawable.updateFillWidth();
        checkPointDrawable.invalidateSelf();
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        CheckPointDrawable checkPointDrawable = this.progressDrawable;
        if (checkPointDrawable == null) {
            return;
        }
        checkPointDrawable.progress = progress;
        checkPointDrawable.invalidateSelf();
    }
}
