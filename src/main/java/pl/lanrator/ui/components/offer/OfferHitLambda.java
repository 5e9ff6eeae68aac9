/*
 * Packages six display values into a Kotlin two-argument function of the
 * Composer-and-changed-flags shape, which runs OfferHitComponentKt.a or OfferHitComponentKt.b with
 * them depending on the variant.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.OfferHitComponentKt;

public final class OfferHitLambda implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    public final boolean $checked;
    public final Color $collectorNumberColor;
    public final String $collectorNumberText;
    public final int $feedbackCollectorNumber;
    public final Modifier $modifier;
    public final int $shapeId;

    public OfferHitLambda(Modifier modifier, boolean checked, String collectorNumberText, Color collectorNumberColor, int feedbackCollectorNumber, int shapeId, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$collectorNumberText = collectorNumberText;
        this.$collectorNumberColor = collectorNumberColor;
        this.$feedbackCollectorNumber = feedbackCollectorNumber;
        this.$shapeId = shapeId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 calls a and any other value calls b; both receive the same six captured values
        // in the same order, followed by the composer and the unboxed flags.
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer, since it is cast and unboxed
                // before the call, and it is passed on unchanged, unlike the wrappers below that
                // build their flags from captured values.
                return OfferHitComponentKt.a(this.$modifier, this.$checked, this.$collectorNumberText, this.$collectorNumberColor, this.$feedbackCollectorNumber, this.$shapeId, (Composer) composer, ((Integer) changed).intValue());
            default:
                return OfferHitComponentKt.b(this.$modifier, this.$checked, this.$collectorNumberText, this.$collectorNumberColor, this.$feedbackCollectorNumber, this.$shapeId, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
