/*
 * Describes a rectangle drawable in code and turns it into an Android GradientDrawable. Color
 * resource ids, corner radii and a stroke are held in final fields, set through a constructor or
 * the nested Builder, and resolved against a Context only when createShape runs. createShape sets
 * the corners, fills with one color or a gradient of several, then adds the border. Constructors
 * that omit a value pass 0 for it, so only the full constructor or the Builder can give a stroke
 * width.
 */
package com.welletra.xml;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is used to create shape in java.
 * @param strokeColorId color id of the shape stroke
 * @param radius radius of all the corners of the shape; when 0, the top corners are square and the bottom corners use radiusBottomLeft and radiusBottomRight
 * @param solidColorIds color ids used in the shape create the gradient effect
 * @param radiusBottomLeft bottom left corner radius
 * @param radiusBottomRight bottom right corner radius
 * @param strokeWidth stroke width
 */
public final class XmlShape {
    @Nullable
    public final Integer strokeColorId;
    public final int radius;
    @Nullable
    public final ArrayList<Integer> solidColorIds;
    public final float radiusBottomLeft;
    public final float radiusBottomRight;
    public final int strokeWidth;

    /**
     * The full constructor stores the list reference as given, without copying it; every other
     * constructor delegates here.
     */
    public XmlShape(@Nullable Integer strokeColorId, int radius,
                    @Nullable ArrayList<Integer> solidColorIds, float radiusBottomLeft,
                    float radiusBottomRight, int strokeWidth) {

        this.strokeColorId = strokeColorId;
        this.radius = radius;
        this.solidColorIds = solidColorIds;
        this.radiusBottomLeft = radiusBottomLeft;
        this.radiusBottomRight = radiusBottomRight;
        this.strokeWidth = strokeWidth;
    }

    public XmlShape(@ColorRes @Nullable Integer strokeColorId, @Nullable ArrayList<Integer> solidColorIds) {
        this(strokeColorId, 0, solidColorIds, 0f, 0f, 0);
    }

    public XmlShape(@ColorRes @Nullable Integer strokeColorId, int radius,
                    @ColorRes @Nullable ArrayList<Integer> solidColorIds) {
        this(strokeColorId, radius, solidColorIds, 0f, 0f, 0);
    }

    public XmlShape(@ColorRes @Nullable Integer strokeColorId, int radius,
                    @ColorRes @Nullable ArrayList<Integer> solidColorIds, float radiusBottomLeft) {
        this(strokeColorId, radius, solidColorIds, radiusBottomLeft, 0f, 0);
    }

    public XmlShape(@ColorRes @Nullable Integer strokeColorId, int radius,
                    @ColorRes @Nullable ArrayList<Integer> solidColorIds, float radiusBottomLeft, float radiusBottomRight) {
        this(strokeColorId, radius, solidColorIds, radiusBottomLeft, radiusBottomRight, 0);
    }

    private void setShapeBorder(@NotNull Context context, GradientDrawable drawable) {
        // A border is drawn only when a stroke color is set and the width is positive. Every
        // shorter constructor passes width 0, so shapes made by them never get a stroke.
        if (strokeColorId != null && strokeWidth > 0)
            drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorId));
    }

    private void setShapeRadius(GradientDrawable drawable) {
        // GradientDrawable takes eight radii as x and y pairs for top-left, top-right,
        // bottom-right and bottom-left. With radius 0 the top pairs stay 0 and the bottom pairs
        // come from the two bottom fields: bottom left 12 and bottom right 8 give
        // 0,0,0,0,8,8,12,12. Any non-zero radius rounds all four corners equally and ignores the
        // bottom fields.
        if (radius == 0) {
            float[] radii = new float[8];
            radii[0] = 0;
            radii[1] = 0;
            radii[2] = 0;
            radii[3] = 0;
            radii[5] = radii[4] = radiusBottomRight;
            radii[7] = radii[6] = radiusBottomLeft;
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(radius);
        }
    }

    /**
     * The method converts the parameters in to the GradientDrawable and return it to the caller.
     *
     * @param context required to access resource value.
     * @return the drawable based parameters.
     */
    @NotNull
    public final GradientDrawable createShape(@NotNull Context context) {
        GradientDrawable shape = new GradientDrawable();
        //TODO not sure about the shape type
        shape.setShape(GradientDrawable.RECTANGLE);
        setShapeRadius(shape);
        // A null or empty list leaves the drawable without a fill color.
        if (solidColorIds != null && solidColorIds.size() > 0) {
            int size = solidColorIds.size();
            // resolved colors are kept apart so the ids stay valid for later calls
            ArrayList<Integer> colors = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                int colorID = solidColorIds.get(i);
                colors.add(ContextCompat.getColor(context, colorID));
            }
            // One color gives a solid fill; two or more are copied into an int array and set as a
            // gradient in list order.
            if (colors.size() == 1) {
                int colorID = colors.get(0);
                shape.setColor(colorID);
            } else if (colors.size() > 1) {
                int[] colorArray = new int[colors.size()];
                int index = 0;
                for (Integer color : colors) {
                    colorArray[index] = color;
                    index++;
                }
                shape.setColors(colorArray);
            }
        }
        // Each call returns a new drawable, so a caller may change it without affecting other
        // drawables made from this XmlShape.
        setShapeBorder(context, shape);
        return shape;
    }

    /**
     * Builder fields start at 0 with a null stroke color. An unset radius therefore selects the
     * bottom-only corner mode, and an unset stroke color skips the border. Each setter returns the
     * builder for chaining.
     */
    public static final class Builder {

        public Integer strokeColorId;
        public int radius;
        public ArrayList<Integer> solidColorIds;
        public float radiusBottomLeft;
        public float radiusBottomRight;
        public int strokeWidth;

        public Builder() {
            solidColorIds = new ArrayList<Integer>();
        }

        @NotNull
        public final Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        @NotNull
        public final Builder strokeColor(@ColorRes int color) {
            this.strokeColorId = color;
            return this;
        }

        @NotNull
        public final Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        @NotNull
        public final Builder radiusBottomLeft(float radiusBottomLeft) {
            this.radiusBottomLeft = radiusBottomLeft;
            return this;
        }

        @NotNull
        public final Builder radiusBottomRight(float radiusBottomRight) {
            this.radiusBottomRight = radiusBottomRight;
            return this;
        }

        /**
         * Each call appends one color id, so the order of calls sets the gradient order.
         */
        @NotNull
        public final Builder solidColor(@ColorRes int color) {
            solidColorIds.add(color);
            return this;
        }

        @NotNull
        public final XmlShape build() {
            // The builder's own list is handed over, not copied, so colors added through this
            // builder after build also appear in shapes already built.
            return new XmlShape(strokeColorId, radius, solidColorIds, radiusBottomLeft, radiusBottomRight, strokeWidth);
        }
    }

    /**
     * The getters return the final fields unchanged, and getSolidColorIds returns the stored list
     * itself.
     */
    public final float getRadiusBottomLeft() {
        return radiusBottomLeft;
    }

    public final float getRadiusBottomRight() {
        return radiusBottomRight;
    }

    public final int getRadius() {
        return radius;
    }

    @Nullable
    public final ArrayList<Integer> getSolidColorIds() {
        return solidColorIds;
    }

    @Nullable
    public final Integer getStrokeColorId() {
        return strokeColorId;
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }
}
