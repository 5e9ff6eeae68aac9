/*
 * Turns one of eight static Rgb.Companion functions into a DoubleFunction by fixing its
 * TransferParameters, so invoke(x) calls the chosen function with the stored parameters and x.
 */
package androidx.compose.ui.graphics.colorspace;

public final class RgbCompanionFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public RgbCompanionFunction(TransferParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double value) {
        switch (kind) {
            case 0:
                return Rgb.Companion.h(parameters, value);
            case 1:
                return Rgb.Companion.b(parameters, value);
            case 2:
                return Rgb.Companion.c(parameters, value);
            case 3:
                return Rgb.Companion.d(parameters, value);
            case 4:
                return Rgb.Companion.f(parameters, value);
            case 5:
                return Rgb.Companion.e(parameters, value);
            case 6:
                return Rgb.Companion.g(parameters, value);
            // Kinds 0 to 6 each have their own case; 7 and any other value, negatives included,
            // fall through to here, so kind 7 calls Rgb.Companion.a.
            default:
                return Rgb.Companion.a(parameters, value);
        }
    }
}
