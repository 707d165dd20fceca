/*
 * Interpolates BigDecimal values linearly for property animations as start + (end − start) ×
 * fraction, e.g. 10 to 20 at 0.5 gives 15.0.
 */
package cn.sollator.com.kit.widgets;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

public class BigDecimalEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        BigDecimal start = (BigDecimal) startValue;
        BigDecimal end = (BigDecimal) endValue;
        // The float goes through its decimal string, so 0.1f becomes exactly 0.1 rather than its
        // binary expansion.
        BigDecimal floatFraction = new BigDecimal(fraction + "");
        BigDecimal result = end.subtract(start);
        result = result.multiply(floatFraction);
        result = result.add(start);
        return result;

    }
}
