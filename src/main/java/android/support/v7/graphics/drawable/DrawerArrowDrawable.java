/*
 * Draws a three-bar menu icon that morphs into an arrow as progress moves from 0 to 1. The
 * constructor reads color, thickness, gap and lengths from the theme's DrawerArrowToggle style
 * through the same setters used later. Each setter changes the shared Paint or a field and calls
 * invalidateSelf only when the value differs. draw() rewinds the one reused Path, builds three
 * strokes around the origin with every size interpolated by lerp, then translates and rotates the
 * canvas before stroking it with the Paint.
 */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.appcompat.R;

public class DrawerArrowDrawable extends Drawable {
    /**
     * 45 degrees in radians; at progress 1 the head strokes sit at this angle to the shaft.
     */
    private static final float ARROW_HEAD_ANGLE = (float) Math.toRadians(45.0);
    private float barGap;
    private boolean spin;
    private float progress;
    private float maxCutForBarSize;
    /**
     * Holds color, alpha, filter and stroke width; draw() reads the stroke width as the bar
     * thickness.
     */
    private final Paint a = new Paint();
    private final Path h = new Path();
    private boolean verticalMirror = false;
    private int direction = 2;
    /**
     * Fixed at construction; reported as both intrinsic width and height.
     */
    private final int size;
    private float barLength;
    private float arrowHeadLength;
    private float arrowShaftLength;

    /**
     * Not clamped, so fractions outside 0..1 extrapolate. For example, lerp(0, 180, 0.5) gives 90
     * and lerp(0, 180, 1.5) gives 270.
     */
    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    public DrawerArrowDrawable(Context context) {
        this.a.setStyle(Paint.Style.STROKE);
        this.a.setStrokeJoin(Paint.Join.MITER);
        this.a.setStrokeCap(Paint.Cap.BUTT);
        this.a.setAntiAlias(true);
        // With a null attribute set, values come only from the theme's drawerArrowStyle or the
        // fallback style, and anything missing reads as 0 (spinBars as true).
        TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle,
                R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(array.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setBarThickness(array.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinEnabled(array.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        setGapSize(Math.round(array.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.size = array.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        // Bar and head lengths are rounded to whole pixels; the shaft length keeps its fraction.
        this.barLength = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = array.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // Every attribute is read before this; the array must not be touched after recycle.
        array.recycle();
    }

    public void setBarThickness(float thickness) {
        if (this.a.getStrokeWidth() != thickness) {
            this.a.setStrokeWidth(thickness);
            // Half the thickness times cos 45°: a thickness of 2 gives about 0.707. draw() uses it
            // to trim the shaft ends and to move the head strokes at full progress.
            this.maxCutForBarSize = (float) (thickness / 2.0f * Math.cos(ARROW_HEAD_ANGLE));
            invalidateSelf();
        }
    }

    public void setColor(int color) {
        if (color != this.a.getColor()) {
            this.a.setColor(color);
            invalidateSelf();
        }
    }

    public void setSpinEnabled(boolean spinBars) {
        if (this.spin != spinBars) {
            this.spin = spinBars;
            invalidateSelf();
        }
    }

    public void setGapSize(float gap) {
        if (gap != this.barGap) {
            this.barGap = gap;
            invalidateSelf();
        }
    }

    public void setVerticalMirror(boolean flipped) {
        if (this.verticalMirror != flipped) {
            this.verticalMirror = flipped;
            invalidateSelf();
        }
    }

    /**
     * No range check; draw() expects 0 for three bars and 1 for the arrow.
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int direction = this.direction;
        boolean mirrored = false;
        int rotationSign = 1;
        // Direction 0 never mirrors and 1 always mirrors. Direction 3 mirrors when the layout direction is 0;
        // any other value mirrors when it is 1. direction starts at 2 and nothing here changes it.
        if (direction != 3) {
            switch (direction) {
                case 0:
                    break;
                case 1:
                    mirrored = true;
                    break;
                default:
                    if (DrawableCompat.getLayoutDirection(this) == 1) {
                        mirrored = true;
                    }
                    break;
            }
        } else if (DrawableCompat.getLayoutDirection(this) == 0) {
            mirrored = true;
        }
        // Diagonal of a square with side arrowHeadLength, its length·√2: 8 gives about 11.31.
        float maxArrowWidth = (float) Math.sqrt(this.arrowHeadLength * this.arrowHeadLength * 2.0f);
        // Head strokes grow from barLength to the square's diagonal as progress rises.
        float arrowHeadWidth = lerp(this.barLength, maxArrowWidth, this.progress);
        float shaftLength = lerp(this.barLength, this.arrowShaftLength, this.progress);
        // The shaft loses this much at each end, rounded to whole pixels, so it is 0 at progress
        // 0.
        float shaftInset = Math.round(lerp(0.0f, this.maxCutForBarSize, this.progress));
        float arrowAngle = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        // Unmirrored, the canvas turns from -180 to 0; mirrored, from 0 to 180. At progress 0.5
        // unmirrored this gives -90.
        float canvasRotate = lerp(mirrored ? 0.0f : -180.0f, mirrored ? 180.0f : 0.0f, this.progress);
        // At progress 0 the angle is 0, so the width is the full head length and the height is 0,
        // giving flat bars. At progress 1 both legs are arrowHeadWidth times cos 45°, rounded.
        float topBottomArrowWidth = Math.round(arrowHeadWidth * Math.cos(arrowAngle));
        float topBottomArrowHeight = Math.round(arrowHeadWidth * Math.sin(arrowAngle));
        this.h.rewind();
        // Offset of the top and bottom strokes from the middle: gap plus stroke width at 0, moving
        // to -maxCutForBarSize at 1.
        float arrowEdge = lerp(this.barGap + this.a.getStrokeWidth(), -this.maxCutForBarSize, this.progress);
        // The shaft is centred on x = 0. Both head strokes start at its left end at ±arrowEdge and
        // run right, mirror images of each other about y = 0.
        float left = -shaftLength / 2.0f;
        this.h.moveTo(left + shaftInset, 0.0f);
        this.h.rLineTo(shaftLength - shaftInset * 2.0f, 0.0f);
        this.h.moveTo(left, arrowEdge);
        this.h.rLineTo(topBottomArrowWidth, topBottomArrowHeight);
        this.h.moveTo(left, -arrowEdge);
        this.h.rLineTo(topBottomArrowWidth, -topBottomArrowHeight);
        this.h.close();
        // save/restore keeps the translate and rotate from reaching later drawing on the same
        // canvas.
        canvas.save();
        float strokeWidth = this.a.getStrokeWidth();
        // The int cast and integer /4*2 snap the free height to an even pixel count. Height 24,
        // stroke 2, gap 3 gives 24-6-6=12, 12/4*2=6, then 6+3+3=12.
        float centerY = (int) (bounds.height() - 3.0f * strokeWidth - this.barGap * 2.0f) / 4 * 2 + (strokeWidth * 1.5f + this.barGap);
        canvas.translate(bounds.centerX(), centerY);
        if (this.spin) {
            // The spin reverses whenever verticalMirror and mirrored differ; rotationSign stays 1
            // here. Without spin, only mirroring adds a fixed half turn.
            canvas.rotate(canvasRotate * (this.verticalMirror ^ mirrored ? -1 : rotationSign));
        } else if (mirrored) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.h, this.a);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.a.getAlpha()) {
            this.a.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Always invalidates, unlike the other setters, since filters are not compared.
        this.a.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        // Reported whatever the color or alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
