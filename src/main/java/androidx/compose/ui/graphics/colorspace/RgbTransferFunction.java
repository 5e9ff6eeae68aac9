/*
 * Binds an Rgb instance as the first argument of the static Rgb.b (kind 0) or Rgb.a (any other
 * kind), so invoke(x) forwards x together with it.
 */
package androidx.compose.ui.graphics.colorspace;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int kind) {
        this.kind = kind;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double value) {
        switch (kind) {
            case 0:
                return Rgb.b(rgb, value);
            default:
                return Rgb.a(rgb, value);
        }
    }
}
