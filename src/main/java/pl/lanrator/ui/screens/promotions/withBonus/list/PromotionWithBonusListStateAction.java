/*
 * A no-argument callback that passes its single MutableState to
 * PromotionWithBonusScreen$Content$5.onStateShow when kind is 0, and to onStateHide for any other
 * kind. It returns the called method's result.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PromotionWithBonusListStateAction implements Function0 {
    public final int kind;

    public final MutableState state;

    public PromotionWithBonusListStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionWithBonusScreen$Content$5.onStateShow(this.state);
            default:
                return PromotionWithBonusScreen$Content$5.onStateHide(this.state);
        }
    }
}
