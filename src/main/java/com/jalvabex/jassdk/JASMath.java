package com.jalvabex.jassdk;

/**
 * Arithmetic helpers.
 */
public class JASMath {
    /**
     * Returns numerator / denominator, or 0 when the denominator is 0, so a ratio with no
     * denominator stays unset.
     */
    public static float safeDivide(float numerator, float denominator) {
        if (denominator == 0.0f)
            return 0.0f;
        return numerator / denominator;
    }
}
