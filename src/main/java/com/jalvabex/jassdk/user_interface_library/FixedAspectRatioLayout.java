/*
 * Sizes itself to a fixed width-to-height ratio and stacks its children inside the resulting box.
 * The ratio, scale mode and gravity come from XML attributes, which are read in the constructors
 * that take an AttributeSet, or from the setters. The ratio and scale-mode setters request a new
 * layout only when the value changes. onMeasure first picks this view's own size from the parent's
 * specs according to the scale mode, then measures every visible child to fill that size less
 * padding and margins. onLayout then places each child by gravity inside the padded area, reusing
 * two Rect fields on every pass.
 */
package com.jalvabex.jassdk.user_interface_library;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.jassdk.JASError;
import com.jalvabex.jassdk.R;

/**
 * The ratio is width divided by height, and zero means unset, which makes onMeasure fall back to
 * ViewGroup's default sizing. Children are not arranged relative to each other: each one is
 * measured and placed independently in the same padded area, so they overlap like layers.
 */
public class FixedAspectRatioLayout extends ViewGroup {

    /**
     * Holds the target aspect ratio.
     */
    private float m_AspectRatio;

    /**
     * Holds the scale mode.
     */
    private ScaleMode m_ScaleMode = ScaleMode.SCALE_MODE_BOUND_AND_FIT;

    /**
     * Holds the gravity. This value controls the placement of child views within
     * the aspect ration layout.
     */
    private int m_Gravity = Gravity.LEFT | Gravity.TOP;

    /**
     * Holds a temp Rect which is used during self#onLayout.
     */
    private final Rect m_TempContainerRect = new Rect();

    /**
     * Holds a temp Rect which is used during self#onLayout.
     */
    private final Rect m_TempChildViewRect = new Rect();

    /**
     * Without an AttributeSet the field defaults stay: top-left gravity, bound-and-fit, ratio
     * unset.
     */
    public FixedAspectRatioLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedAspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedAspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        // Children show their pressed state at once instead of after the delay used by scrolling
        // containers; nothing here scrolls.
        return false;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        readAndroidAttributes(context, attrs);
        readCustomAttributes(context, attrs);
    }

    private void readAndroidAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            // Only android:gravity is requested, so index 0 is that attribute; with both style
            // arguments 0, values come from the XML attributes and the theme.
            typedArray = context.getTheme().obtainStyledAttributes(attrs, new int[]{
                            android.R.attr.gravity},
                    0, 0);
            if (typedArray == null) {
                return;
            }
            // A missing attribute reads as 0, which the two checks below turn into LEFT|TOP, the
            // same as the field default. For example, center_vertical alone has no horizontal
            // bits, so it becomes center_vertical|left.
            int gravity = typedArray.getInt(0, 0);

            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
                // set default horizontal gravity
                gravity |= Gravity.LEFT;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                // set default vertical gravity
                gravity |= Gravity.TOP;
            }

            if (gravity != 0) {
                m_Gravity = gravity;
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    private void readCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioLayout,
                    0, 0);
            if (typedArray == null) {
                return;
            }
            // The ratio is aspect_ratio divided by aspect_ratio_denominator, and the denominator
            // defaults to 1: 16 and 9 give about 1.778, while 1.5 alone gives 1.5. A non-positive
            // value on either side leaves the ratio unchanged.
            float aspectRatioNumerator = typedArray.getFloat(R.styleable.FixedAspectRatioLayout_aspect_ratio, 0.0f);
            float aspectRatioDenominator = typedArray.getFloat(R.styleable.FixedAspectRatioLayout_aspect_ratio_denominator, 1.0f);
            if (aspectRatioNumerator > 0.0f && aspectRatioDenominator > 0.0f) {
                setAspectRatio(aspectRatioNumerator / aspectRatioDenominator);
            }

            // A value of 0 means the attribute is absent, and the current mode is kept. Any other
            // value must equal a ScaleMode resource value (1001 or 1002); if it does not, a
            // warning is logged and the mode stays.
            int scaleModeResourceValue = typedArray.getInt(R.styleable.FixedAspectRatioLayout_scale_mode, 0);
            if (scaleModeResourceValue != 0) {
                final ScaleMode scaleMode = ScaleMode.findScaleModeByResourceValue(scaleModeResourceValue);
                if (scaleMode != null) {
                    setScaleMode(scaleMode);
                } else {
                    Log.w("LOG", getClass().getName() + "] Unknown scale mode \"" + scaleModeResourceValue + "\".");
                }
            }
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Zero or any negative value disables the ratio in onMeasure.
     */
    public void setAspectRatio(float aspectRatio) {
        if (m_AspectRatio != aspectRatio) {
            m_AspectRatio = aspectRatio;

            requestLayout();
        }
    }

    public float getAspectRatio() {
        return m_AspectRatio;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        JASError.whenNull(scaleMode);
        if (!m_ScaleMode.equals(scaleMode)) {
            m_ScaleMode = scaleMode;

            requestLayout();
        }
    }

    public ScaleMode getScaleMode() {
        return m_ScaleMode;
    }

    /**
     * Only stores the value, which onLayout reads on the next layout pass; no layout is requested
     * here.
     */
    public void setGravity(int gravity) {
        m_Gravity = gravity;
    }

    public int getGravity() {
        return m_Gravity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each branch must set this view's measured size, because the child loop below measures
        // against getMeasuredWidth and getMeasuredHeight.
        if (m_AspectRatio > 0.0f) {
            switch (m_ScaleMode) {
                case SCALE_MODE_BOUND_AND_FIT: {
                    int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
                    int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
                    int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
                    int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

                    // AT_MOST is treated like EXACTLY, so the full spec size is the bounding box.
                    // UNSPECIFIED on either side gives no bound to fit into, so the ratio is
                    // ignored.
                    if ((widthMeasureMode == MeasureSpec.EXACTLY || widthMeasureMode == MeasureSpec.AT_MOST) &&
                            (heightMeasureMode == MeasureSpec.EXACTLY || heightMeasureMode == MeasureSpec.AT_MOST)) {

                        int width = widthMeasureSize;
                        int height = heightMeasureSize;
                        // Compares the box's ratio with the target and shrinks whichever side is
                        // too long. With a target of 1.5, 1000x500 gives 2.0, so width becomes
                        // 750; 600x600 gives 1.0, so height becomes 400. Casting truncates:
                        // 1.5*333 = 499.5 becomes 499. A zero height or width leads, through an
                        // infinite or NaN ratio, to 0x0 in every path.
                        final float aspectRatio = ((float)width) / ((float)height);
                        if (aspectRatio > m_AspectRatio) {
                            width = (int)(m_AspectRatio * ((float)height));
                            setMeasuredDimension(width, height);
                        } else if (aspectRatio < m_AspectRatio) {
                            height = (int)(((float)width) / m_AspectRatio);
                            setMeasuredDimension(width, height);
                        } else {
                            setMeasuredDimension(width, height);
                        }
                    } else {
                        // Invalid value for mode
                        Log.w("LOG", getClass().getName() + "] Bad width or height measure mode. Aspect ratio is ignored. widthMeasureMode=" + widthMeasureMode + " heightMeasureMode=" + heightMeasureMode);
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                    break;
                }
                case SCALE_MODE_ADJUST_ONE_SIDE: {
                    int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
                    int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
                    int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
                    int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

                    if ((widthMeasureMode == MeasureSpec.EXACTLY || widthMeasureMode == MeasureSpec.AT_MOST) &&
                            (heightMeasureMode == MeasureSpec.EXACTLY || heightMeasureMode == MeasureSpec.AT_MOST)) {

                        int width = widthMeasureSize;
                        int height = heightMeasureSize;

                        // True when exactly one size is 0, and that side is derived from the
                        // other. With a target of 1.5, width 900 and height 0 give height 600,
                        // while width 0 and height 400 give width 600. The derived size is not
                        // clamped to its spec.
                        if ((width == 0) != (height == 0)) {
                            if (width != 0) {
                                height = (int)(((float)width) / m_AspectRatio);
                                setMeasuredDimension(width, height);
                            } else {
                                width = (int)(m_AspectRatio * ((float)height));
                                setMeasuredDimension(width, height);
                            }
                        } else if (widthMeasureMode == MeasureSpec.EXACTLY && heightMeasureMode == MeasureSpec.EXACTLY) {
                            setMeasuredDimension(width, height);
                        } else {
                            // Neither or both sides are 0 and at least one side is MeasureSpec.AT_MOST
                            Log.w("LOG", getClass().getName() + "] Exactly one of width and height must be 0. Aspect ratio is ignored. widthMeasureMode=" + widthMeasureMode + " heightMeasureMode=" + heightMeasureMode);
                            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        }
                    } else {
                        // Invalid value for mode
                        Log.w("LOG", getClass().getName() + "] Bad width or height measure mode. Aspect ratio is ignored. widthMeasureMode=" + widthMeasureMode + " heightMeasureMode=" + heightMeasureMode);
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                    break;
                }
                // Any ScaleMode constant without a case here ends in the thrown error.
                default:
                    throw JASError.here();
            }
        } else {
            Log.w("LOG", getClass().getName() + "] Aspect ratio not set.");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        final int childCount = getChildCount();
        for (int childViewIndex = 0; childViewIndex < childCount; ++childViewIndex) {
            final View childView = getChildAt(childViewIndex);
            
            if (childView.getVisibility() != GONE) {
                // The cast holds because checkLayoutParams accepts only this class's LayoutParams,
                // so ViewGroup converts other params through generateLayoutParams when a child is
                // added.
                final LayoutParams childViewLayoutParams = (LayoutParams)childView.getLayoutParams();

                // Each child gets this view's measured size as an EXACTLY parent spec, less
                // padding and its own margins. MATCH_PARENT then fills the rest exactly,
                // WRAP_CONTENT is capped by it, and fixed sizes are kept. For example, width 750
                // with padding 10+10 and margins 5+5 leaves 720.
                int childViewWidthMeasureSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        getPaddingLeft() + getPaddingRight() + childViewLayoutParams.leftMargin + childViewLayoutParams.rightMargin,
                        childView.getLayoutParams().width);
                int childViewHeightMeasureSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY),
                        getPaddingTop() + getPaddingBottom() + childViewLayoutParams.topMargin + childViewLayoutParams.bottomMargin,
                        childView.getLayoutParams().height);
                childView.measure(childViewWidthMeasureSpec, childViewHeightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the content area in zero-based coordinates, the view's size minus padding.
        // Gravity.apply positions each child's measured size inside it, and the result is then
        // shifted by the padding.
        m_TempContainerRect.set(0, 0, (r - l) - getPaddingLeft() - getPaddingRight(), (b - t) - getPaddingTop() - getPaddingBottom());
        for (int childViewIndex = getChildCount() - 1; childViewIndex >= 0; --childViewIndex) {
            final View childView = getChildAt(childViewIndex);

            if (childView.getVisibility() != GONE) {
                final LayoutParams childViewLayoutParams = (LayoutParams)childView.getLayoutParams();
                Gravity.apply(m_Gravity, childView.getMeasuredWidth(), childView.getMeasuredHeight(),
                        m_TempContainerRect, m_TempChildViewRect);
                // Only the left and top margins move the child; the right and bottom margins only
                // reduced its size in onMeasure.
                childView.layout(
                        m_TempChildViewRect.left + getPaddingLeft() + childViewLayoutParams.leftMargin,
                        m_TempChildViewRect.top + getPaddingTop() + childViewLayoutParams.topMargin,
                        m_TempChildViewRect.right + getPaddingLeft() + childViewLayoutParams.leftMargin,
                        m_TempChildViewRect.bottom + getPaddingTop() + childViewLayoutParams.topMargin);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins carry over only when the source already has them; plain params get zero margins.
        if (p instanceof MarginLayoutParams)
            return new LayoutParams((MarginLayoutParams)p);
        return new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill this layout in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FixedAspectRatioLayout.LayoutParams;
    }

    /**
     * Each constant carries the integer that its XML attribute value reads as, and
     * readCustomAttributes maps back from that integer.
     */
    public enum ScaleMode {
        /** Indicates that the layout should fit itself within the available
         * space maintaining the aspect. In this scale mode, one side may
         * be smaller than the available space.
         */
        SCALE_MODE_BOUND_AND_FIT(1001),

        /** Indicates that exactly one side is given as 0 and the layout computes
         * that side from the other one using the aspect ratio.
         */
        SCALE_MODE_ADJUST_ONE_SIDE(1002);

        private final int m_ResourceValue;

        ScaleMode(int resourceValue) {
            m_ResourceValue = resourceValue;
        }

        private int getResourceValue() {
            return m_ResourceValue;
        }

        /**
         * A linear scan over the constants that returns null for a value no constant carries; the
         * caller logs that case.
         */
        private static ScaleMode findScaleModeByResourceValue(int resourceValue) {
            for (ScaleMode scaleMode : ScaleMode.values()) {
                if (scaleMode.getResourceValue() == resourceValue) {
                    return scaleMode;
                }
            }
            return null;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(FixedAspectRatioLayout.LayoutParams source) {
            super(source);
        }
    }
}
