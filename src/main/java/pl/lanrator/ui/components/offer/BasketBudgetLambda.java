/*
 * Wraps six captured values (a coroutine scope, the baskets, a budget item, an offer, price input
 * data and a double state) as a no-argument Kotlin function so they can be passed on as one
 * callback. Each invoke passes all six, in a fixed order, to one of two static helpers of
 * PriceInputKt$PriceInput$7 chosen by variant, and returns whatever that helper returns.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.runtime.MutableDoubleState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.budget.BasketBudgetItem;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.Baskets;

public final class BasketBudgetLambda implements Function0 {
    /**
     * Selects the helper: 0 picks d, and every other value, for example 1 or -3, falls through to
     * h.
     */
    public final int variant;
    public final Offer offer;
    public final BasketBudgetItem basketBudgetItem;
    public final MutableDoubleState doubleState;
    public final Baskets baskets;
    public final PriceInputData priceInputData;
    public final CoroutineScope coroutineScope;

    /**
     * The constructor takes its arguments in a different order from the helpers, so invoke
     * reorders them into scope, baskets, item, offer, price data, state.
     */
    public BasketBudgetLambda(CoroutineScope coroutineScope, Baskets baskets, BasketBudgetItem basketBudgetItem, Offer offer,
            PriceInputData priceInputData, MutableDoubleState doubleState, int variant) {
        this.variant = variant;
        this.coroutineScope = coroutineScope;
        this.baskets = baskets;
        this.basketBudgetItem = basketBudgetItem;
        this.offer = offer;
        this.priceInputData = priceInputData;
        this.doubleState = doubleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Offer offer = this.offer;
        BasketBudgetItem basketBudgetItem = this.basketBudgetItem;
        MutableDoubleState mutableDoubleState = this.doubleState;
        Baskets baskets = this.baskets;
        PriceInputData priceInputData = this.priceInputData;
        CoroutineScope coroutineScope = this.coroutineScope;
        switch (this.variant) {
            case 0:
                return PriceInputKt$PriceInput$7.d(coroutineScope, baskets, basketBudgetItem, offer, priceInputData, mutableDoubleState);
            default:
                return PriceInputKt$PriceInput$7.h(coroutineScope, baskets, basketBudgetItem, offer, priceInputData, mutableDoubleState);
        }
    }
}
