/*
 * Feeds layout measurements of the promotion benefit details into a shared integer state. Variant
 * 0 passes the coordinates reported when a header element is positioned. Any other variant passes
 * an integer header offset.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class PromotionDetailsBenefitLayoutLambda implements Function1 {
    public final int variant;
    public final MutableIntState layoutState;

    public PromotionDetailsBenefitLayoutLambda(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.layoutState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PromotionDetailsBenefitHeaderElementsKt$PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent$2$1.onPositioned(this.layoutState, (LayoutCoordinates) obj);
            default:
                // The argument arrives as a boxed Integer, so a null would throw on unboxing.
                return PromotionDetailsScreenContentKt$PromotionDetailsScreenContent$7$3$2$1$2.onHeaderOffsetChanged(this.layoutState, ((Integer) obj).intValue());
        }
    }
}
