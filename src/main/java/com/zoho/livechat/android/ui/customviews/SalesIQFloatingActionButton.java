/*
 * Floating action button whose four corners are rounded by one shared size kept in dp. The
 * constructor sets image and background tints from colors read through
 * ColorUtils.getAttributeColor, installs a shape model with the same corner treatment and equal
 * absolute sizes on all four corners, then calls ViewUtils.applyCornerRadius with half the size.
 * setCustomCornerRadius repeats that resizing on the current shape, while setCornerSizeInDp only
 * stores the number.
 */
package com.zoho.livechat.android.ui.customviews;

import themeutils.ColorUtils;

import commonutils.DimensionUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import shapecorners.CornerTreatment;

import checks.NullChecks;

import shapeutils.ShapeTreatmentFactory;

import shape.AbsoluteCornerSize;
import shape.EdgeTreatment;
import shape.ShapeAppearanceBuilder;
import shape.ShapeAppearanceModel;

import viewutils.ViewUtils;

public final class SalesIQFloatingActionButton extends FloatingActionButton {
    /**
     * Corner size in dp, not pixels; it is converted with DimensionUtils.dpToPx each time a shape
     * is built from it.
     */
    public float cornerSize;

    public SalesIQFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Assigned after super returns, so the shape built below always starts from 16 dp
        // regardless of attributes.
        this.cornerSize = 16.0f;
        NullChecks.checkNotNull("context", context);
        setImageTintList(ColorStateList.valueOf(ColorUtils.getAttributeColor(context, 2130969964, -1.0f)));
        EdgeTreatment edgeTreatmentK = new EdgeTreatment(0);
        EdgeTreatment edgeTreatmentK2 = new EdgeTreatment(0);
        EdgeTreatment edgeTreatmentK3 = new EdgeTreatment(0);
        EdgeTreatment edgeTreatmentK4 = new EdgeTreatment(0);
        // One pixel value shared by all four corners, so the button stays symmetric.
        float fX = DimensionUtils.dpToPx(this.cornerSize);
        CornerTreatment cornerTreatmentK = ShapeTreatmentFactory.createCornerTreatment(0);
        // Size of the corner treatment is computed once per corner; the results are not used.
        ShapeAppearanceBuilder.computeCornerSize(cornerTreatmentK);
        ShapeAppearanceBuilder.computeCornerSize(cornerTreatmentK);
        ShapeAppearanceBuilder.computeCornerSize(cornerTreatmentK);
        ShapeAppearanceBuilder.computeCornerSize(cornerTreatmentK);
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(fX);
        AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(fX);
        AbsoluteCornerSize absoluteCornerSize3 = new AbsoluteCornerSize(fX);
        AbsoluteCornerSize absoluteCornerSize4 = new AbsoluteCornerSize(fX);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        // A single treatment object is shared by all corners; only the sizes are separate
        // instances.
        shapeAppearanceModel.topLeftCorner = cornerTreatmentK;
        shapeAppearanceModel.topRightCorner = cornerTreatmentK;
        shapeAppearanceModel.bottomRightCorner = cornerTreatmentK;
        shapeAppearanceModel.bottomLeftCorner = cornerTreatmentK;
        shapeAppearanceModel.topLeftCornerSize = absoluteCornerSize;
        shapeAppearanceModel.topRightCornerSize = absoluteCornerSize2;
        shapeAppearanceModel.bottomRightCornerSize = absoluteCornerSize3;
        shapeAppearanceModel.bottomLeftCornerSize = absoluteCornerSize4;
        shapeAppearanceModel.topEdge = edgeTreatmentK;
        shapeAppearanceModel.rightEdge = edgeTreatmentK2;
        shapeAppearanceModel.bottomEdge = edgeTreatmentK3;
        shapeAppearanceModel.leftEdge = edgeTreatmentK4;
        setShapeAppearanceModel(shapeAppearanceModel);
        setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getAttributeColor(context, 2130969956, -1.0f)));
        // Half the size is truncated to an int, e.g. 16 dp gives 8 and 15 dp gives 7.5, which
        // becomes 7.
        ViewUtils.applyCornerRadius(this, (int) (this.cornerSize / 2), null, 30);
    }

    public final float getCornerSizeInDp() {
        return this.cornerSize;
    }

    /**
     * Stores the value only; the shape shown keeps its old corners until setCustomCornerRadius
     * runs.
     */
    public final void setCornerSizeInDp(float f) {
        this.cornerSize = f;
    }

    /**
     * Edits a builder copied from the current model, so corner treatments and edges set in the
     * constructor are kept and only the four corner sizes change.
     */
    public final void setCustomCornerRadius(float cornerSizeDp) {
        this.cornerSize = cornerSizeDp;
        ShapeAppearanceModel shapeAppearanceModel = getShapeAppearanceModel();
        float fX = DimensionUtils.dpToPx(cornerSizeDp);
        ShapeAppearanceBuilder shapeAppearanceBuilderE = shapeAppearanceModel.toBuilder();
        shapeAppearanceBuilderE.topLeftCornerSize = new AbsoluteCornerSize(fX);
        shapeAppearanceBuilderE.topRightCornerSize = new AbsoluteCornerSize(fX);
        shapeAppearanceBuilderE.bottomRightCornerSize = new AbsoluteCornerSize(fX);
        shapeAppearanceBuilderE.bottomLeftCornerSize = new AbsoluteCornerSize(fX);
        // The view only shows the new corners after this new model is set on it.
        setShapeAppearanceModel(shapeAppearanceBuilderE.build());
        // Mirrors the constructor's call, so the radius passed follows the new size, truncated the
        // same way.
        ViewUtils.applyCornerRadius(this, (int) (cornerSizeDp / 2), null, 30);
    }
}
