package com.jalvabex.jassdk;

import java.io.Serializable;

/**
 * <p>A pair of width and height values (immutable).</p>
 */
public final class DimensionInt implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int m_Width;
    private final int m_Height;

    /**
     * Default constructor, initializes instance with zero width/height.
     */
    public DimensionInt() {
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
    public DimensionInt(int width, int height) {
        super();
        m_Width = width;
        m_Height = height;
    }

    /**
     * Copy constructor, creates a copy of specified instance.
     *
     * @param dimensionInt The source instance to create a copy of.
     */
    public DimensionInt(DimensionInt dimensionInt) {
        super();
        // A null source is rejected with IllegalArgumentException.
        if (dimensionInt == null)
            throw new IllegalArgumentException();
        m_Width = dimensionInt.m_Width;
        m_Height = dimensionInt.m_Height;
    }

    public int getWidth() {
        return m_Width;
    }

    public int getHeight() {
        return m_Height;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Height first, then width. For width 2 and height 3: 31 * (31 + 3) + 2 = 1056. Overflow
        // only wraps, which is harmless for a hash.
        result = prime * result + m_Height;
        result = prime * result + m_Width;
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
        DimensionInt other = (DimensionInt) obj;
        if (m_Height != other.m_Height)
            return false;
        if (m_Width != other.m_Width)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // For example, "640 x 480".
        return (m_Width + " x " + m_Height);
    }
}
