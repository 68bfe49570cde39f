/*
 * Draws a background ring and, over it, an arc that starts at the top and sweeps clockwise in
 * proportion to the drawable level, which onLevelChange stores before asking for a redraw.
 */
package com.welletra.happychat.media;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

/**
 * Fresco progress bar drawn as a ring that fills clockwise while an image loads.
 */
public class CircleProgressBarDrawable extends ProgressBarDrawable {

    /**
     * The full drawable level; 5000, for example, sweeps 180 degrees.
     */
    private static final int MAX_LEVEL = 10000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public CircleProgressBarDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    @Override
    protected boolean onLevelChange(int level) {
        this.level = level;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (getHideWhenZero() && level == 0) {
            return;
        }
        // The radius is an eighth of the shorter side, e.g. 400x200 bounds give a ring of radius
        // 25 around the centre.
        float radius = Math.min(getBounds().width(), getBounds().height()) / 8f;
        RectF oval = new RectF(getBounds().centerX() - radius, getBounds().centerY() - radius,
                getBounds().centerX() + radius, getBounds().centerY() + radius);
        paint.setColor(getBackgroundColor());
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getColor());
        // Angle -90 is the top of the oval, and the sweep grows from 0 at level 0 to 360 at
        // MAX_LEVEL.
        canvas.drawArc(oval, -90, 360f * level / MAX_LEVEL, false, paint);
    }
}
