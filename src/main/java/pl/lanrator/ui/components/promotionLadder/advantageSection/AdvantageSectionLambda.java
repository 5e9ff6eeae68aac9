/*
 * Bundles a coroutine scope, the baskets, a double amount, an advantage-section item and a
 * MutableState into a no-argument Kotlin function. Invoke reads the fields into locals and passes
 * them in that order to helper a for variant 0, or to helper c otherwise, and returns that
 * helper's result.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.basket.Baskets;

public final class AdvantageSectionLambda implements Function0 {
    public final int variant;
    public final CoroutineScope coroutineScope;
    public final Baskets baskets;
    /**
     * Held as a primitive double copied at construction, so a later change to the caller's value
     * is not seen here.
     */
    public final double amount;
    public final AdvantageSectionItem item;
    public final MutableState state;

    public AdvantageSectionLambda(CoroutineScope coroutineScope, Baskets baskets, double amount, AdvantageSectionItem item,
            MutableState state, int variant) {
        this.variant = variant;
        this.coroutineScope = coroutineScope;
        this.baskets = baskets;
        this.amount = amount;
        this.item = item;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdvantageSectionItem advantageSectionItem = this.item;
        MutableState mutableState = this.state;
        CoroutineScope coroutineScope = this.coroutineScope;
        Baskets baskets = this.baskets;
        double d = this.amount;
        // Any variant other than 0, such as 1, reaches c.
        switch (this.variant) {
            case 0:
                return AdvantageSectionSingleItemKt$AdvantageSectionSingleItem$7$1$2$2$3.a(coroutineScope, baskets, d, advantageSectionItem, mutableState);
            default:
                return AdvantageSectionSingleItemKt$AdvantageSectionSingleItem$7$1$2$2$3.c(coroutineScope, baskets, d, advantageSectionItem, mutableState);
        }
    }
}
