/*
 * A LinearLayout that gives itself a rounded background with a drop shadow beneath it, set from
 * every constructor. The static generateBackgroundWithShadow resolves color and dimension
 * resources and picks padding and a vertical shadow offset from the gravity. It paints a rounded
 * ShapeDrawable with a shadow layer and wraps it in a LayerDrawable inset to leave room around it.
 * As a side effect it switches the given view to a software layer.
 */
package com.welletra.cedarvibe.pages.login.packages;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welletra.cedarvibe.R;

public class RoundLinerLayoutNormal extends LinearLayout {

    public RoundLinerLayoutNormal(Context context) {
        super(context);
        initBackground();
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public RoundLinerLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }

    /**
     * Every constructor calls this, so code-created and inflated instances get the same
     * background.
     */
    private void initBackground() {
        setBackground(generateBackgroundWithShadow(this, R.color.white, R.dimen.radius_corner, R.color.shadowColor, R.dimen.elevation, Gravity.BOTTOM));
    }


    public static Drawable generateBackgroundWithShadow(View view, @ColorRes int backgroundColor, @DimenRes int cornerRadius, @ColorRes int shadowColor, @DimenRes int elevation, int shadowGravity) {
        float mCornerRadius = view.getContext().getResources().getDimension(cornerRadius);
        // The elevation is truncated to whole pixels, so the offsets derived from it are integers
        // too.
        int elevationNn = (int) view.getContext().getResources().getDimension(elevation);
        int shadowColorNn = ContextCompat.getColor(view.getContext(), shadowColor);
        int backgroundColorNn = ContextCompat.getColor(view.getContext(), backgroundColor);
        int shadowOffsetY;
        // Eight values give an x and y radius for each of the four corners, all equal here.
        final float[] outerRadius = {
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius,
                mCornerRadius};
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(mCornerRadius, 0.0f, 0.0f, 0);

        Rect shapePadding = new Rect();

        // Any gravity other than CENTER or TOP casts the shadow downwards
        if (shadowGravity == Gravity.CENTER) {
            // Center gravity pads all sides equally and adds no vertical offset to the shadow.
            shapePadding.left = elevationNn;
            shapePadding.right = elevationNn;
            shapePadding.top = elevationNn;
            shapePadding.bottom = elevationNn;
            shadowOffsetY = 0;
        } else if (shadowGravity != Gravity.TOP) {
            shapePadding.left = elevationNn;
            shapePadding.right = elevationNn;
            shapePadding.top = elevationNn;
            shapePadding.bottom = elevationNn * 2;
            shadowOffsetY = elevationNn / 3;
        } else {
            shapePadding.left = elevationNn;
            shapePadding.right = elevationNn;
            shapePadding.top = elevationNn * 2;
            shapePadding.bottom = elevationNn;
            // Top gravity mirrors that, so elevation 6 gives top padding 12 and offset -2, moving
            // the shadow up.
            shadowOffsetY = (-elevationNn) / 3;
        }

        ShapeDrawable backShape = new ShapeDrawable();
        backShape.setPadding(shapePadding);
        backShape.getPaint().setColor(backgroundColorNn);
        // The shadow's blur radius is a third of the corner radius.
        backShape.getPaint().setShadowLayer(mCornerRadius / 3, 0, shadowOffsetY, shadowColorNn);
        // Shadow layers on shapes are not drawn under hardware acceleration on older Android
        // versions, hence the software layer on the whole view.
        view.setLayerType(LAYER_TYPE_SOFTWARE, backShape.getPaint());
        backShape.setShape(new RoundRectShape(outerRadius, null, null));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backShape});
        // The inset ignores gravity: elevation 6 gives 6 left, 12 top, 6 right and 12 bottom.
        layerDrawable.setLayerInset(
                0,
                elevationNn,
                elevationNn * 2,
                elevationNn,
                elevationNn * 2);

        return layerDrawable;
    }
}
