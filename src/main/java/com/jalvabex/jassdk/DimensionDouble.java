package com.jalvabex.jassdk;

import java.io.Serializable;

/**
 * <p>A pair of width and height values (immutable).</p>
 */
public final class DimensionDouble implements Serializable {
    private static final long serialVersionUID = 1L;

    private final double m_Width;
    private final double m_Height;

    /**
     * Default constructor, initializes instance with zero width/height.
     */
    public DimensionDouble() {
        super();
        m_Width = 0;
        m_Height = 0;
    }

    /**
     * Initializes instance with specified width/height.
     *
     * @param width The width value for the new dimension.
     * @param height The height value for the new dimension.
     */
    public DimensionDouble(double width, double height) {
        super();
        m_Width = width;
        m_Height = height;
    }

    /**
     * Copy constructor, creates a copy of specified instance.
     *
     * @param dimensionDouble The source instance to create a copy of.
     */
    public DimensionDouble(DimensionDouble dimensionDouble) {
        super();
        // A null source is rejected with IllegalArgumentException.
        if (dimensionDouble == null)
            throw new IllegalArgumentException();
        m_Width = dimensionDouble.m_Width;
        m_Height = dimensionDouble.m_Height;
    }

    public double getWidth() {
        return m_Width;
    }

    public double getHeight() {
        return m_Height;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        // Hashes the bit patterns of height, then width, folding each 64-bit pattern to 32 bits.
        // This matches equals, which compares the same bit patterns.
        temp = Double.doubleToLongBits(m_Height);
        result = prime * result + (int)(temp^(temp>>>32));
        temp = Double.doubleToLongBits(m_Width);
        result = prime * result + (int)(temp^(temp>>>32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The class is final, so this check only rejects objects of other types.
        if (getClass() != obj.getClass())
            return false;
        DimensionDouble other = (DimensionDouble) obj;
        // Bit comparison instead of == makes NaN equal to NaN and 0.0 differ from -0.0. This keeps
        // equals consistent with hashCode.
        if (Double.doubleToLongBits(m_Height)
                != Double.doubleToLongBits(other.m_Height))
            return false;
        if (Double.doubleToLongBits(m_Width)
                != Double.doubleToLongBits(other.m_Width))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // For example, "640.0 x 480.0".
        return (m_Width + " x " + m_Height);
    }
}
