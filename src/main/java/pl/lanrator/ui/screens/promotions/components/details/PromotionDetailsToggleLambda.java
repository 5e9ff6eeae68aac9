/*
 * Routes promotion details events into one captured mutable state, with the variant choosing the
 * event. Variant 0 handles a header's layout coordinates, 1 handles a benefit flag change, and any
 * other value handles a search toggle flag.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class PromotionDetailsToggleLambda implements Function1 {
    public final int variant;
    public final MutableState stateHolder;

    public PromotionDetailsToggleLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PromotionDetailsScreenContentKt$PromotionDetailsScreenContent$7$1$1$1.onHeaderPositioned(this.stateHolder, (LayoutCoordinates) obj);
            // This case and the default receive a boxed Boolean and unbox it before the call, so a
            // null argument would throw.
            case 1:
                return PromotionDetailsScreenContentKt$PromotionDetailsScreenContent$7$3$2$1$3.onBenefitChanged(this.stateHolder, ((Boolean) obj).booleanValue());
            default:
                return PromotionDetailsScreenContentKt$PromotionDetailsScreenContent$promotionDetailsSearch$1.onSearchToggled(this.stateHolder, ((Boolean) obj).booleanValue());
        }
    }
}
