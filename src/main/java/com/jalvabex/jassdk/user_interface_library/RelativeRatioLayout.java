package com.jalvabex.jassdk.user_interface_library;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.jassdk.JASMath;
import com.jalvabex.jassdk.R;

/**
 * A layout that sizes and positions its children according to ratios of its own size.
 * <p/>
 * Width and height measure modes other than {@link View.MeasureSpec#EXACTLY} and {@link View.MeasureSpec#AT_MOST} are not supported.
 */
public class RelativeRatioLayout extends ViewGroup
{
	/**
	 * The LayoutParams for the {@link RelativeRatioLayout}.
	 */
	public static class LayoutParams extends MarginLayoutParams
	{
		private float m_LayoutWidthRatio;
		private float m_LayoutHeightRatio;

		private float m_MarginLeftRatio;
		private float m_MarginTopRatio;

		/**
		 * Creates a new set of layout parameters with the specified attributes.
		 *
		 * @param c     The context to use to inflate the layout parameters.
		 * @param attrs The attribute to parse the layout parameters from.
		 */
		public LayoutParams(Context c, AttributeSet attrs)
		{
			super(c, attrs);

			readAttributes(c, attrs);
		}

		/**
		 * Creates a new set of layout parameters with the specified width and height.
		 *
		 * @param width  The width, either as a pixel value or
		 *               {@link ViewGroup.LayoutParams#MATCH_PARENT} or {@link ViewGroup.LayoutParams#WRAP_CONTENT}
		 * @param height The height, either as a pixel value or
		 *               {@link ViewGroup.LayoutParams#MATCH_PARENT} or {@link ViewGroup.LayoutParams#WRAP_CONTENT}
		 */
		public LayoutParams(int width, int height)
		{
			super(width, height);
		}

		/**
		 * Creates a new set of layout parameters copying the width, height and margin values of the source.
		 *
		 * @param source the layout params to copy from.
		 */
		public LayoutParams(MarginLayoutParams source)
		{
			super(source);
		}

		/**
		 * Params built from plain or margin params start with all ratios at 0, so only regular
		 * sizes and margins apply.
		 */
		@SuppressWarnings("WeakerAccess")
		public LayoutParams(ViewGroup.LayoutParams source)
		{
			super(source);
		}

		/**
		 * Copy constructor. Clones the width, height, margin values and ratio values of the source.
		 *
		 * @param source The layout params to copy from.
		 */
		public LayoutParams(LayoutParams source)
		{
			super(source);

			m_LayoutWidthRatio = source.m_LayoutWidthRatio;
			m_LayoutHeightRatio = source.m_LayoutHeightRatio;

			m_MarginLeftRatio = source.m_MarginLeftRatio;
			m_MarginTopRatio = source.m_MarginTopRatio;
		}

		/**
		 * A ratio is unset when its numerator attribute is absent: the numerator defaults to 0 and
		 * the denominator to 1, leaving the regular size or margin in effect.
		 */
		private void readAttributes(Context context, AttributeSet attrs)
		{
			TypedArray arr = null;

			try
			{
				arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RelativeRatioLayout_Layout, 0, 0);

				if (arr == null)
				{
					return;
				}

				float layoutWidthRatioNumerator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_layout_width_ratio, 0.0f);
				float layoutHeightRatioNumerator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_layout_height_ratio, 0.0f);

				float marginLeftRatioNumerator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_margin_left_ratio, 0.0f);
				float marginTopRatioNumerator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_margin_top_ratio, 0.0f);

				float layoutWidthRatioDenominator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_layout_width_ratio_denominator, 1.0f);
				float layoutHeightRatioDenominator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_layout_height_ratio_denominator, 1.0f);

				float marginLeftRatioDenominator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_margin_left_ratio_denominator, 1.0f);
				float marginTopRatioDenominator = arr.getFloat(R.styleable.RelativeRatioLayout_Layout_margin_top_ratio_denominator, 1.0f);

				m_LayoutWidthRatio = JASMath.safeDivide(layoutWidthRatioNumerator, layoutWidthRatioDenominator);
				m_LayoutHeightRatio = JASMath.safeDivide(layoutHeightRatioNumerator, layoutHeightRatioDenominator);

				m_MarginLeftRatio = JASMath.safeDivide(marginLeftRatioNumerator, marginLeftRatioDenominator);
				m_MarginTopRatio = JASMath.safeDivide(marginTopRatioNumerator, marginTopRatioDenominator);
			}
			finally
			{
				// The TypedArray is recycled in finally so it is released even if reading an
				// attribute throws.
				if (arr != null)
				{
					arr.recycle();
				}
			}
		}

		public float getLayoutWidthRatio()
		{
			return m_LayoutWidthRatio;
		}

		/**
		 * @param layoutWidthRatio ratio of the parent's measured width, where 1.0 means match the parent's width. 0.0 or less means the regular layout
		 *                         width is used.
		 */
		@SuppressWarnings("WeakerAccess")
		public void setLayoutWidthRatio(float layoutWidthRatio)
		{
			m_LayoutWidthRatio = layoutWidthRatio;
		}

		public float getLayoutHeightRatio()
		{
			return m_LayoutHeightRatio;
		}

		/**
		 * @param layoutHeightRatio ratio of the parent's measured height, where 1.0 means match the parent's height. 0.0 or less means the regular layout
		 *                          height is used.
		 */
		@SuppressWarnings("WeakerAccess")
		public void setLayoutHeightRatio(float layoutHeightRatio)
		{
			m_LayoutHeightRatio = layoutHeightRatio;
		}

		public float getMarginLeftRatio()
		{
			return m_MarginLeftRatio;
		}

		/**
		 * @param marginLeftRatio ratio of the parent's inner width used as left offset, where 1.0 means the offset is the whole inner width. 0.0 means the
		 *                        regular left margin is used.
		 */
		@SuppressWarnings("WeakerAccess")
		public void setMarginLeftRatio(float marginLeftRatio)
		{
			m_MarginLeftRatio = marginLeftRatio;
		}

		public float getMarginTopRatio()
		{
			return m_MarginTopRatio;
		}

		/**
		 * @param marginTopRatio ratio of the parent's inner height used as top offset, where 1.0 means the offset is the whole inner height. 0.0 means the
		 *                       regular top margin is used.
		 */
		@SuppressWarnings("WeakerAccess")
		public void setMarginTopRatio(float marginTopRatio)
		{
			m_MarginTopRatio = marginTopRatio;
		}
	}

	/**
	 * Constructor for the RelativeRatioLayout.
	 *
	 * @param c The context to use to inflate the RelativeRatioLayout.
	 */
	@SuppressWarnings("unused")
	public RelativeRatioLayout(Context c)
	{
		super(c);
	}

	public RelativeRatioLayout(Context c, AttributeSet attrs)
	{
		super(c, attrs);
	}

	@SuppressWarnings("unused")
	public RelativeRatioLayout(Context c, AttributeSet attrs, int defStyle)
	{
		super(c, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@SuppressWarnings("unused")
	public RelativeRatioLayout(Context c, AttributeSet attrs, int defStyle, int defStyleRes)
	{
		super(c, attrs, defStyle, defStyleRes);
	}

	/**
	 * This layout does not scroll, so pressed state is shown on children without delay.
	 */
	@Override
	public boolean shouldDelayChildPressedState()
	{
		return false;
	}

	/**
	 * Only EXACTLY and AT_MOST are handled here. Any other mode falls back to the ViewGroup
	 * default size, but the children are still measured below against that result.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		final int parentWidthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
		final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Only EXACTLY and AT_MOST measure modes are supported
		if ((parentWidthMode != MeasureSpec.EXACTLY && parentWidthMode != MeasureSpec.AT_MOST) || (parentHeightMode != MeasureSpec.EXACTLY && parentHeightMode != MeasureSpec.AT_MOST))
		{
			Log.w("LOG", getClass().getName() + "] Bad width or height measure mode. widthMeasureMode=" + parentWidthMode + " heightMeasureMode=" + parentHeightMode);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		else
		{
			// AT_MOST takes the whole offered size, as EXACTLY does.
			int width = parentWidth;

			int height = parentHeight;

			setMeasuredDimension(width, height);
		}

		int childCount = getChildCount();

		for (int i = 0; i < childCount; i++)
		{
			View child = getChildAt(i);

			if (child.getVisibility() != View.GONE)
			{
				// This cast holds because checkLayoutParams only accepts this LayoutParams type,
				// so children added with other params are converted through generateLayoutParams
				// first.
				LayoutParams params = (LayoutParams) child.getLayoutParams();

				int childWidth, childHeight;

				// Use the exact ratio sizes if they're specified, otherwise the regular layout size.

				float widthRatio = params.getLayoutWidthRatio();

				// Ratio sizes are taken from the full measured size, padding included. For
				// example, a width of 1080 with a ratio of 0.25 gives an exact 270. A ratio of 0
				// or less falls through to the regular layout width.
				if (widthRatio > 0.0)
				{
					childWidth = MeasureSpec.makeMeasureSpec(java.lang.Math.round(getMeasuredWidth() * widthRatio), MeasureSpec.EXACTLY);
				}
				else
				{
					// The regular path treats the parent as exact and subtracts padding.
					// MATCH_PARENT becomes the width minus padding, and WRAP_CONTENT becomes
					// AT_MOST that width.
					int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);

					childWidth = getChildMeasureSpec(childWidthSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width);
				}

				float heightRatio = params.getLayoutHeightRatio();

				if (heightRatio > 0.0)
				{
					childHeight = MeasureSpec.makeMeasureSpec(java.lang.Math.round(getMeasuredHeight() * heightRatio), MeasureSpec.EXACTLY);
				}
				else
				{
					int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

					childHeight = getChildMeasureSpec(childHeightSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height);
				}

				// Measure the child with the resolved size.
				child.measure(childWidth, childHeight);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int leftPadding = getPaddingLeft();
		int rightPadding = getPaddingRight();
		int topPadding = getPaddingTop();
		int bottomPadding = getPaddingBottom();

		int childCount = getChildCount();

		// Each child is placed at its ratio offset within the padded area, or at its regular margin otherwise.
		for (int i = childCount - 1; i >= 0; i--)
		{
			View child = getChildAt(i);

			if (child.getVisibility() != View.GONE)
			{
				LayoutParams params = (LayoutParams) child.getLayoutParams();

				int ll, tt;

				// Unlike the size ratios, any non-zero offset ratio is applied, negative ones
				// included. Offsets use the inner size between paddings. For example, r - l = 1000
				// with paddings of 50 and 50 and a ratio of 0.5 gives 50 + 450 = 500. The int cast
				// truncates toward zero.
				if (params.getMarginLeftRatio() != 0.0f)
				{
					ll = leftPadding + (int) ((r - l - leftPadding - rightPadding) * params.getMarginLeftRatio());
				}
				else
				{
					ll = leftPadding + params.leftMargin;
				}

				if (params.getMarginTopRatio() != 0.0f)
				{
					tt = topPadding + (int) ((b - t - topPadding - bottomPadding) * params.getMarginTopRatio());
				}
				else
				{
					tt = topPadding + params.topMargin;
				}

				// Children are placed by their top-left corner only. Right and bottom margins are
				// never used, and children may overlap or extend past the padded area.
				child.layout(ll, tt, ll + child.getMeasuredWidth(), tt + child.getMeasuredHeight());
			}
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs)
	{
		return new LayoutParams(this.getContext(), attrs);
	}

	/**
	 * Margins of margin params are carried over. Ratios of p are not.
	 */
	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
	{
		if (p instanceof MarginLayoutParams)
		{
			return new LayoutParams((MarginLayoutParams) p);
		}

		return new LayoutParams(p);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams()
	{
		// A child added without params fills the parent, subject to padding.
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p)
	{
		return p instanceof LayoutParams;
	}
}
