// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: blends two ARGB colours.
package net.lucode.hackware.magicindicator.buildins;

import android.animation.ArgbEvaluator;

public class ArgbEvaluatorHolder {
    private static final ArgbEvaluator sArgbEvaluator = new ArgbEvaluator();

    public static int eval(float fraction, int startValue, int endValue) {
        return (Integer) sArgbEvaluator.evaluate(fraction, startValue, endValue);
    }
}
