/*
 * A Boolean callback that unboxes its argument once, then forwards it with target to one of three
 * static methods of PromotionWithBonusDetailsScreen$Content$12. Kinds 0 and 1 cast target to a
 * MutableState. Any other kind casts it to HurtHeaderScrollableStateImpl.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl;

public final class PromotionWithBonusDetailsToggleHandler implements Function1 {
    public final int kind;

    public final Object target;

    public PromotionWithBonusDetailsToggleHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing happens before dispatch, so a null argument throws NullPointerException
        // whatever the kind.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$17((MutableState) this.target, booleanValue);
            case 1:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$29((MutableState) this.target, booleanValue);
            default:
                return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$28((HurtHeaderScrollableStateImpl) this.target, booleanValue);
        }
    }
}
