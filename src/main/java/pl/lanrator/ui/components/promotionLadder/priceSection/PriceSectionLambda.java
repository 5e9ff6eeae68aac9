/*
 * Packs a coroutine scope, the baskets, a double amount, a PromotionPrice and a MutableState into
 * a no-argument Kotlin function for a price-section item. Invoke forwards these five, in that
 * order, to helper c when variant is 0 and to helper d for every other value, and returns the
 * helper's result.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.PromotionPrice;
import pl.lanrator.domain.basket.Baskets;

public final class PriceSectionLambda implements Function0 {
    public final int variant;
    public final CoroutineScope coroutineScope;
    public final Baskets baskets;
    /**
     * A primitive copy taken at construction; a later change to the caller's amount does not reach
     * the helper.
     */
    public final double amount;
    public final PromotionPrice promotionPrice;
    public final MutableState state;

    public PriceSectionLambda(CoroutineScope coroutineScope, Baskets baskets, double amount, PromotionPrice promotionPrice,
            MutableState state, int variant) {
        this.variant = variant;
        this.coroutineScope = coroutineScope;
        this.baskets = baskets;
        this.amount = amount;
        this.promotionPrice = promotionPrice;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionPrice promotionPrice = this.promotionPrice;
        MutableState mutableState = this.state;
        CoroutineScope coroutineScope = this.coroutineScope;
        Baskets baskets = this.baskets;
        double d = this.amount;
        // The default branch covers every nonzero variant, so 1 and 5 both run d.
        switch (this.variant) {
            case 0:
                return PriceSectionSingleItemKt$PriceSectionSingleItem$4$1$1$3.c(coroutineScope, baskets, d, promotionPrice, mutableState);
            default:
                return PriceSectionSingleItemKt$PriceSectionSingleItem$4$1$1$3.d(coroutineScope, baskets, d, promotionPrice, mutableState);
        }
    }
}
