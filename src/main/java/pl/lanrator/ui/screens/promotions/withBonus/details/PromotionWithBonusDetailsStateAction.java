/*
 * A no-argument callback holding one MutableState and a kind. Kinds 0 to 7 each forward the state
 * to a different static method of PromotionWithBonusDetailsScreen$Content$12, and every other
 * value takes the default. The chosen method's result is returned.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PromotionWithBonusDetailsStateAction implements Function0 {
    public final int kind;

    /**
     * Shared by every kind. This class never reads or writes it itself, so its fate depends
     * entirely on the method kind selects.
     */
    public final MutableState state;

    public PromotionWithBonusDetailsStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds do not map to methods in a simple numeric order. Changing a kind at a
                // creation site reroutes the call to a different method rather than a neighbouring
                // one.
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$40(this.state);
            case 1:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$37(this.state);
            case 2:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$33(this.state);
            case 3:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$36(this.state);
            case 4:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$31(this.state);
            case 5:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$41(this.state);
            case 6:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$38(this.state);
            case 7:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$34(this.state);
            // Every kind outside 0 to 7, including 8 and negatives, lands here.
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$35(this.state);
        }
    }
}
