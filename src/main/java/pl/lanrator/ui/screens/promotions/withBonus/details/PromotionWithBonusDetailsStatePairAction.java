/*
 * A no-argument callback that passes two captured mutable states, in fixed order, to one of three
 * static methods of PromotionWithBonusDetailsScreen$Content$12 chosen by kind: 0, 1, or any other
 * value. The constructor takes kind first, unlike the other callbacks in this package, which take
 * it last.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PromotionWithBonusDetailsStatePairAction implements Function0 {
    public final int kind;

    public final MutableState firstState;

    public final MutableState secondState;

    public PromotionWithBonusDetailsStatePairAction(int i, MutableState mutableState, MutableState mutableState2) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // firstState always precedes secondState in each call. Swapping the constructor's
                // state arguments swaps their roles in the called method.
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$42(this.firstState, this.secondState);
            case 1:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$38$lambda$28(this.firstState, this.secondState);
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$39(this.firstState, this.secondState);
        }
    }
}
