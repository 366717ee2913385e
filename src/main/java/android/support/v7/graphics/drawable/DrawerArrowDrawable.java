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
     * 45 degrees in radians, the arrow-head angle reached at progress 1.
     */
    private static final float b = (float) Math.toRadians(45.0);
    private float f;
    private boolean g;
    private float k;
    private float l;
    private final Paint a = new Paint();
    private final Path h = new Path();
    private boolean j_2 = false;
    private int m = 2;
    private final int i_2;
    private float d;
    private float c;
    private float e;

    /**
     * Linear interpolation. For example, from 10 to 20 at fraction 0.5 gives 15.
     */
    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    public DrawerArrowDrawable(Context context) {
        this.a.setStyle(Paint.Style.STROKE);
        this.a.setStrokeJoin(Paint.Join.MITER);
        this.a.setStrokeCap(Paint.Cap.BUTT);
        this.a.setAntiAlias(true);
        TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle,
                R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(array.getColor(R.styleable.DrawerArrowToggle_color, 0));
        setBarThickness(array.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinEnabled(array.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        setGapSize(Math.round(array.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        this.i_2 = array.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.d = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.c = Math.round(array.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.e = array.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        array.recycle();
    }

    public void setBarThickness(float thickness) {
        if (this.a.getStrokeWidth() != thickness) {
            this.a.setStrokeWidth(thickness);
            // Half the stroke projected at 45 degrees. Thickness 4 gives 2 × 0.7071 ≈ 1.41. It
            // insets the shaft and moves the head edges.
            this.l = (float) (thickness / 2.0f * Math.cos(b));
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
        if (this.g != spinBars) {
            this.g = spinBars;
            invalidateSelf();
        }
    }

    public void setGapSize(float gap) {
        if (gap != this.f) {
            this.f = gap;
            invalidateSelf();
        }
    }

    public void setVerticalMirror(boolean flipped) {
        if (this.j_2 != flipped) {
            this.j_2 = flipped;
            invalidateSelf();
        }
    }

    /**
     * Progress runs from the bar shape at 0 to the arrow at 1. It is not clamped, so values
     * outside that range extrapolate.
     */
    public void setProgress(float progress) {
        if (this.k != progress) {
            this.k = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int direction = this.m;
        boolean mirrored = false;
        int rotationSign = 1;
        // Direction 0 never mirrors and 1 always mirrors. Direction 3 mirrors when the layout direction is 0;
        // any other value mirrors when it is 1. m starts at 2 and nothing here changes it.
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
        // Diagonal of a square with side c, that is c·√2. For example, c = 8 gives about 11.31.
        float maxArrowWidth = (float) Math.sqrt(this.c * this.c * 2.0f);
        float arrowHeadWidth = lerp(this.d, maxArrowWidth, this.k);
        float shaftLength = lerp(this.d, this.e, this.k);
        float shaftInset = Math.round(lerp(0.0f, this.l, this.k));
        float arrowAngle = lerp(0.0f, b, this.k);
        // Rotation sweeps from -180 to 0 degrees, or from 0 to 180 when mirrored.
        float canvasRotate = lerp(mirrored ? 0.0f : -180.0f, mirrored ? 180.0f : 0.0f, this.k);
        float topBottomArrowWidth = Math.round(arrowHeadWidth * Math.cos(arrowAngle));
        float topBottomArrowHeight = Math.round(arrowHeadWidth * Math.sin(arrowAngle));
        this.h.rewind();
        // Offset of the top and bottom strokes from the middle: gap plus stroke width at 0, moving
        // to -l at 1.
        float arrowEdge = lerp(this.f + this.a.getStrokeWidth(), -this.l, this.k);
        float left = -shaftLength / 2.0f;
        this.h.moveTo(left + shaftInset, 0.0f);
        this.h.rLineTo(shaftLength - shaftInset * 2.0f, 0.0f);
        this.h.moveTo(left, arrowEdge);
        this.h.rLineTo(topBottomArrowWidth, topBottomArrowHeight);
        this.h.moveTo(left, -arrowEdge);
        this.h.rLineTo(topBottomArrowWidth, -topBottomArrowHeight);
        this.h.close();
        canvas.save();
        float strokeWidth = this.a.getStrokeWidth();
        // The int cast and /4*2 keep the offset an even whole number. Height 24, stroke 2, gap 3:
        // (24-6-6)=12, 12/4*2=6, then 6+3+3=12. Height 25 also gives 12.
        float centerY = (int) (bounds.height() - 3.0f * strokeWidth - this.f * 2.0f) / 4 * 2 + (strokeWidth * 1.5f + this.f);
        canvas.translate(bounds.centerX(), centerY);
        if (this.g) {
            // rotationSign is always 1 here, so only flipped XOR mirrored reverses the spin.
            canvas.rotate(canvasRotate * (this.j_2 ^ mirrored ? -1 : rotationSign));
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
        this.a.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.i_2;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.i_2;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
