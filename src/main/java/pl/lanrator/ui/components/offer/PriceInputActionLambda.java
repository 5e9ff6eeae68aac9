/*
 * Stores four untyped values plus a variant and, on invoke, casts them to the parameter types of
 * one of two PriceInputKt$PriceInput$7 helpers, then returns that helper's result.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.budget.BasketBudgetItem;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.IClientBudgetTooltipManager;

public final class PriceInputActionLambda implements Function0 {
    public final int variant;
    /**
     * The types first to fourth must have depend on variant: for 0 they are a FocusManager, State,
     * MutableDoubleState and MutableState; for any other value they are an
     * IClientBudgetTooltipManager, Offer, BasketBudgetItem and PriceInputData.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PriceInputActionLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts happen only here, so a non-null value that does not match the variant throws
        // ClassCastException when invoked, not when constructed.
        switch (this.variant) {
            case 0:
                return PriceInputKt$PriceInput$7.a((FocusManager) this.first, (State) this.second, (MutableDoubleState) this.third, (MutableState) this.fourth);
            default:
                return PriceInputKt$PriceInput$7.c((IClientBudgetTooltipManager) this.first, (Offer) this.second, (BasketBudgetItem) this.third, (PriceInputData) this.fourth);
        }
    }
}
