/*
 * Binds a fixed double, the field rather than the same-named parameter, as the first argument of
 * Rgb.d (kind 0) or Rgb.e (any other kind); invoke supplies the second.
 */
package androidx.compose.ui.graphics.colorspace;

public final class RgbConstantFunction implements DoubleFunction {
    public final int kind;
    public final double value;

    public RgbConstantFunction(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final double invoke(double value) {
        switch (kind) {
            case 0:
                return Rgb.d(this.value, value);
            default:
                return Rgb.e(this.value, value);
        }
    }
}
