/*
 * Robolectric tests that build FixedAspectRatioLayout and RelativeRatioLayout from attribute sets,
 * measure them with exact or at-most specs, and check the resulting sizes and child positions.
 * Each test builds its own layout and children. The helper methods only wrap MeasureSpec
 * construction and make a child of fixed size. Some tests measure twice with different at-most
 * specs to check that a narrower earlier pass is not carried into the next one.
 */
package com.jalvabex.jassdk.user_interface_library;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.jalvabex.jassdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FixedAspectRatioLayout and RelativeRatioLayout sized from XML attributes. */
@RunWith(RobolectricTestRunner.class)
public class RatioLayoutTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own started
     * Activity as the views' context.
     */
    private final Activity m_Activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    /**
     * A plain View carrying FixedAspectRatioLayout params of the given pixel width and height, so
     * the layout sees a child of known size.
     */
    private View fixedChild(int width, int height) {
        View child = new View(m_Activity);
        child.setLayoutParams(new FixedAspectRatioLayout.LayoutParams(width, height));
        return child;
    }

    @Test
    public void fixedAspectRatioLayoutBoundsAndFitsWithGravityFromXml() {
        // An aspect_ratio of 4 over a denominator of 2 gives a ratio of 2.0. With no scale_mode
        // attribute, the mode reads as bound-and-fit, as the asserts below check.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspect_ratio, "4")
                .addAttribute(R.attr.aspect_ratio_denominator, "2")
                .addAttribute(android.R.attr.gravity, "right|bottom")
                .build();
        FixedAspectRatioLayout layout = new FixedAspectRatioLayout(m_Activity, attrs);
        View child = fixedChild(100, 50);
        layout.addView(child);
        assertEquals(2.0f, layout.getAspectRatio(), 0.0001f);
        assertEquals(FixedAspectRatioLayout.ScaleMode.SCALE_MODE_BOUND_AND_FIT, layout.getScaleMode());

        // Height 300 is the tighter bound: 300 × 2 = 600 fits within 1000, so the box is 600 by
        // 300.
        layout.measure(exactly(1000), exactly(300));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
        layout.layout(0, 0, 600, 300);
        // Gravity right|bottom puts the 100 by 50 child in the far corner: left is 600 − 100 = 500
        // and top is 300 − 50 = 250.
        assertEquals(500, child.getLeft());
        assertEquals(250, child.getTop());

        // Here the width binds instead: 400 / 2 = 200 fits within 400, so the box is 400 by 200.
        layout.measure(exactly(400), exactly(400));
        assertEquals(400, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void fixedAspectRatioLayoutAdjustsTheZeroSideFromXml() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspect_ratio, "1.5")
                .addAttribute(R.attr.scale_mode, "adjust_one_side")
                .build();
        FixedAspectRatioLayout layout = new FixedAspectRatioLayout(m_Activity, attrs);
        View child = new View(m_Activity);
        layout.addView(child);
        assertEquals(FixedAspectRatioLayout.ScaleMode.SCALE_MODE_ADJUST_ONE_SIDE, layout.getScaleMode());

        // In adjust-one-side mode the exact width of 300 is kept and the zero height is derived
        // from the ratio: 300 / 1.5 = 200.
        layout.measure(exactly(300), exactly(0));
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
        // A child added without params fills the box.
        assertEquals(300, child.getMeasuredWidth());
        assertEquals(200, child.getMeasuredHeight());
        // An at-most side grows back when the parent offers more room.
        layout.measure(atMost(150), exactly(0));
        // This pass must give 600 by 400 (600 / 1.5), whatever the 150 pass before it left behind.
        layout.measure(atMost(600), exactly(0));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(400, layout.getMeasuredHeight());

        // Without a ratio the layout measures as a plain view group.
        FixedAspectRatioLayout plain = new FixedAspectRatioLayout(m_Activity);
        // The height keeps the exact 0 from the spec rather than becoming 300 divided by any
        // ratio.
        plain.measure(exactly(300), exactly(0));
        assertEquals(0, plain.getMeasuredHeight());
    }

    @Test
    public void relativeRatioLayoutSizesAndPlacesChildrenByRatiosFromXml() {
        // Built with null attributes. Only the padding of 50 on each side is set, which leaves an
        // inner width of 1000 − 100 = 900.
        RelativeRatioLayout layout = new RelativeRatioLayout(m_Activity, null);
        layout.setPadding(50, 0, 50, 0);
        // The child params are read through generateLayoutParams: a fixed 10px by 20px size with a
        // 7px top margin, plus a width ratio of 1/4, a left margin ratio of 0.5 and a top margin
        // ratio of 1 over a zero denominator.
        AttributeSet params = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10px")
                .addAttribute(android.R.attr.layout_height, "20px")
                .addAttribute(android.R.attr.layout_marginTop, "7px")
                .addAttribute(R.attr.layout_width_ratio, "1")
                .addAttribute(R.attr.layout_width_ratio_denominator, "4")
                .addAttribute(R.attr.margin_left_ratio, "0.5")
                .addAttribute(R.attr.margin_top_ratio, "1")
                .addAttribute(R.attr.margin_top_ratio_denominator, "0")
                .build();
        View child = new View(m_Activity);
        layout.addView(child, layout.generateLayoutParams(params));

        // The ratio width replaces the 10px width. 1000 / 4 = 250 shows it is taken from the whole
        // width and not from the 900 inner width, which would give 225.
        layout.measure(exactly(1000), exactly(500));
        layout.layout(0, 0, 1000, 500);

        // Width is a quarter of the whole width, height keeps its 20px.
        assertEquals(250, child.getWidth());
        assertEquals(20, child.getHeight());
        // Left is half of the inner width after the padding; a zero denominator leaves the top ratio
        // unset, so the regular margin applies.
        assertEquals(50 + 450, child.getLeft());
        assertEquals(7, child.getTop());

        // Two at-most passes: the 600 by 400 result shows the layout takes all the room offered
        // and keeps nothing from the smaller 300 by 200 pass.
        layout.measure(atMost(300), atMost(200));
        layout.measure(atMost(600), atMost(400));
        assertEquals(600, layout.getMeasuredWidth());
        assertEquals(400, layout.getMeasuredHeight());
    }
}
