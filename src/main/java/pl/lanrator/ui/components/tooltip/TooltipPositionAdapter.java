/*
 * Holds an anchor IntRect and, when called with an Int and an IntOffset, passes all three to one
 * of seven position lambdas on TooltipPositionProvider chosen by variant, returning that lambda's
 * result.
 */
package pl.lanrator.ui.components.tooltip;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

// Forwards to one of the tooltip position lambdas, chosen by variant.
public final class TooltipPositionAdapter implements Function2 {
    /**
     * 0 to 5 pick a specific position lambda; every other value selects centerXInRectLambda.
     */
    public final int variant;
    /**
     * The rectangle every position lambda receives first; it is fixed for the lifetime of the
     * adapter.
     */
    public final IntRect anchorRect;

    public TooltipPositionAdapter(IntRect intRect, int variant) {
        this.variant = variant;
        this.anchorRect = intRect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object intArg, Object offsetArg) {
        int variant = this.variant;
        // Both arguments are unboxed and cast before the switch, so every variant fails the same
        // way on a null Int or a non-IntOffset second argument, before any position lambda runs.
        int intValue = ((Integer) intArg).intValue();
        IntOffset intOffset = (IntOffset) offsetArg;
        switch (variant) {
            case 0:
                return TooltipPositionProvider.centerXInRectAltLambda(this.anchorRect, intValue, intOffset);
            case 1:
                return TooltipPositionProvider.alignCenterXLambda(this.anchorRect, intValue, intOffset);
            case 2:
                return TooltipPositionProvider.placeAboveRectLambda(this.anchorRect, intValue, intOffset);
            case 3:
                return TooltipPositionProvider.centerYInRectLambda(this.anchorRect, intValue, intOffset);
            case 4:
                return TooltipPositionProvider.placeCenteredXLambda(this.anchorRect, intValue, intOffset);
            case 5:
                return TooltipPositionProvider.placeLeftOfRectLambda(this.anchorRect, intValue, intOffset);
            // Variants 6 and above, and negative ones, all land here and use centerXInRectLambda.
            default:
                return TooltipPositionProvider.centerXInRectLambda(this.anchorRect, intValue, intOffset);
        }
    }
}
