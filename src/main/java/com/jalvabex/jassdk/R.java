package com.jalvabex.jassdk;

/**
 * Resource helper
 */
public final class R {

  /**
   * Style for custom attributes in package
   */
  public static final class styleable {

    /**
     * Fixed aspect ratio layout styleable
     */
    public static final int[] FixedAspectRatioLayout =
      new int[]{
        com.jalvabex.jassdk.R.attr.aspect_ratio,
        com.jalvabex.jassdk.R.attr.aspect_ratio_denominator,
        com.jalvabex.jassdk.R.attr.scale_mode,
      };

    /**
     * Styleable for aspect_ratio attribute in FixedAspectRatioLayout
     */
    public static final int FixedAspectRatioLayout_aspect_ratio = 0;

    /**
     * Styleable for aspect_ratio_denominator attribute in FixedAspectRatioLayout
     */
    public static final int FixedAspectRatioLayout_aspect_ratio_denominator = 1;

    /**
     * Styleable for scale_mode attribute in FixedAspectRatioLayout
     */
    public static final int FixedAspectRatioLayout_scale_mode = 2;

    /**
     * Relative ratio layout parameters
     */
    public static final int[] RelativeRatioLayout_Layout = new int[]{
      com.jalvabex.jassdk.R.attr.layout_width_ratio,
      com.jalvabex.jassdk.R.attr.layout_width_ratio_denominator,
      com.jalvabex.jassdk.R.attr.layout_height_ratio,
      com.jalvabex.jassdk.R.attr.layout_height_ratio_denominator,
      com.jalvabex.jassdk.R.attr.margin_left_ratio,
      com.jalvabex.jassdk.R.attr.margin_left_ratio_denominator,
      com.jalvabex.jassdk.R.attr.margin_top_ratio,
      com.jalvabex.jassdk.R.attr.margin_top_ratio_denominator,
    };

    /**
     * Styleable for layout_width_ratio attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_layout_width_ratio = 0;

    /**
     * Styleable for layout_width_ratio_denominator attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_layout_width_ratio_denominator = 1;

    /**
     * Styleable for layout_height_ratio attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_layout_height_ratio = 2;

    /**
     * Styleable for layout_height_ratio_denominator attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_layout_height_ratio_denominator = 3;

    /**
     * Styleable for margin_left_ratio attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_margin_left_ratio = 4;

    /**
     * Styleable for margin_left_ratio_denominator attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_margin_left_ratio_denominator = 5;

    /**
     * Styleable for margin_top_ratio attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_margin_top_ratio = 6;

    /**
     * Styleable for margin_top_ratio_denominator attribute in RelativeRatioLayout
     */
    public static final int RelativeRatioLayout_Layout_margin_top_ratio_denominator = 7;

  }

  /**
   * Module IDs for resource
   */
  public static final class id {

    /**
     * ID for the adjust_one_side scale mode in FixedAspectRatioLayout
     */
    public static final int adjust_one_side = 0x7f0c0019;

    /**
     * ID for the bound_and_fit scale mode in FixedAspectRatioLayout
     */
    public static final int bound_and_fit = 0x7f0c001a;

  }

  /**
   * Module dimensions
   */
  public static final class dimen {

    /**
     * Dimension resource float_2_5
     */
    public static final int float_2_5 = 0x7f0800bf;

  }

  /**
   * Module custom view attributes
   */
  public static final class attr {

    /**
     * Width:height ratio for use in FixedAspectRatioLayout
     */
    public static final int aspect_ratio = 0x7f010033;

    /**
     * Denominator for width:height ratio for use in FixedAspectRatioLayout
     */
    public static final int aspect_ratio_denominator = 0x7f010034;

    /**
     * Scale mode for use in FixedAspectRatioLayout
     */
    public static final int scale_mode = 0x7f010035;

    /**
     * The relative layout parameter used to set the width in RelativeRatioLayout, in proportion to the overall width of the parent container
     */
    public static final int layout_width_ratio = 0x7f010047;

    /**
     * Denominator for layout_width_ratio
     */
    public static final int layout_width_ratio_denominator = 0x7f010048;

    /**
     * The relative layout parameter used to set the height in RelativeRatioLayout, in proportion to the overall height of the parent container
     */
    public static final int layout_height_ratio = 0x7f010049;

    /**
     * Denominator for layout_height_ratio
     */
    public static final int layout_height_ratio_denominator = 0x7f01004a;

    /**
     * The relative layout parameter used to set the left margin in RelativeRatioLayout, in proportion to the overall width of the parent container
     */
    public static final int margin_left_ratio = 0x7f01004b;

    /**
     * Denominator for margin_left_ratio
     */
    public static final int margin_left_ratio_denominator = 0x7f01004c;

    /**
     * The relative layout parameter used to set the top margin in RelativeRatioLayout, in proportion to the overall height of the parent container
     */
    public static final int margin_top_ratio = 0x7f01004d;

    /**
     * Denominator for margin_top_ratio
     */
    public static final int margin_top_ratio_denominator = 0x7f01004e;

  }

}
